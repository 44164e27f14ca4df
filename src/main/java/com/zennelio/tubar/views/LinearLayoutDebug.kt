/*
 * A debug strip that inflates its own layout into itself. It is visible only when
 * Environment.inDevelopment() is true and GONE otherwise. In development, tapping its text view
 * deliberately throws an exception to test crash handling. Both constructors do the same setup.
 */
package com.zennelio.tubar.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zennelio.tubar.databinding.LinearLayoutDebugBinding
import com.zennelio.tubar.enums.Environment

class LinearLayoutDebug : LinearLayout {
    constructor(context: Context) : super(context) {
        val binding = LinearLayoutDebugBinding.inflate(LayoutInflater.from(context), this, true)

        if (Environment.inDevelopment()) {
            binding.textViewRomper.setOnClickListener {
                // Nothing catches this throw inside the click handler, so it escapes on the main
                // thread and brings the app down.
                throw java.lang.Exception("Test crash")
            }
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val binding = LinearLayoutDebugBinding.inflate(LayoutInflater.from(context), this, true)

        if (Environment.inDevelopment()) {
            binding.textViewRomper.setOnClickListener {
                throw java.lang.Exception("Test crash")
            }
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

}
