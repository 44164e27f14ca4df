// Stand-in for com.xycoding.richtext (com.github.xymelon:richtext), which the registry does not
// serve. Written from its one caller, alertdialogs/InviteCustomerAlertDialog.
package com.xycoding.richtext

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView
import com.xycoding.richtext.typeface.ClickSpan
import com.xycoding.richtext.typeface.IStyleSpan

/**
 * Turns text marked with <tag>…</tag> into styled text: each registered tag's span covers what it
 * encloses, tags may nest, and tags that were not registered stay as plain text.
 */
class RichText private constructor(private val spans: Map<String, IStyleSpan>) {

    class Builder {
        private val spans = mutableMapOf<String, IStyleSpan>()

        fun addBlockTypeSpan(span: IStyleSpan, tag: String) = apply { spans[tag] = span }

        fun build() = RichText(spans.toMap())
    }

    /**
     * Lets the TextView's click spans take clicks and show their pressed colours. Call it before
     * setting the parsed text.
     */
    fun with(textView: TextView) = apply {
        textView.highlightColor = Color.TRANSPARENT
        textView.movementMethod = object : LinkMovementMethod() {
            override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
                val offset = widget.getOffsetForPosition(event.x, event.y)
                val touched = buffer.getSpans(offset, offset, ClickSpan::class.java)
                buffer.getSpans(0, buffer.length, ClickSpan::class.java).forEach {
                    it.pressed = event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL && it in touched
                }
                widget.invalidate()
                return super.onTouchEvent(widget, buffer, event)
            }
        }
    }

    fun parse(text: String): CharSequence {
        val result = SpannableStringBuilder()
        val open = mutableListOf<Pair<String, Int>>()
        var copied = 0
        for (match in TAG.findAll(text)) {
            val (closing, name) = match.destructured
            val span = spans[name] ?: continue
            result.append(text, copied, match.range.first)
            copied = match.range.last + 1
            if (closing.isEmpty()) {
                open.add(name to result.length)
            } else {
                val index = open.indexOfLast { it.first == name }
                if (index >= 0) {
                    result.setSpan(span.getStyleSpan(), open.removeAt(index).second, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        result.append(text, copied, text.length)
        return result
    }

    private companion object {
        val TAG = Regex("<(/?)(\\w+)>")
    }
}
