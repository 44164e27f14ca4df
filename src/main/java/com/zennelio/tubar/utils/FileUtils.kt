/*
 * Makes sure an image file is on local storage. updated compares the stored archive record's hash
 * with the image's hash and checks that the file exists. preloadArchive downloads the file only
 * when that check fails and the network is available. The loader's callbacks are turned into a
 * suspend result through suspendCoroutine. The database and repository are created lazily on first
 * use.
 */
package com.zennelio.tubar.utils

import android.util.Log
import com.zennelio.tubar.App
import com.zennelio.tubar.enums.GenericResponse
import com.zennelio.tubar.model.infoapp.Image
import com.zennelio.tubar.room.AppDatabase
import com.zennelio.tubar.room.repository.ArchiveRepository
import com.krishna.fileloader.FileLoader
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object FileUtils {

    private val appDB by lazy { AppDatabase.getInstance() }
    private val archiveRepository by lazy { ArchiveRepository.getInstance(appDB.archiveDao()) }

    fun updated(image: Image): Boolean {
        // A missing record for the path gives false, and so does a matching hash with the file
        // gone, so either case leads to a fresh download.
        val updated = archiveRepository.findByPath(image.path)?.let { it.hash == image.hash && File(image.getAbsolutePath()).exists() } ?: false
        Log.i("PRELOAD CHK", "${image.path} ${if (updated) "updated" else "NOT UPDATED"}")
        return updated
    }

    suspend fun preloadArchive(image: Image, index: Int? = null): GenericResponse {
        if (updated(image))
            return GenericResponse.SUCCESS

        return if (NetworkUtils.isNetworkAvailable()) {
            // The coroutine stays suspended until the loader calls onLoad or onError, and each of
            // these resumes it with SUCCESS or ERROR.
            suspendCoroutine { continuation ->
                FileLoader
                    .with(App.appContext)
                    .load(image.path, true)
                    .fromDirectory(image.getImageDir(), 1)
                    .asFile(object : FileRequestListener<File> {
                            override fun onLoad(request: FileLoadRequest, response: FileResponse<File>) {
                                // Storing the image with its hash here is what lets a later
                                // updated() call for the same path return true and skip the
                                // download.
                                archiveRepository.insertOrUpdate(image)
                                // A null index is logged as index 0.
                                CustomLog.downloadArchiveLog(image, index ?: 0)
                                continuation.resume(GenericResponse.SUCCESS)
                            }

                            override fun onError(request: FileLoadRequest, t: Throwable) {
                                CustomLog.downloadArchiveLog(image, index ?: 0, failed = true)
                                continuation.resume(GenericResponse.ERROR)
                            }
                        }
                    )
            }
        } else
            GenericResponse.NETWORK_NOT_AVAILABLE
    }

}
