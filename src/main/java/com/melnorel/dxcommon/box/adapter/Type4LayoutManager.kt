/*
 * A vertical LinearLayoutManager with vertical scrolling turned off, leaving the list still under
 * dragging.
 */
package com.melnorel.dxcommon.box.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class Type4LayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }

}
