package format

import app.format.PriceFormatter

/** Two decimals, as PriceFormatter.formatPrice. */
fun Float.formatPrice() = PriceFormatter.formatPrice(this)
