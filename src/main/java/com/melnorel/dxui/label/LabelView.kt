/*
 * setLabels resets the binder, the selection and the rows. A tap or setSelectedIndex goes through
 * select, which keeps one item and rebinds every row, so each convert call re-marks selection by
 * membership in selectedList.
 */
package com.melnorel.dxui.label

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxui.R

/**
 * A single-choice grid of labels. Each label is a plain text row (android.R.id.text1 showing the
 * label's toString, or what the binder sets) and is marked selected while chosen; a tap chooses it
 * and tells the listener.
 */
class LabelView<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    interface LabelChangedListener<T> {
        fun onLabelChanged(labels: MutableList<T>)
    }

    /**
     * After a tap or setSelectedIndex this holds one item, but setLabels copies whatever selected
     * list it is given, which may hold several.
     */
    val selectedList = mutableListOf<T>()
    val selectedLabel: T? get() = selectedList.firstOrNull()
    private var listener: LabelChangedListener<T>? = null
    private var binder: ((T, BaseViewHolder) -> Unit)? = null
    private val labelAdapter: BaseQuickAdapter<T, BaseViewHolder>

    init {
        // Three columns per row.
        layoutManager = GridLayoutManager(context, 3)
        // A row layout given as app:labelItemLayout, else a plain text row.
        val row = context.obtainStyledAttributes(attrs, R.styleable.LabelView).run {
            // The TypedArray is recycled once the id is read, and the id is still returned.
            getResourceId(R.styleable.LabelView_labelItemLayout, android.R.layout.simple_list_item_1).also { recycle() }
        }
        labelAdapter = object : BaseQuickAdapter<T, BaseViewHolder>(row) {
            override fun convert(holder: BaseViewHolder, item: T) {
                // Membership is tested with equals, so two equal items in the list both show as
                // selected.
                holder.itemView.isSelected = item in selectedList
                binder?.invoke(item, holder) ?: holder.setText(android.R.id.text1, item.toString())
            }
        }
        // Tapping the label that is already chosen selects it again and notifies the listener
        // again.
        labelAdapter.setOnItemClickListener { _, _, position ->
            select(position)
            // The listener receives the live selectedList rather than a copy, so later changes
            // show through it.
            listener?.onLabelChanged(selectedList)
        }
        adapter = labelAdapter
    }

    fun setLabelChangedListener(listener: LabelChangedListener<T>?) {
        this.listener = listener
    }

    /**
     * Replaces the binder and the selection before setList, so the new rows bind with both in
     * place; a null selected list clears the choice.
     */
    fun setLabels(labels: List<T>?, selected: List<T>? = null, binder: ((T, BaseViewHolder) -> Unit)? = null) {
        this.binder = binder
        selectedList.clear()
        selected?.let { selectedList.addAll(it) }
        labelAdapter.setList(labels)
    }

    /**
     * Out-of-range indexes are ignored, including every index on an empty list; unlike a tap, this
     * does not notify the listener.
     */
    fun setSelectedIndex(index: Int) {
        if (index in labelAdapter.data.indices) select(index)
    }

    fun refresh() {
        labelAdapter.notifyDataSetChanged()
    }

    /**
     * Clears the list before adding, so selectedList ends up holding exactly the item at position.
     */
    private fun select(position: Int) {
        selectedList.clear()
        selectedList.add(labelAdapter.getItem(position))
        refresh()
    }
}
