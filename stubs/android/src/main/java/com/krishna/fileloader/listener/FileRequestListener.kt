// Stand-in for the file loader com.krishna.fileloader (com.github.kk121:File-Loader), which the
// registry does not serve. Written from its one caller, utils/FileUtils.
package com.krishna.fileloader.listener

import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest

/**
 * Exactly one of the two is called per request, on the main thread.
 */
interface FileRequestListener<T> {
    fun onLoad(request: FileLoadRequest, response: FileResponse<T>)
    fun onError(request: FileLoadRequest, t: Throwable)
}
