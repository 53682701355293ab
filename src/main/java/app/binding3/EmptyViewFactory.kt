package app.binding3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.landalin.box.R

/** The view binding of the empty-data layout (R.layout.empty_data), a list's empty view. */
class EmptyViewFactory(val root: View) {
    companion object {
        fun inflate(inflater: LayoutInflater) = EmptyViewFactory(inflater.inflate(R.layout.empty_data, null, false))

        fun create(context: Context) = inflate(LayoutInflater.from(context))
    }
}
