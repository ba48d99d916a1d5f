/*
 * Shows a list of items of any type as rows, each labelled with the item's toString text, and
 * reports row clicks by position to an IOnItemClicklistener. Data and listener come through the
 * constructor, or later through replaceData and setItemListener.
 */
package com.brirelor.adapters.crm.profilev2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirelor.R;
import com.brirelor.utils.FontUtils;

import java.util.List;

public class DialogChosenAdapter<T> extends RecyclerView.Adapter<DialogChosenAdapter.ViewHolder> {

    private IOnItemClicklistener mOnClickListener;

    /**
     * Left null by the no-arg constructor until replaceData supplies a list, while getItemCount
     * reads its size.
     */
    public List<T> mData;

    public DialogChosenAdapter(List<T> mData, IOnItemClicklistener listener) {
        this.mData = mData;
        this.mOnClickListener = listener;
    }

    public DialogChosenAdapter() {

    }

    /**
     * Keeps the caller's list itself and redraws every row, so later edits to that list show only
     * after another notify call.
     */
    public void replaceData(List<T> data){
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * The click handler reads this field at click time, so a listener set after rows exist still
     * gets clicks.
     */
    public void setItemListener(IOnItemClicklistener listener) {
        mOnClickListener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_crm_form_chosen, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IOnItemClicklistener {
        void onItemClick(int position);
    }

    public class ViewHolder<T> extends RecyclerView.ViewHolder {

        private TextView tvAuditProjectName;
        private TextView tvFormCount;

        public ViewHolder(View itemView) {
            super(itemView);

            itemView.findViewById(com.sikiwis.Resilience.R.id.layout_item_content).setBackgroundColor(itemView.getContext()
                    .getResources().getColor(R.color.crm_ovourage_color));
            tvAuditProjectName = itemView.findViewById(R.id.tv_audit_project_name);
            tvAuditProjectName.setTypeface(FontUtils.getTypeface(itemView.getContext(), "fonts/GOTHICB0.TTF"));

            tvFormCount = itemView.findViewById(R.id.tv_form_count);
            tvFormCount.setTypeface(FontUtils.getTypeface(itemView.getContext(), "fonts/GOTHICB0.TTF"));

            // TextView runs marquee scrolling only while selected, if the layout asks for marquee
            // ellipsizing.
            tvAuditProjectName.setSelected(true);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null){
                        // getLayoutPosition gives the row's place in the latest layout pass, which
                        // the listener can use as an index into mData.
                        mOnClickListener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }

        /**
         * Only the name view gets text; tvFormCount gets a typeface but no text here.
         */
        public void bindData(T itemData){
            tvAuditProjectName.setText(itemData.toString());
        }
    }
}
