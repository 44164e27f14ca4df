// Stand-in for the file loader com.krishna.fileloader (com.github.kk121:File-Loader), which the
// registry does not serve. Written from its one caller, utils/FileUtils.
package com.krishna.fileloader.request

/**
 * What was asked for, handed back with the result so a listener can tell requests apart.
 */
class FileLoadRequest(val uri: String)
