/*
 * Shows one image full screen and closes on a tap. The Image arrives as a Serializable extra under
 * IMAGE_ZOOM and is loaded from file through CustomGlide; a missing or mistyped extra leaves the
 * view empty.
 */
package com.zennelio.tubar.activities

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennelio.tubar.common.CustomGlide
import com.zennelio.tubar.databinding.ActivityImageZoomBinding
import com.zennelio.tubar.model.infoapp.Image

class ImageZoomActivity : AppCompatActivity() {
    companion object {
        const val IMAGE_ZOOM = "image_zoom"
    }

    private lateinit var binding: ActivityImageZoomBinding
    /**
     * API 33 and above use the typed lookup, while older versions use a safe cast, so an extra of
     * the wrong type yields null instead of a crash.
     */
    private val imageZoom: Image? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(IMAGE_ZOOM, Image::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra(IMAGE_ZOOM) as? Image
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImageZoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            imageZoomImageView.setOnClickListener { finish() }
            imageZoom?.let { CustomGlide.loadGlideImageFromFile(imageZoomImageView, it) }
        }
    }

}
