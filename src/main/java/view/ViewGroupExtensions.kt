package view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import d.h0_2

fun ViewGroup.inflateLayout(@h0_2 layoutResId: Int): View {
    // With attachToRoot false, the parent only supplies layout params and the caller must add the
    // view.
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
