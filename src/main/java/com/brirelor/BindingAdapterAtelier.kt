/*
 * Data binding adapters that let layout XML attributes drive view behaviour, each a top-level
 * extension function run by generated binding code whenever its bound value changes. They cover
 * touch fading, animated visibility, raw sizing, selection state, Glide or Picasso image loads,
 * spinner selection by text or equality, spinner adapters rebuilt from lists, RecyclerView data
 * pushes, a header marker and a CircleView colour. Two view properties serve as settings: the
 * content description is read as "width,height" for images or as a translation key for a spinner
 * placeholder, and a tag of "canHidden" lets spinner adapters hide the spinner or its parent.
 */
package com.brirelor

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.BindingAdapter
import android.graphics.Color
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.brirelor.adapters.BaseAdapterRv
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.projectv2.entities.BaseEntity
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.views.CircleView
import com.brirelor.views.HeaderViewClient
import com.brirelor.widgets.ButtonTranslated
import com.brirelor.widgets.EditTextWithFocus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

/**
 * @BindingAdapter : Uer-defined XML file in view
 */

// Fade On touch
@BindingAdapter(value = arrayOf("fadeOnTouch"), requireAll = true)
fun View.fadeOnTouch(isEnabled: Boolean) {
    // When false no listener is installed, so any listener set earlier stays in place.
    if (!isEnabled) return

    val view = this
    setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent?): Boolean {
            // Only focusable views fade; others pass the event straight on.
            if (view.isFocusable) {
                val eventAction = event?.action

                // DOWN and MOVE both restart the animation, so a drag restarts it on every move
                // event; the alpha jumps to 1 at start and to 0.5 after 100 ms, since no property
                // is animated in between.
                if (eventAction != null && eventAction == MotionEvent.ACTION_DOWN || eventAction != null && eventAction == MotionEvent.ACTION_MOVE) {
                    // Start the DOWN animation
                    post {
                        // Posting defers the animation to the view's message queue instead of
                        // running it inside the touch dispatch.
                        view.animate().withStartAction(object : Runnable {
                            override fun run() {
                                view.setAlpha(1f)
                            }
                        }).withEndAction(object : Runnable {
                            override fun run() {
                                view.setAlpha(0.5f)
                            }
                        }).setDuration(100).start()
                    }
                } else if (eventAction != null && eventAction == MotionEvent.ACTION_UP || eventAction != null && eventAction == MotionEvent.ACTION_OUTSIDE) {
                    // Start the UP animation
                    post {
                        view.animate().withStartAction(object : Runnable {
                            override fun run() {
                                view.setAlpha(0.5f)
                            }
                        }).withEndAction(object : Runnable {
                            override fun run() {
                                view.setAlpha(1f)
                            }
                        }).setDuration(100).start()
                    }
                }
            }
            // Let the view handle the touch itself
            return v.onTouchEvent(event)
        }
    })
}

@BindingAdapter(value = arrayOf("animateVisibility"), requireAll = true)
fun View.animateVisibility(toVisibility: Int) {
    // An unchanged target returns early, so repeated binding passes do not restart a running fade.
    if (toVisibility == visibility) {
        return
    }

    val duration = 200L

    // Only VISIBLE fades in; any other target, INVISIBLE included, fades out and ends as GONE.
    if (toVisibility == View.VISIBLE) {
        post {
            animate().setDuration(duration).alpha(1f).withStartAction(object : Runnable {
                override fun run() {
                    // Alpha is forced to 0 before the view is shown so the fade runs from fully
                    // transparent to 1.
                    setAlpha(0f)
                    setVisibility(View.VISIBLE)
                }
            }).start()
        }
    } else {
        post {
            animate().setDuration(duration).alpha(0f).withEndAction(object : Runnable {
                override fun run() {
                    // The view keeps its space and stays visible until the 200 ms fade has
                    // finished.
                    setVisibility(View.GONE)
                }
            }).start()
        }
    }
}

