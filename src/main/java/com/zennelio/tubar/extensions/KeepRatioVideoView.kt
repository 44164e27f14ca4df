/*
 * A VideoView that sizes itself to an aspect ratio supplied by the caller. setVideoSize only
 * stores the dimensions and does not request a layout, so they take effect on the next measure.
 * onMeasure shrinks whichever side would break the ratio, and measures like a plain view until
 * both sizes are positive.
 */
package com.zennelio.tubar.extensions

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

class KeepRatioVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : VideoView(context, attrs, defStyleAttr) {

    private var mVideoWidth = 0
    private var mVideoHeight = 0

    fun setVideoSize(width: Int, height: Int) {
        mVideoWidth = width
        mVideoHeight = height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = getDefaultSize(mVideoWidth, widthMeasureSpec)
        var height = getDefaultSize(mVideoHeight, heightMeasureSpec)
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            // Cross-multiplying compares the two ratios without any division. Example: for a
            // 1920x1080 video in a 1000x1000 space, 1920*1000 > 1000*1080, so the height becomes
            // 1000*1080/1920 = 562.
            if (mVideoWidth * height > width * mVideoHeight) {
                height = width * mVideoHeight / mVideoWidth
            } else if (mVideoWidth * height < width * mVideoHeight) {
                width = height * mVideoWidth / mVideoHeight
            }
        }
        setMeasuredDimension(width, height)
    }
}
