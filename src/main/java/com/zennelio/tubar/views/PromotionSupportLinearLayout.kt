/*
 * A layout that inflates its promotion support view into itself. The constructors taking an
 * AttributeSet only inflate. The one taking a PromotionSupport also writes its type_name into the
 * text view. binding is public, so callers can reach the inflated views.
 */
package com.zennelio.tubar.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zennelio.tubar.databinding.LinearLayoutPromotionSupportBinding
import com.zennelio.tubar.model.infoapp.PromotionSupport

class PromotionSupportLinearLayout : LinearLayout {
    var binding: LinearLayoutPromotionSupportBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.binding = LinearLayoutPromotionSupportBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.binding = LinearLayoutPromotionSupportBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * This constructor takes no AttributeSet, so layout inflation cannot reach it, and it serves
     * views built in code.
     */
    constructor(context: Context, support: PromotionSupport): super(context) {
        this.binding = LinearLayoutPromotionSupportBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding.supportTextView.text = support.type_name

    }



}
