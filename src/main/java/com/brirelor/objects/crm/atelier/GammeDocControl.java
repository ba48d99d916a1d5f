package com.brirelor.objects.crm.atelier;

/** A document control line of a workshop report's ED step. */
public class GammeDocControl {
}
