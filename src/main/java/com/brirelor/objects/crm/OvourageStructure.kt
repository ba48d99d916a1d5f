package com.brirelor.objects.crm

/** The structure (site) that an ouvrage belongs to. */
class OvourageStructure(var id: Long)
