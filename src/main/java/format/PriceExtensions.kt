package format

import app.format.PriceFormatter

/** The amount as a price text ("12.50"), as the swap list shows it after "¥". */
fun Float.yuan(): String = PriceFormatter.formatPrice(this)