@BindingAdapter(value = arrayOf("widthByPercent"), requireAll = true)
fun View.customWidth(value: Int) {
    // The bound value is written unchanged as a size in pixels; no percentage is computed here.
    layoutParams.width = value
}

@BindingAdapter(value = arrayOf("heightByPercent"), requireAll = true)
fun View.customHeight(value: Int) {
    layoutParams.height = value
}

@BindingAdapter(value = arrayOf("isSelected"), requireAll = true)
fun TextView.setIsSelected(value: Boolean = false) {
    isSelected = value
}

@BindingAdapter(value = arrayOf("isSelected"), requireAll = true)
fun ButtonTranslated.setIsSelected(value: Boolean = false) {
    isSelected = value
}

@BindingAdapter(value = arrayOf("choosenOne"), requireAll = true)
fun ButtonTranslated.setChoosen(choosen: Boolean = false) {
    // A chosen button is drawn half transparent, e.g. true gives alpha 0.5.
    alpha = if (choosen) 0.5f else 1f
}

@BindingAdapter(value = arrayOf("url"), requireAll = true)
fun CircleImageView.setUrl(url: String? = "") {
    // The content description may carry "width,height" for the image size
    val size = contentDescription?.toString()?.split(",") ?: mutableListOf("200", "200")
    // split always yields at least one element, so size[0] is present; "120,80" gives 120x80,
    // "120" gives 120x200, "abc" or no description gives 200x200.
    var options = RequestOptions().centerInside()
        .override(size[0].toIntOrNull() ?: 200, size.getOrNull(1)?.toIntOrNull() ?: 200)
    // Images are cached on disk in all forms, cross-faded in, and replaced by the default user
    // drawable on error.
    Glide.with(context)
        .load(url)
        .error(R.drawable.ic_user_default)
        .transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply(options)
        .into(this)
}

@BindingAdapter(value = arrayOf("url"), requireAll = true)
fun ImageView.setUrl(url: String? = "") {
    // The content description may carry "width,height" for the image size
    val size = contentDescription?.toString()?.split(",") ?: mutableListOf("200", "200")
    var options = RequestOptions().centerInside()
        .override(size[0].toIntOrNull() ?: 200, size.getOrNull(1)?.toIntOrNull() ?: 200)
    // Same as the CircleImageView overload; the binding picks the more specific overload for
    // CircleImageView views.
    Glide.with(context)
        .load(url)
        .error(R.drawable.ic_user_default)
        .transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply(options)
        .into(this)
}

@BindingAdapter(value = arrayOf("onCheckedChange"), requireAll = true)
fun AppCompatCheckBox.onCheckedChange(listener: CompoundButton.OnCheckedChangeListener) {
    setOnCheckedChangeListener(listener)
}

@BindingAdapter(value = arrayOf("afterTextChange"), requireAll = true)
fun EditTextWithFocus.afterTextChange(inputEventListener: EditTextWithFocus.InputEventListener? = null) {
    // Only the first listener sticks; later bindings with a different listener are ignored.
    if (mInputEventListener == null) {
        setInputEventListener(inputEventListener)
    }
}

@BindingAdapter(value = arrayOf("onSelectItem"))
fun <T> AppCompatSpinner.onSelectingItem(item: T?) {
    if (adapter == null || adapter.count <= 0) {
        return
    }
    if (item != null) {
        // Items match when their toString texts are equal ignoring case; the first match wins, and
        // no match or a null item leaves the current selection as it is.
        for (i in 0 until adapter.count) {
            if (getItemAtPosition(i).toString().toLowerCase() == item.toString().toLowerCase()) {
                setSelection(i)
                break
            }
        }
    }
}

@BindingAdapter(value = arrayOf("onSelectItem2"))
fun <T> AppCompatSpinner.onSelectingItem2(item: T?) {
    if (adapter == null || adapter.count <= 0) {
        return
    }
    if (item != null) {
        try {
            for (i in 0 until adapter.count) {
                // Unlike onSelectItem, a null item or an exception during the search resets the
                // selection to position 0.
                if (getItemAtPosition(i)?.toString()?.toLowerCase() == item.toString().toLowerCase()) {
                    setSelection(i)
                    break
                }
            }
        } catch (e: Exception) {
            setSelection(0)
            e.printStackTrace()
        }
    } else {
        setSelection(0)
    }
}

