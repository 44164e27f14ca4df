/*
 * Sets Glide's app-wide disk cache and offers two entry points that share one private loader: one
 * loads local images by an Image's file path, keyed by its hash, and one loads plain URLs. The
 * loader builds the request options, picks the model and attaches a logging listener before
 * loading into the ImageView. It reports success or failure through callbacks, by position, when a
 * position is given.
 */
package com.zennelio.tubar.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.zennelio.tubar.R
import com.zennelio.tubar.model.infoapp.Image
import java.io.File

@GlideModule
class CustomGlide : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Disk cache size: 16 GiB
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, GLIDE_CACHE_SIZE))
    }

    companion object{

        /**
         * The position is passed back to the callbacks; without a position neither callback fires.
         */
        fun loadGlideImageFromFile(
            imageView: ImageView,
            image: Image,
            position: Int? = null,
            onResourceReady: ((Int) -> Unit)? = null,
            onLoadFailed: ((Int) -> Unit)? = null
        ) {
            loadGlideImage(imageView, null, image, position, onResourceReady, onLoadFailed)
        }

        /**
         * URL loads pass no Image or position, so they use no hash signature and trigger no
         * callbacks.
         */
        fun loadGlideImageFromUrl(
            imageView: ImageView,
            url: String,
        ) {
            loadGlideImage(imageView, url)
        }

        private fun loadGlideImage(
            imageView: ImageView,
            url: String? = null,
            image: Image? = null,
            position: Int? = null,
            onResourceReady: ((Int) -> Unit)? = null,
            onLoadFailed: ((Int) -> Unit)? = null
        ) {
            try {
                var requestOptions = RequestOptions()
                    .placeholder(R.drawable.animation_progress)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                if (image != null) {
                    // The signature mixes image.hash into the cache key, so a file at the same
                    // path with a new hash is decoded again rather than served from cache.
                    requestOptions = requestOptions.signature(ObjectKey(image.hash))
                }

                // The Image wins over url when both are given; a File model makes Glide read from
                // local storage.
                val imgToLoad: Any? =
                    if (image != null)
                        File(image.getAbsolutePath())
                    else
                        url

                val imgToLoadString = imgToLoad.toString()

                // SIZE_ORIGINAL decodes at the source's full dimensions rather than the view's
                // size; centerCrop then fills the view.
                Glide.with(imageView.context).load(imgToLoad)
                    .apply(requestOptions)
                    .override(Target.SIZE_ORIGINAL)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            Log.i("GLIDE", "$imgToLoadString LOAD FAILED")
                            if (position != null)
                                onLoadFailed?.invoke(position)
                            // Returning false lets Glide carry on with its own failure handling on
                            // the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            Log.i("GLIDE", "$imgToLoadString ${dataSource.name}")
                            if (position != null)
                                onResourceReady?.invoke(position)
                            // Returning false lets Glide set the drawable on the ImageView itself.
                            return false
                        }
                    })
                    .into(imageView)

            }catch(e: Exception){
                // Only exceptions thrown while building or starting the request land here;
                // asynchronous load failures arrive through onLoadFailed.
                e.printStackTrace()
            }
        }
    }
}
