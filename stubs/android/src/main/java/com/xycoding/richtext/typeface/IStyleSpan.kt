// Stand-in for com.xycoding.richtext (com.github.xymelon:richtext), which the registry does not
// serve. Written from its one caller, alertdialogs/InviteCustomerAlertDialog.
package com.xycoding.richtext.typeface

/**
 * Makes a new span for each tagged stretch, since one span object can mark only one range.
 */
fun interface IStyleSpan {
    fun getStyleSpan(): Any
}
