/*
 * A vertical LinearLayoutManager that refuses vertical scrolling, so its list cannot be dragged.
 */
package com.melnorel.dxcommon.box.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class Style32LayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }

}
