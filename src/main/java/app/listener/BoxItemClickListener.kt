package app.listener

/** Item taps of the inner hot-list adapters (BRVAH's item click callback). */
typealias BoxItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener
