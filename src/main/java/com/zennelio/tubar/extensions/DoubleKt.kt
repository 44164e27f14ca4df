/*
 * Formats a price with a string-resource pattern, then turns dots into commas.
 */
package com.zennelio.tubar.extensions

import android.content.Context
import com.zennelio.tubar.R

fun Double.priceFormat(context: Context): String {
    val format = String.format(context.getString(R.string.price_format), this)
    // Every dot in the whole formatted text becomes a comma, including any dot in the pattern's
    // own text.
    return format.replace('.', ',')
}

fun Double.priceFormatCurrency(context: Context): String {
    val format = String.format(context.getString(R.string.price_format_currency), this)
    return format.replace('.', ',')
}
