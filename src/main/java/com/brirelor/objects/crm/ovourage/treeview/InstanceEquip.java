package com.brirelor.objects.crm.ovourage.treeview;

/** An equipment instance that a workshop piece report can name. */
public class InstanceEquip {

    private String name;

    /** The auto-complete list shows this text. */
    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
