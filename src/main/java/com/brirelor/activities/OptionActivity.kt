/*
 * Shows a condition screen whose title, photo and HTML body all come from ConfigsDataHelper,
 * tinted with the configured navigation colors. onCreate binds the views and reads every config
 * value up front. It then fills each view or hides it when its value is empty. The OK button gets
 * a rounded, theme-colored background and a translated label. Tapping it ends the activity with
 * RESULT_OK for the caller.
 */
package com.brirelor.activities

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.brirelor.GlideApp
import com.brirelor.R
import com.brirelor.helper.Navigator
import com.brirelor.html.CustomHtmlSpanner
import com.brirelor.utils.ConfigsDataHelper
import com.brirelor.utils.TranslationsDataHelper

import org.koin.android.ext.android.get

class OptionActivity : AppCompatActivity() {

    /**
     * Resolved from Koin when the activity object is constructed, before onCreate runs.
     */
    private val mNavigator: Navigator = get()

    private lateinit var mTvConditionTitle: TextView

    private lateinit var mImgConditionPhoto: ImageView

    private lateinit var mTvConditionContent: TextView

    private lateinit var mBtnConditionOk: TextView

    private lateinit var mTAConfigs: ConfigsDataHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_option)
        mTvConditionTitle = findViewById(R.id.mTvConditionTitle)
        mImgConditionPhoto = findViewById(com.sikiwis.Resilience.R.id.mImgPhoto)
        mTvConditionContent = findViewById(R.id.mTvConditionContent)
        mBtnConditionOk = findViewById(R.id.mBtnConditionOk)
        this.mTAConfigs = ConfigsDataHelper.getInstance(this)

        // Color.parseColor throws IllegalArgumentException when the config value is not a valid
        // hex color, and onCreate does not catch it.
        val themeColor = Color.parseColor("#" + mTAConfigs.getConfig("color_nav"))
        // Prefixing 99 turns a six-digit value such as 34C2DD into the ARGB string #9934C2DD, a
        // partly transparent version of the theme color.
        val bgContentColor = Color.parseColor("#99" + mTAConfigs.getConfig("color_nav"))
        val textBtnOkColor = Color.parseColor("#" + mTAConfigs.getConfig("color_nav_text"))
        val conditionTitle = mTAConfigs.getConfig("PlaceConditionTitle")
        val conditionPhoto = mTAConfigs.getConfig("PlaceConditionPhoto")
        val conditionContent = mTAConfigs.getConfig("PlaceConditionContent")

        if (!TextUtils.isEmpty(conditionTitle)) {
            mTvConditionTitle.setTextColor(themeColor)
            mTvConditionTitle.setText(conditionTitle)
        } else {
            mTvConditionTitle.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(conditionPhoto)) {
            GlideApp.with(this).load(conditionPhoto).into(mImgConditionPhoto)
        } else {
            mImgConditionPhoto.visibility = View.GONE
        }

        val shape = GradientDrawable()
        val cornerRadius = 16.0f
        // Eight values, one x/y pair per corner, round all four corners of the button by 16
        // pixels.
        val radius = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        shape.cornerRadii = radius
        shape.setColor(themeColor)

        // A failure while parsing the HTML is only printed, so the view keeps its layout text and
        // stays visible.
        if (!TextUtils.isEmpty(conditionContent)) {
            try {
                val htmlSpanner = CustomHtmlSpanner(
                        mTvConditionContent.currentTextColor,
                        mTvConditionContent.textSize)
                htmlSpanner.setBackgroundColor(mTvConditionContent.solidColor)
                mTvConditionContent.text = htmlSpanner.fromHtml(conditionContent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            mTvConditionContent.visibility = View.GONE
        }
        mBtnConditionOk.background = shape
        mBtnConditionOk.setTextColor(textBtnOkColor)

        val btnValue =TranslationsDataHelper.getInstance(this).getTranslation("condition_ok", "condition_ok")
        mBtnConditionOk.text = btnValue.value
        mBtnConditionOk.setOnClickListener {
            val howToTitle = intent.getStringExtra("HOW_TO_TITLE")
            // Both branches set RESULT_OK and finish, so the caller sees the same result whether
            // or not HOW_TO_TITLE was supplied.
            if (!TextUtils.isEmpty(howToTitle)) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    }
}
