// Stand-in for the file loader com.krishna.fileloader (com.github.kk121:File-Loader), which the
// registry does not serve. Written from its one caller, utils/FileUtils: it really downloads.
package com.krishna.fileloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads a URL to filesDir/<directory>/<last URL path segment> on a background thread and
 * reports to the listener on the main thread.
 */
class FileLoader private constructor(private val context: Context) {

    private var url = ""
    private var force = false
    private var directory: String? = null

    /**
     * Without force, a file already on disk is returned without a download.
     */
    fun load(url: String, force: Boolean) = apply {
        this.url = url
        this.force = force
    }

    /**
     * Only DIR_INTERNAL (the app's filesDir) exists here; a null directory means filesDir itself.
     */
    fun fromDirectory(directory: String?, @Suppress("UNUSED_PARAMETER") dirType: Int) = apply {
        this.directory = directory
    }

    fun asFile(listener: FileRequestListener<File>) {
        val dir = directory?.let { File(context.filesDir, it) } ?: context.filesDir
        val request = FileLoadRequest(url)
        val mainHandler = Handler(Looper.getMainLooper())
        Thread {
            try {
                val httpRequest = Request.Builder().url(url).build()
                val file = File(dir, httpRequest.url.pathSegments.last())
                if (force || !file.exists()) {
                    client.newCall(httpRequest).execute().use { response ->
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                        dir.mkdirs()
                        // Written aside first, so a broken download never stands as the file.
                        val part = File(dir, file.name + ".part")
                        part.outputStream().use { response.body!!.byteStream().copyTo(it) }
                        if (!part.renameTo(file)) throw IOException("Cannot move download to $file")
                    }
                }
                mainHandler.post { listener.onLoad(request, FileResponse(file)) }
            } catch (t: Throwable) {
                mainHandler.post { listener.onError(request, t) }
            }
        }.start()
    }

    companion object {
        const val DIR_INTERNAL = 1

        private val client by lazy { OkHttpClient() }

        @JvmStatic
        fun with(context: Context) = FileLoader(context.applicationContext)
    }
}
