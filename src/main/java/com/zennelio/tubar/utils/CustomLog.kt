/*
 * Writes one info-level log line per image load, tagged with its index. The message joins an
 * optional CHECK prefix, the image path, the download type looked up by id and the data source,
 * with LOAD FAILED appended on failure.
 */
package com.zennelio.tubar.utils

import android.util.Log
import com.zennelio.tubar.enums.DownloadType
import com.zennelio.tubar.model.infoapp.Image

object CustomLog {
    /**
     * Returns Log.i's result. A null dataSource prints the fixed fallback text, while the default
     * empty string prints nothing in that slot.
     */
    fun downloadArchiveLog(image: Image, index: Int, check: Boolean = false, dataSource: String? = "", failed: Boolean = false): Int {
        return if (failed)
            Log.i("IMAGE $index", "${if (check) "CHECK " else ""}${image.path} ${DownloadType.getById(image.download_type)} ${dataSource ?: "SIN DATASOURCE"} LOAD FAILED")
        else
            Log.i("IMAGE $index", "${if (check) "CHECK " else ""}${image.path} ${DownloadType.getById(image.download_type)} ${dataSource ?: "SIN DATASOURCE"}")
    }
}
