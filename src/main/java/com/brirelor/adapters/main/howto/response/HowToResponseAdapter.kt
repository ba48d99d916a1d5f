/*
 * Shows a list of how-to responses in a RecyclerView, each row a rounded, themed box with the
 * response text and an optional information icon. setData replaces the whole list and redraws
 * every row, and onBindViewHolder hands the item at a position to its holder's bind. Each holder
 * styles itself once when it is created, using three configured colours. After that, bind only
 * sets the text and decides whether the icon shows. Both click listeners look up the row's current
 * position in the same list and pass that item to onResponseClick: true when the icon was tapped,
 * false for the row itself.
 */
package com.brirelor.adapters.main.howto.response

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.brirelor.R
import com.brirelor.changeVectorColor
import com.brirelor.controls.db.main.HowToTableAdapter
import com.brirelor.objects.howto.HowToResponse
import com.brirelor.utils.ConfigsDataHelper

class HowToResponseAdapter(val onResponseClick: (response: HowToResponse, info: Boolean) -> Unit) : RecyclerView.Adapter<HowToResponseAdapter.HowToResponseHolder>() {
    /**
     * Holds the adapter's own copy of the items and is changed only by setData, so later changes
     * to a list the caller passed in are not seen.
     */
    private val list: MutableList<HowToResponse> = mutableListOf()

    /**
     * Clears and then copies, so an empty newList leaves no rows. notifyDataSetChanged rebinds
     * every visible row rather than animating individual changes.
     */
    fun setData(newList: List<HowToResponse>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowToResponseHolder {
        // attachToRoot is false because the RecyclerView adds the row view to parent itself.
        return HowToResponseHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_how_to_response, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: HowToResponseHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class HowToResponseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mTAConfigs: ConfigsDataHelper
        private var mHowToTableAdapter: HowToTableAdapter

        /**
         * Runs once per holder, not once per bind, so the colours and listeners set here stay in
         * place for every item the holder is later reused for.
         */
        init {
            mTAConfigs = ConfigsDataHelper.getInstance(itemView.context)
            mHowToTableAdapter = HowToTableAdapter(itemView.context)

            // Each config value gets a leading # before Color.parseColor, e.g. 3F51B5 becomes
            // #3F51B5. parseColor throws IllegalArgumentException if the stored value is not a
            // valid hex colour.
            val colorNav = Color.parseColor("#" + mTAConfigs.getConfig("color_nav"))
            val colorNavText = Color.parseColor("#" + mTAConfigs.getConfig("color_nav_text"))
            val colorActive = Color.parseColor("#" + mTAConfigs.getConfig("color_active"))

            val rl = itemView.findViewById<RelativeLayout>(R.id.mRlTextView)
            val tv = itemView.findViewById<TextView>(com.sikiwis.Resilience.R.id.mTvTitle)
            val information = itemView.findViewById<ImageView>(R.id.mImgInformation)

            // The eight radii are four x/y pairs, one pair per corner, so all four corners are
            // rounded by 16 pixels.
            val shapeProfile = GradientDrawable()
            shapeProfile.cornerRadii =
                floatArrayOf(16f, 16f, 16f, 16f, 16f, 16f, 16f, 16f)
            shapeProfile.setColor(colorNav)
            rl.background = shapeProfile
            tv.setTextColor(colorNavText)

            // A second drawable is needed because the icon's background uses the active colour,
            // while the row uses the nav colour.
            val shapeColor = GradientDrawable()
            shapeColor.cornerRadii =
                floatArrayOf(16f, 16f, 16f, 16f, 16f, 16f, 16f, 16f)
            shapeColor.setColor(colorActive)
            information.background = shapeColor

            information.changeVectorColor(
                colorNavText,
                R.drawable.ic_information_white,
                arrayOf("path4", "path5", "path6")
            )

            // The listeners are set once and read the position at click time, so they never hold
            // on to a stale item from an earlier bind.
            itemView.setOnClickListener(ItemClickListener())
            information.setOnClickListener(InformationClickListener())
        }

        /**
         * Holders are reused, so both branches must set visibility. Otherwise an icon hidden for
         * one item would stay hidden for the next item bound to the same holder.
         */
        fun bind(howToResponse: HowToResponse) {
            itemView.findViewById<TextView>(com.sikiwis.Resilience.R.id.mTvTitle).text = howToResponse.howToResponseText

            val information = itemView.findViewById<ImageView>(R.id.mImgInformation)
            // checkResponseLegends is queried with the question id and the response id on every
            // bind. The icon is shown only when it returns true.
            if (mHowToTableAdapter.checkResponseLegends(
                    howToResponse.howToQuestionId,
                    howToResponse.howToResponseId
                )
            ) {
                information.visibility = View.VISIBLE
            } else {
                information.visibility = View.GONE
            }
        }

        private inner class ItemClickListener() : View.OnClickListener {
            override fun onClick(v: View?) {
                // adapterPosition is NO_POSITION while a row is being removed or its data awaits
                // layout after notifyDataSetChanged. The click is then dropped, so list is never
                // indexed with -1.
                val idPosition = adapterPosition
                if (idPosition == RecyclerView.NO_POSITION) return
                onResponseClick(list[idPosition],false)
            }
        }

        private inner class InformationClickListener() : View.OnClickListener {
            override fun onClick(v: View?) {
                val idPosition = adapterPosition
                if (idPosition == RecyclerView.NO_POSITION) return
                onResponseClick(list[idPosition],true)
            }
        }
    }
}