@BindingAdapter(value = arrayOf("onSelectItem3"))
fun <T> AppCompatSpinner.onSelectingItem3(item: T?) {
    if (adapter == null || adapter.count <= 0) {
        return
    }
    if (item != null) {
        for (i in 0 until adapter.count) {
            // Matching here uses equals on the item itself rather than its text.
            if (getItemAtPosition(i) == item) {
                setSelection(i)
                break
            }
        }
    } else setSelection(0)
}

@BindingAdapter(value = arrayOf("onItemChangeListener"), requireAll = true)
fun AppCompatSpinner.onItemChangeListener(listener: AdapterView.OnItemSelectedListener) {
    // The first listener is kept; later ones are ignored.
    if (onItemSelectedListener == null)
        onItemSelectedListener = listener
}

@BindingAdapter(value = arrayOf("adapter"), requireAll = true)
fun <T>  AutoCompleteTextView.setCustomAdapter(datas: MutableLiveData<MutableList<T>>?) {
    if (datas != null) {
        // The adapter takes the LiveData value present now; later changes to it show only when the
        // binding runs again.
        setAdapter(ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, datas?.value
            ?: mutableListOf()))
    }
}

@BindingAdapter(value = arrayOf("onSelectItem"), requireAll = true)
fun <T> AutoCompleteTextView.setOnSelectedItem(listener: AdapterView.OnItemClickListener) {
    if (onItemClickListener == null) {
        onItemClickListener = listener
    }
}

