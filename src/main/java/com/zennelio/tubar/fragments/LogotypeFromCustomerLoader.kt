/*
 * Wraps an OrderPromotionFragment as a (String, Bitmap) function. Invoking it casts the stored
 * receiver back to the fragment and calls loadLogotypeFromCustomer with both arguments unchanged.
 */
package com.zennelio.tubar.fragments

import android.graphics.Bitmap
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to OrderPromotionFragment.loadLogotypeFromCustomer
internal class LogotypeFromCustomerLoader(p0: Any?) : FunctionReferenceImpl(
    2,
    p0,
    OrderPromotionFragment::class.java,
    "loadLogotypeFromCustomer",
    "loadLogotypeFromCustomer(Ljava/lang/String;Landroid/graphics/Bitmap;)V",
    0
), (String, Bitmap) -> Any? {
    override fun invoke(p1: String, p2: Bitmap) {
        (this.receiver as OrderPromotionFragment).loadLogotypeFromCustomer(p1, p2)
    }
}
