/*
 * Shows and toggles whether a product, keyed by product and brand ids, is flagged new in the
 * shared BrochureIntermediateData. Setting productIdentifier reads the stored flag and picks the
 * on or off drawable. A click asks the shared data to store the opposite flag, and the view
 * refreshes only when that call returns true. Both ids must be non-null before productIdentifier
 * is assigned or the view is clicked.
 */
package com.zennelio.tubar.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zennelio.tubar.R
import com.zennelio.tubar.model.BrochureIntermediateData

class IsNewImageView : AppCompatImageView {

    var productIdentifier: Int? = null
        set(value) {
            field = value
            reloadNewState()
        }
    var brandIdentifier: Int? = null

    private var newnessState: Boolean = false

    constructor(context: Context) : super(context) {
        setOnClickListener {
            if (BrochureIntermediateData.instance.setProductNewness(
                    !newnessState,
                    productIdentifier!!,
                    brandIdentifier!!
                )
            ) {
                // The reload that follows re-reads the stored flag, so the image shows what the
                // shared data reports.
                newnessState = !newnessState
                reloadNewState()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnClickListener {
            if (BrochureIntermediateData.instance.setProductNewness(
                    !newnessState,
                    productIdentifier!!,
                    brandIdentifier!!
                )
            ) {
                newnessState = !newnessState
                reloadNewState()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnClickListener {
            if (BrochureIntermediateData.instance.setProductNewness(
                    !newnessState,
                    productIdentifier!!,
                    brandIdentifier!!
                )
            ) {
                newnessState = !newnessState
                reloadNewState()
            }
        }
    }

    private fun reloadNewState() {
        newnessState =
            BrochureIntermediateData.instance.isProductNew(productIdentifier!!, brandIdentifier!!)
                ?: false
        setImageResource(if (newnessState) R.drawable.ic_nuevo_on else R.drawable.ic_nuevo_off)
    }
}
