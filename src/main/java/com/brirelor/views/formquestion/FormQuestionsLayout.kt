package com.brirelor.views.formquestion

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The column that holds a form's questions, one under another. */
class FormQuestionsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
