package com.brirelor.objects.crm

import java.io.Serializable

/** An ouvrage (a work of the workshop's structures). */
class Ovourage(var id: Long, var name: String?) : Serializable
