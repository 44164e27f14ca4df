/*
 * Creates and remembers an orders directory under the app's internal files directory, and reads
 * the byte size of a content URI from its media size column. init stores the directory only when
 * creation succeeds; any exception or failed creation makes init return false.
 */
package com.zennelio.tubar.managers

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.zennelio.tubar.App
import java.io.File

object FileManager {
    private var ordersDir: File? = null

    const val ORDERS_DIR = "orders"

    fun init(context: Context): Boolean {
        try {
            ordersDir = initFolder(context, folder = ORDERS_DIR) ?: return false
        } catch (e: Exception) {
            return false
        }

        return true
    }

    private fun initFolder(context: Context, relativePath: String? = null, folder: String): File? {
        var path = context.filesDir.path
        relativePath?.let {
            // With relativePath "a", the folder becomes filesDir/a/orders; init passes none, so it
            // resolves to filesDir/orders.
            path += File.separator + relativePath
        }

        val directory = File(path, folder)
        when {
            // Checking exists first means mkdirs runs only when the path is absent; null is
            // returned when mkdirs fails.
            directory.exists() -> return directory
            directory.mkdirs() -> return directory
        }
        return null
    }

    fun getFileSizeFromUri(contentUri: Uri): Long? {
        var size: Long? = null
        val cursor = App.appContext.contentResolver.query(contentUri, arrayOf(MediaStore.MediaColumns.SIZE), null, null, null)
        cursor?.use {
            // size stays null when the query returns no cursor, no rows or no size column.
            val index = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
            if (index >= 0 && it.moveToFirst()) size = it.getLong(index)
        }
        return size
    }
}
