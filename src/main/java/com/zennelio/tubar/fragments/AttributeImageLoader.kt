/*
 * Wraps a FormImageField as a two-argument function that takes an encoded image string and its
 * bitmap. Calling invoke casts the held receiver back to the field and passes both values to
 * loadAttributeImageView.
 */
package com.zennelio.tubar.fragments

import android.graphics.Bitmap
import com.zennelio.tubar.views.FormImageField
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to FormImageField.loadAttributeImageView
internal class AttributeImageLoader(p0: Any?) : FunctionReferenceImpl(
    2,
    p0,
    FormImageField::class.java,
    "loadAttributeImageView",
    "loadAttributeImageView(Ljava/lang/String;Landroid/graphics/Bitmap;)V",
    0
), (String, Bitmap) -> Any? {
    override fun invoke(p1: String, p2: Bitmap) {
        (this.receiver as FormImageField).loadAttributeImageView(p1, p2)
    }
}
