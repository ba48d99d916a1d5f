package com.brirelor.views

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet

/** The pager of the CRM home screens; it adds nothing to ViewPager. */
class InterceptViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs)
