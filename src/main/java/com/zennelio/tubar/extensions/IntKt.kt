/*
 * Pads an integer to two digits: 7 becomes "07" and 12 stays "12".
 */
package com.zennelio.tubar.extensions

fun Int.twoDigits(): String {
    return if (this <= 9) "0" + this else this.toString()
}
