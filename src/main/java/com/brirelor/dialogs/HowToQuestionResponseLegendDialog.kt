/*
 * Shows a full-screen dialog with one how-to response text in a rounded bubble and, below it, the
 * legends stored for that response. All the work happens in onCreate. It builds the helpers from
 * the dialog context and reads the legend list by question id and response id. It then reads and
 * parses two colors from the configs and hands the list to a vertical RecyclerView. The
 * constructor's context must be non-null, because it is forced with !! when passed to Dialog.
 */
package com.brirelor.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.brirelor.R
import com.brirelor.adapters.main.howto.legend.HowToLegendAdapter
import com.brirelor.controls.db.main.HowToTableAdapter
import com.brirelor.objects.howto.HowToLegend
import com.brirelor.utils.ConfigsDataHelper

/**
 * Dialog showing the legends of a how-to question response
 */
class HowToQuestionResponseLegendDialog(
    val mContext: Context?,
    val responseText: String,
    val howToQuestionId: Int,
    val responseId: Int): Dialog(mContext!!, R.style.FullScreenDialog2) {
    /**
     * Private
     */
    private lateinit var mTAConfigs: ConfigsDataHelper
    /**
     * Both lateinit helpers are set at the start of onCreate, and reading either of them before
     * that throws.
     */
    private lateinit var mHowToTableAdapter: HowToTableAdapter
    private val mLegendAdapter: HowToLegendAdapter = HowToLegendAdapter()

    /**
     * Data
     */
    private var mHowToResponseLegendList: MutableList<HowToLegend> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Init Helpers & Adapters
        mTAConfigs = ConfigsDataHelper.getInstance(context)
        mHowToTableAdapter = HowToTableAdapter(context)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_how_to_question_response_legend)
        // Get Legends List of how to question response
        mHowToResponseLegendList = mHowToTableAdapter.getResponseLegendsWithHowToIdAndHowToResponseId(howToQuestionId, responseId)

        // Configs colors
        val navColorBackgroundStr = "#${mTAConfigs.getConfig("color_nav")}"
        // The configs hold the color without a leading '#', so a value like 3F51B5 becomes
        // #3F51B5; parseColor throws IllegalArgumentException if the result is not a valid color.
        val navColorBackground = Color.parseColor(navColorBackgroundStr)
        val navTextColorStr = "#${mTAConfigs.getConfig("color_nav_text")}"
        val navTextColor = Color.parseColor(navTextColorStr)

        // Close dialog
        val mImgClose = findViewById<ImageView>(com.sikiwis.Resilience.R.id.mImgClose)
        mImgClose.setOnClickListener {
            this.dismiss()
        }

        // Response Bubble text
        val dg = GradientDrawable()
        val rad = 16f
        // The eight values are the x and y radius of each of the four corners, so every corner is
        // rounded by 16 px.
        dg.cornerRadii = floatArrayOf(rad, rad, rad, rad, rad, rad, rad, rad)
        dg.setColor(navColorBackground)
        val mTvHowToResponseText = findViewById<TextView>(R.id.mTvHowToResponseText)
        mTvHowToResponseText.background = dg
        mTvHowToResponseText.setTextColor(navTextColor)
        mTvHowToResponseText.text = responseText

        // RecyclerView Response legend
        val mRecyclerViewResponseLegends = findViewById<RecyclerView>(R.id.mRecyclerViewResponseLegends)
        mRecyclerViewResponseLegends.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerViewResponseLegends.adapter = mLegendAdapter
        mLegendAdapter.setMList(mHowToResponseLegendList)
    }
}
