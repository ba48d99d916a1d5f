package com.brirelor.objects.crm.store

/** A store: its photo and icon addresses, its opening hours and phone number. */
class Store(var id: Long, var photo: String?, var icon: String?, var horaire: String?, var tel: String?)
