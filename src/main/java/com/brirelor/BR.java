package com.brirelor;

/**
 * Ids of the binding variables, as the data binding compiler would generate them; they match the
 * name table of DataBinderMapperImpl and the literal ids in the generated bindings.
 */
public class BR {
    public static final int _all = 0;
    public static final int action = 1;
    public static final int actionType = 2;
    public static final int clickListener = 3;
    public static final int company = 4;
    public static final int context = 5;
    public static final int docControl = 6;
    public static final int docControlNew = 7;
    public static final int fragment = 8;
    public static final int holder = 9;
    public static final int item = 10;
    public static final int itemModel = 11;
    public static final int listener = 12;
    public static final int model = 13;
    public static final int onChooseAction = 14;
    public static final int piece = 15;
    public static final int priorities = 16;
    public static final int realisator = 17;
    public static final int report = 18;
    public static final int stepBI = 19;
    public static final int stepED = 20;
    public static final int stepPC = 21;
    public static final int translate = 22;
}
