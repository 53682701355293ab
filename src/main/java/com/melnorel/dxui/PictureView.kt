/*
 * RecyclerView that shows picture strings in a grid that does not scroll itself, through a private
 * BaseQuickAdapter. The pictureTotal attribute picks the mode. At 0 the view only displays
 * pictures: there are no click handlers and no upload footer. A positive value is a limit: it
 * enables delete buttons and item clicks, both forwarded to the listener, plus an upload footer.
 * Deleting, addPicture and setPictures each call updateUploadVisibility afterwards, which keeps
 * the footer present below the limit and removes it at the limit.
 */
package com.melnorel.dxui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.databinding.ItemPictureViewBinding
import app.databinding.UploadBinding
import app.ui.decor.GridSpacingItemDecoration

class PictureView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    companion object {
        private fun onItemDeleteClick(
            pictureView: PictureView,
            baseQuickAdapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            // The item is read before removeAt, so the listener gets the removed string at its
            // former position.
            if (view.id == R.id.but_delete) {
                val picture = pictureView.pictureAdapter.getItem(i)
                pictureView.pictureAdapter.removeAt(i)
                pictureView.updateUploadVisibility()
                pictureView.listener?.onPictureRemoved(i, picture)
            }
        }

        private fun onItemClick(
            pictureView: PictureView,
            baseQuickAdapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            // Any click on an item is reported as onPictureAdded, with that item's position and
            // current value.
            pictureView.listener?.onPictureAdded(i, pictureView.pictureAdapter.getItem(i))
        }
    }

    private class PictureAdapter(val showPicture: Boolean, val removeIconRes: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture_view) {

        /**
         * In display mode the item content loses its padding. Otherwise the configured remove icon
         * is set on each created holder.
         */
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            val view = ItemPictureViewBinding.bind(viewHolder.itemView)
            if (showPicture) {
                view.content.setPadding(0, 0, 0, 0)
            } else {
                view.removeIcon.setImageResource(removeIconRes)
            }
        }

        override fun convert(holder: BaseViewHolder, item: String) {

        }
    }

    interface PictureChangeListener {
        fun onPictureAdded(position: Int, picture: String?)
        fun onPictureRemoved(position: Int, picture: String)
    }

    /**
     * Inflated only when maxCount is above 0. uploadView uses !!, so any access to it in display
     * mode throws.
     */
    private var uploadBinding: UploadBinding? = null

    private val uploadView
        get() = this.uploadBinding!!

    private var maxCount = 0
    private lateinit var pictureAdapter: PictureAdapter

    private var listener: PictureChangeListener? = null


    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.PictureView, 0, 0
        )
        // The default of 0 selects display mode.
        maxCount = typedArray.getInt(R.styleable.PictureView_pictureTotal, 0)

        val columns = typedArray.getInt(R.styleable.PictureView_pictureColumns, 4)
        val itemSpace = typedArray.getDimensionPixelSize(
            R.styleable.PictureView_pictureColumnsSpace,
            SizeUtils.dp2px(16f)
        )

        val uploadPrompt = typedArray.getString(R.styleable.PictureView_pictureUploadPrompt)

        val uploadIcon = typedArray.getResourceId(
            R.styleable.PictureView_pictureUploadIcon,
            R.drawable.ic_upload_picture
        )
        val removeIcon =
            typedArray.getResourceId(R.styleable.PictureView_pictureRemoveIcon, R.drawable.ic_cancel)

        typedArray.recycle()

        layoutManager = object : GridLayoutManager(context, columns) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        addItemDecoration(
            GridSpacingItemDecoration(
                itemSpace,
                columns
            )
        )

        // Mode flag: true means display only, with no limit and no upload footer.
        val showPicture = maxCount == 0
        pictureAdapter = PictureAdapter(showPicture, removeIcon)
        if (!showPicture) {
            pictureAdapter.addChildClickViewIds(R.id.but_delete)
            pictureAdapter.setOnItemChildClickListener { a, v, i ->
                onItemDeleteClick(this, a, v, i)
            }
            pictureAdapter.setOnItemClickListener { a, v, i ->
                onItemClick(this, a, v, i)
            }

            uploadBinding =
                UploadBinding.inflate(LayoutInflater.from(context))
            uploadView.icon.setImageResource(uploadIcon)
            uploadView.prompt.text = uploadPrompt
            // Set at construction, so the upload entry shows while the list is still empty.
            pictureAdapter.setFooterView(uploadView.root)
        }
        adapter = pictureAdapter

    }

    /**
     * A string already in the list is rejected and returns false. A position past the last index
     * appends; otherwise the item at that position is replaced. For example, with [a, b],
     * addPicture(5, c) gives [a, b, c], while addPicture(0, c) gives [c, b].
     */
    fun addPicture(position: Int, picture: String): Boolean {
        if (pictureAdapter.data.contains(picture)) return false
        if (position > pictureAdapter.data.count() - 1) {
            pictureAdapter.addData(picture)
        } else {
            pictureAdapter.removeAt(position)
            pictureAdapter.addData(position, picture)
        }
        updateUploadVisibility()
        return true
    }

    fun setPictures(pictures: List<String>) {
        // Replaces the whole list, then adjusts the footer to the new count.
        pictureAdapter.setList(pictures)
        updateUploadVisibility()
    }

    fun getPictures(): List<String> {
        return pictureAdapter.data
    }

    fun clearListener() {
        this.listener = null
    }

    fun setOnPictureChangeListener(listener: PictureChangeListener) {
        this.listener = listener
    }

    /**
     * Does nothing in display mode. Below the limit, the footer is added if it is missing. At
     * exactly the limit, it is removed. For example, with maxCount 3, two items keep the footer
     * and a third removes it.
     */
    private fun updateUploadVisibility() {
        if (maxCount > 0) {
            if (pictureAdapter.data.count() < maxCount) {
                if (pictureAdapter.hasFooterLayout()) {
                    return
                } else {
                    pictureAdapter.addFooterView(uploadView.root)
                }
            }
            if (pictureAdapter.data.count() == maxCount) {
                pictureAdapter.removeFooterView(uploadView.root)
            }
        }
    }

}
