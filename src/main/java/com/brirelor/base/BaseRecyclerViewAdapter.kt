/*
 * Base RecyclerView adapter that keeps its item list in a MutableLiveData and uses data-binding
 * holders that are their own LifecycleOwner. onCreateViewHolder calls onCreate to inflate a
 * binding and onNewInstanceHolder to wrap it, then makes the holder that binding's lifecycle
 * owner. The attach and detach callbacks move the holder's lifecycle between STARTED and CREATED.
 * getItemCount and onBindViewHolder read mData, while updateDiff, removeRange and insertRange
 * change it and notify the adapter.
 */
package com.brirelor.base

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LifecycleRegistry
import android.arch.lifecycle.MutableLiveData
import android.databinding.ViewDataBinding
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.brirelor.BR

abstract class BaseRecyclerViewAdapter<D, M : BaseViewModel, T : BaseRecyclerViewAdapter.BaseHolder<D, M>> : RecyclerView.Adapter<T>() {
    abstract fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding
    abstract fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): T

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        val binding = onCreate(parent, viewType)
        // Making the holder the lifecycle owner ties LiveData observed in the layout to that
        // holder's attach state rather than to the screen.
        return onNewInstanceHolder(binding, viewType).also { binding.setLifecycleOwner(it) }
    }

    /**
     * A null list counts as zero items.
     */
    override fun getItemCount(): Int = mData.value?.size ?: 0

    override fun onBindViewHolder(holder: T, position: Int) {
        mData.value?.let {
            // getOrNull hands bind a null item for an out-of-range position instead of throwing.
            holder.bind(it.getOrNull(position))
        }
    }

    override fun onViewAttachedToWindow(holder: T) {
        super.onViewAttachedToWindow(holder)
        holder.markAttach()
    }

    override fun onViewDetachedFromWindow(holder: T) {
        super.onViewDetachedFromWindow(holder)
        holder.markDetach()
    }

    fun updateDiff(data: MutableList<D>?) {

        mData.value = data
        notifyDataSetChanged()
    }

    fun removeRange(startPosition: Int, range: Int) {
        val list = mutableListOf<D>()
        mData.value?.forEachIndexed { index, d ->
            if (startPosition + 1 > index || startPosition + range < index) {
                list += d
            }
        }
        // A new list replaces the old one, so a null list becomes an empty list.
        mData.value = list
        notifyItemRangeRemoved(startPosition + 1, range)
    }

    fun insertRange(startPosition: Int, items: List<D>) {
        // Items go right after startPosition, so startPosition 0 puts the first new item at index
        // 1.
        mData.value?.addAll(startPosition + 1, items)
        notifyItemRangeInserted(startPosition + 1, items.size)
    }

    /**
     * DiffUtil callback that treats an absent list as empty. Items are the same when equal, and
     * their contents are the same when compareTo returns 0.
     */
    inner class TDiffCallBack(var oldList: MutableList<D>?, var newList: MutableList<D>?) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList?.getOrNull(oldItemPosition) == newList?.getOrNull(newItemPosition)
        }

        override fun getOldListSize(): Int = oldList?.size ?: 0

        override fun getNewListSize(): Int = newList?.size ?: 0

        @Suppress("UNCHECKED_CAST")
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // The cast expects items to implement Comparable. A null item on either side makes the
            // contents count as different.
            val oldItem = oldList?.get(oldItemPosition) as Comparable<Any?>?
            val newItem = newList?.get(newItemPosition) as Comparable<Any?>?
            return oldItem != null && newItem != null && oldItem.compareTo(newItem) == 0
        }
    }

    val mData: MutableLiveData<MutableList<D>?> by lazy { MutableLiveData<MutableList<D>?>() }
    open var mDiffCallBack: TDiffCallBack? = null

    open class BaseHolder<D, M : BaseViewModel>(protected val mBinding: ViewDataBinding) : RecyclerView.ViewHolder(mBinding.root), LifecycleOwner {
        var mViewModel: M? = null

        override fun getLifecycle(): Lifecycle = lifecycleRegistry

        /**
         * A holder starts INITIALIZED, so observers bound to it receive nothing until markAttach
         * moves it to STARTED.
         */
        private val lifecycleRegistry =
            LifecycleRegistry(this).apply {
                markState(Lifecycle.State.INITIALIZED)
            }

        open fun markAttach() {
            lifecycleRegistry.markState(Lifecycle.State.STARTED)
        }

        /**
         * CREATED pauses observers tied to this holder once its view leaves the window.
         */
        open fun markDetach() {
            lifecycleRegistry.markState(Lifecycle.State.CREATED)
        }

        // generated data binding variable ids
        open fun bind(item: D?) {
            // Only the view model, the context and the holder are set here. The item argument is
            // not passed to the binding by this base version.
            mViewModel?.let {
                mBinding.setVariable(BR.itemModel, it)
            }
            itemView.context?.let {
                mBinding.setVariable(BR.context, it)
            }
            mBinding.setVariable(BR.holder, this)
        }
    }
}
