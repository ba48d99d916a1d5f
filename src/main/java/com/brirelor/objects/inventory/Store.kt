package com.brirelor.objects.inventory

/** An inventory store, known by its location; sendError tells that its last sending to Maximo failed. */
class Store(var location: String, var sendError: Boolean = false)

/** A counted quantity of an article in a store. */
class InventoryLine(var location: String, var article: String, var quantity: Int)