@BindingAdapter(value = arrayOf("adapter"), requireAll = true)
fun <T> AppCompatSpinner.customAdapter(datas: LiveData<MutableList<T>>?) {
    // The selection is read before setAdapter replaces the adapter, so it can be restored
    // afterwards.
    val position = this.selectedItemPosition
    if (datas != null) {
        setAdapter(ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, datas?.value
            ?: mutableListOf()))
        // The old position is restored only if the new list is long enough, e.g. old position 3
        // with a 2-item list is not restored.
        if (position < adapter.count) {
            setSelection(position)
        }
        // With the "canHidden" tag the spinner itself is hidden when the list is null or empty.
        if (tag == "canHidden") {
            visibility = if (datas?.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}

@BindingAdapter(value = arrayOf("adapter2"), requireAll = true)
fun <T> AppCompatSpinner.customAdapter2(datas: LiveData<MutableList<T>>?) {
    val position = this.selectedItemPosition
    if (datas != null) {
        setAdapter(ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, datas?.value
            ?: mutableListOf()))
        // Same as adapter, but "canHidden" hides the spinner's parent instead of the spinner.
        if (position < adapter.count) {
            setSelection(position)
        }
        if (tag == "canHidden") {
            (parent as? ViewGroup?)?.visibility = if (datas?.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}

@BindingAdapter(value = arrayOf("adapter3"), requireAll = true)
fun <T> AppCompatSpinner.customAdapter3(datas: MutableLiveData<MutableList<T>>?) {
    val position = this.selectedItemPosition
    if (datas != null) {
        setAdapter(ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, datas?.value
            ?: mutableListOf()))
        if (position < adapter.count) {
            setSelection(position)
        }
        // A single-item list also hides the parent here, e.g. size 1 gives GONE, size 2 gives
        // VISIBLE.
        if (tag == "canHidden") {
            (parent as? ViewGroup?)?.visibility =
                if (datas?.value.isNullOrEmpty() || datas?.value?.size == 1) View.GONE else View.VISIBLE
        }
    }
}

@BindingAdapter(value = arrayOf("adapter4"), requireAll = true)
fun <T : BaseEntity> AppCompatSpinner.customAdapter4(datas: MutableList<T>?) {
    val position = this.selectedItemPosition
    if (datas != null) {
        // The list is copied so inserting the placeholder does not change the caller's list.
        val datas2 = ArrayList<BaseEntity>(datas)
        val context = this.context
        // With a content description, a placeholder goes in at index 0 and every data item moves
        // down one, e.g. [A, B] becomes [placeholder, A, B].
        if (!contentDescription.isNullOrEmpty()) {
            datas2.add(0, object : BaseEntity() {
                override fun toString(): String {
                    // toString runs each time the ArrayAdapter renders the row, so the translation
                    // is looked up on every display, with the description itself as fallback.
                    return TranslationsDataHelper.getInstance(context)
                        .getTranslation(contentDescription.toString(), contentDescription.toString()).value
                }
            })
        }

        setAdapter(ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, datas2))
        if (position < adapter.count) {
            setSelection(position)
        }
        // The count includes the placeholder, so a spinner with a content description is never
        // hidden by this check.
        if (tag == "canHidden") {
            (parent as? ViewGroup?)?.visibility = if (datas2.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}

@BindingAdapter(value = arrayOf("adapter5"), requireAll = true)
fun <T : BaseEntity> AppCompatSpinner.customAdapter5(datas: LiveData<MutableList<T>>?) {
    val position = this.selectedItemPosition
    if (datas != null) {
        val datas2 = ArrayList<BaseEntity>(datas.value ?: mutableListOf())
        val context = this.context
        if (!contentDescription.isNullOrEmpty()) {
            datas2.add(0, object : BaseEntity() {
                override fun toString(): String {
                    return TranslationsDataHelper.getInstance(context)
                        .getTranslation(contentDescription.toString(), contentDescription.toString()).value
                }
            })
        }

        setAdapter(ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, datas2))
        // Unlike the other spinner adapters, a negative position is not restored.
        if (0<=position && position < adapter.count) {
            setSelection(position)
        }
        // Hiding checks the original LiveData value, not the copy, so the placeholder does not
        // keep the parent visible.
        if (tag == "canHidden") {
            (parent as? ViewGroup?)?.visibility = if (datas?.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}

@BindingAdapter("adapter")
fun <T> RecyclerView.list(data: MutableLiveData<MutableList<T>>) {
    // Data is pushed only into an adapter already attached; a null value is sent as an empty list.
    if (adapter != null) {
        (adapter as BaseAdapterRv<RecyclerView.ViewHolder>).setMData((data.value ?: mutableListOf()) as MutableList<Any>)
    }
}

@BindingAdapter("data2")
fun <D> RecyclerView.loadData(data: MutableList<D>? = mutableListOf()) {
    // A null adapter makes this a no-op via the safe call; an adapter of another type throws on
    // the cast, and the exception is caught and printed.
    try {
        (adapter as BaseRecyclerViewAdapter<D, *, *>?)?.updateDiff(data)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter(value = arrayOf("loadImage"))
public fun ImageView.loadImage(urlImage: String?) {
    val defaultImage = R.drawable.default_image
    // The default image shows while the Picasso request loads.
    Picasso.with(context)
        .load(urlImage)
        .placeholder(defaultImage)
        .into(this)
}

@BindingAdapter(value = arrayOf("showRed"), requireAll = true)
fun HeaderViewClient.displayRed(isShow: Boolean) {
    // The red circle drawable goes at the end of the title text; false clears all compound
    // drawables on it.
    if (isShow)
        findViewById<TextView?>(R.id.mTvTitleHeader)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shap_circle_red, 0)
    else
        findViewById<TextView?>(R.id.mTvTitleHeader)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

@BindingAdapter(value = arrayOf("isReadOnly"))
fun AppCompatSpinner.readOnly(isModify: Boolean?) {
    // A null value disables the spinner.
    isEnabled = isModify ?: false
}

@BindingAdapter(value = arrayOf("changeColor"))
fun CircleView.changeColor(status: Int) {
    // Only 0, 1 and 2 are mapped; any other status leaves the colour unchanged.
    when(status) {
        0-> setColor(Color.GRAY)
        1 -> setColor(Color.RED)
        2 -> setColor(Color.GREEN)
    }
}
