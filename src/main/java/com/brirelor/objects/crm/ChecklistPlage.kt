package com.brirelor.objects.crm

/** A team's check slot of an ouvrage; type is the team type that the checks are asked for. */
class ChecklistPlage(var type: String?)
