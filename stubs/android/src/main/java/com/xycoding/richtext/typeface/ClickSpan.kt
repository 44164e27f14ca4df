// Stand-in for com.xycoding.richtext (com.github.xymelon:richtext), which the registry does not
// serve. Written from its one caller, alertdialogs/InviteCustomerAlertDialog.
package com.xycoding.richtext.typeface

import android.graphics.Color
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Tagged text drawn in its own colours, with other colours while a finger presses it; a click
 * hands the tagged text to the listener, if any. RichText.with makes the TextView track presses.
 */
class ClickSpan(
    private val normalTextColor: Int,
    private val pressedTextColor: Int,
    private val pressedBackgroundColor: Int,
    private val listener: OnClickListener?
) : ClickableSpan(), IStyleSpan {

    fun interface OnClickListener {
        fun onClick(text: CharSequence)
    }

    internal var pressed = false

    override fun getStyleSpan(): Any = ClickSpan(normalTextColor, pressedTextColor, pressedBackgroundColor, listener)

    override fun updateDrawState(ds: TextPaint) {
        ds.color = if (pressed) pressedTextColor else normalTextColor
        ds.bgColor = if (pressed) pressedBackgroundColor else Color.TRANSPARENT
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        val text = (widget as TextView).text as Spanned
        listener?.onClick(text.subSequence(text.getSpanStart(this), text.getSpanEnd(this)))
    }
}
