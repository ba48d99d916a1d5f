/*
 * Shows availability slots as "begin - end" time strings and reports taps by row position.
 * Assigning mDispo replaces the whole list and redraws every row. Each click passes the holder's
 * current adapter position, not the entity, to onClickDispo.
 */
package com.brirelor.adapters.crm.profile

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirelor.R
import com.brirelor.controls.db.crm.profile.room.entity.DGReathlGetDispoListUserEntity
import kotlinx.android.synthetic.main.view_holder_dispo_hour.view.*

class DispoHourAdapter(
    val onClickDispo : (Int)-> Unit
  ) : RecyclerView.Adapter<DispoHourAdapter.DispoHourViewholder>() {

    // The backing list is kept; assigning replaces its content and refreshes the view
    var mDispo: MutableList<DGReathlGetDispoListUserEntity> = mutableListOf()
        set(value){
            // Clearing and refilling copies the given items into the adapter's own list, so later
            // edits to the caller's list are not shown until the next assignment.
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DispoHourViewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_dispo_hour, parent, false)
        return DispoHourViewholder(view)
    }

    override fun getItemCount(): Int {
    return mDispo.size
    }

    override fun onBindViewHolder(holder: DispoHourViewholder, position: Int) {
        val dispoEntity = mDispo[position]
        val beginHour = dispoEntity.dispoBeginHour
        val beginMinute = dispoEntity.dispoBeginMinute
        val endHour = dispoEntity.dispoEndHour
        val endMinute = dispoEntity.dispoEndMinute

        // Each value is inserted by its plain string form with no padding, so fields holding 9, 5,
        // 17 and 30 give "9:5 - 17:30".
        val s = "$beginHour:$beginMinute - $endHour:$endMinute"

        holder.itemView.mTvTime?.text = s
    }


    inner class DispoHourViewholder(view : View) : RecyclerView.ViewHolder(view){
        init {
            // NO_POSITION occurs when the row was removed or the data changed before layout ran.
            // Such clicks are dropped, so onClickDispo never gets an invalid index.
            itemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onClickDispo(adapterPosition) }
        }
    }


}
