package com.brirelor.objects.crm

/** A document of a store: its title and the address it opens. */
class Doc(var storeId: Long, var title: String?, var url: String?)
