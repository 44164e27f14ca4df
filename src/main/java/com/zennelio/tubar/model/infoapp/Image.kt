package com.zennelio.tubar.model.infoapp

import android.net.Uri
import com.zennelio.tubar.App
import com.zennelio.tubar.room.entity.Archive
import java.io.File
import java.io.Serializable

data class Image(
    val version: Int,
    val path: String,
    val hash: String,
    val download_type: Int
) : Serializable {
    companion object {
        private const val IMAGE_TEMP_FILENAME = "_image.tmp"
    }
    // Relative local path taken from the URL path, or a temp file name when the URL has no path
    // or the path contains ".." segments
    private fun getImagePath(): String {
        val relative = Uri.parse(path)?.path?.trimStart('/') ?: return IMAGE_TEMP_FILENAME
        return if (relative.split('/').any { it == ".." }) IMAGE_TEMP_FILENAME else relative
    }
    /**
     * Null when the path has no directory part, e.g. "a.png"; "img/a.png" gives "img".
     */
    fun getImageDir() = File(getImagePath()).parent
    fun getAbsolutePath() = App.APP_FILES_DIR + File.separator + getImagePath()
    /**
     * The archive file_path is this same relative path, without the files-dir prefix.
     */
    fun toEntity() =
        Archive(
            path = path, file_path = getImagePath(), hash = hash
        )
}
