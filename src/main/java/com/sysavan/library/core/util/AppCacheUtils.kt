/*
 * Measures and empties the app's internal cache directory and, when one exists, the external cache
 * directory.
 */
package com.sysavan.library.core.util

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * 应用缓存(内部与外部cache目录)的大小统计与清理
 */
object AppCacheUtils {

    /**
     * 缓存大小，格式如 0.0B、12.5KB、3.2MB
     */
    fun getLocalCachesSize(context: Context): String {
        val size = cacheDirs(context).sumOf { it.totalSize() }
        var value = size.toDouble()
        val units = arrayOf("B", "KB", "MB", "GB")
        var index = 0
        // Divides by 1024 until the value is below 1024 or the unit reaches GB. For example,
        // 3,355,443 bytes becomes 3276.8 KB and then 3.2 MB; larger sizes stay in GB.
        while (value >= 1024 && index < units.size - 1) {
            value /= 1024
            index++
        }
        return String.format(Locale.getDefault(), "%.1f%s", value, units[index])
    }

    /**
     * 清除缓存目录下的所有文件，目录本身保留
     */
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    /**
     * externalCacheDir is null when shared storage is unavailable, and listOfNotNull then drops
     * it.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun File.totalSize(): Long = walkBottomUp().filter { it.isFile }.sumOf { it.length() }
}
