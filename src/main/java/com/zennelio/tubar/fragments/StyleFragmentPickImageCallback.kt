/*
 * Adapts a FormImageField into a (String, Bitmap) callback that forwards both values to
 * loadAttributeImageView.
 */
package com.zennelio.tubar.fragments

import android.graphics.Bitmap
import com.zennelio.tubar.views.FormImageField

internal class StyleFragmentPickImageCallback(private val receiver: FormImageField): Function2<String, Bitmap, Unit> {
    override fun invoke(value: String, bitmap: Bitmap) = receiver.loadAttributeImageView(value, bitmap)
}
