package com.brirelor.widgets;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/** The tab bar of the project form's sections; it adds nothing to TabLayout. */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
