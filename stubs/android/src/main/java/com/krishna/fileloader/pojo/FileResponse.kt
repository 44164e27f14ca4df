// Stand-in for the file loader com.krishna.fileloader (com.github.kk121:File-Loader), which the
// registry does not serve. Written from its one caller, utils/FileUtils.
package com.krishna.fileloader.pojo

/**
 * Carries what was loaded: for asFile, the downloaded file.
 */
class FileResponse<T>(val body: T)
