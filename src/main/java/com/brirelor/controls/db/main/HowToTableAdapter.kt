/*
 * How-to legends grouped by question and response. The key joins the two ids with a slash.
 */
package com.brirelor.controls.db.main

import android.content.Context
import com.brirelor.controls.db.RowsTable
import com.brirelor.objects.howto.HowToLegend

/** The stored legends of the how-to responses, by question and response. */
class HowToTableAdapter(context: Context) : RowsTable<HowToLegend>(context, "how_to_legends", HowToLegend::class.java) {
    /**
     * The slash keeps keys apart: question 3 with response 12 gives "3/12", while 31 with 2 gives
     * "31/2".
     */
    fun add(legends: List<HowToLegend>) = put(legends, { "${it.howToQuestionId}/${it.howToResponseId}" })

    /**
     * Rebuilds the same "question/response" key that add wrote.
     */
    fun getResponseLegendsWithHowToIdAndHowToResponseId(howToQuestionId: Int, responseId: Int): MutableList<HowToLegend> =
        rows("$howToQuestionId/$responseId")

    /**
     * True when at least one legend is stored for that pair.
     */
    fun checkResponseLegends(howToQuestionId: Int, responseId: Int): Boolean =
        getResponseLegendsWithHowToIdAndHowToResponseId(howToQuestionId, responseId).isNotEmpty()
}
