/*
 * Resolves directories under the app's cache and creates them on demand.
 */
package com.sysavan.library.core.util

import android.os.Environment
import com.sysavan.library.core.ZBase
import java.io.File

object PathUtils {
    private val cachePath: String
        get() {
            val dataPath: String
            // The external cache is used when external storage is mounted or is not removable. The
            // internal cacheDir is used when externalCacheDir is null.
            dataPath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                ZBase.app.externalCacheDir?.path ?: ZBase.app.cacheDir.path
            } else {
                ZBase.app.cacheDir.path
            }
            return dataPath
        }

    /**
     * @param path 第二层，或第三层文件名，如："image"
     */
    fun getCachePath(vararg path: String): String {
        // Segments are joined with separators, so ("image", "thumb") becomes "/image/thumb/",
        // which File places under cachePath as <cache>/image/thumb. With no segments the cache
        // root itself is returned.
        val buffer = StringBuffer(File.separator)
        for (s in path) {
            buffer.append(s + File.separator)
        }
        return createPath(buffer.toString())
    }

    private fun createPath(path: String): String {
        val file = File(cachePath, path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.path
    }
}
