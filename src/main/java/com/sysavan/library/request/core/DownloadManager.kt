/*
 * Downloads a URL into the cache download directory through OkHttp's asynchronous callback, saving
 * the body to a file named after the URL's last path segment. The listener receives progress,
 * success and failure on OkHttp's callback thread, not on the caller's thread.
 */
package com.sysavan.library.request.core

import com.sysavan.library.core.util.LogUtils
import com.sysavan.library.core.util.PathUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadManager(private val okHttpClient: OkHttpClient) {
    /**
     * Resolved lazily, so PathUtils is only queried when the first download starts.
     */
    private val fileDownloadDir by lazy {
        File(PathUtils.getCachePath("DOWNLOAD_PATH"))
    }

    /**
     * onDownloading may fire many times while bytes arrive, then success or failure is reported.
     */
    interface OnDownloadListener {
        fun onDownloadSuccess(file: File)
        fun onDownloading(progress: Int)
        fun onDownloadFailed(e: Throwable)
    }

    /**
     * A null URL is ignored: no request is made and the listener is never called.
     */
    fun download(url: String?, listener: OnDownloadListener) {
        url?.let { downloadWithoutCache(it, listener) }
    }

    private fun downloadWithoutCache(url: String, listener: OnDownloadListener) {
        val fileName = url.split("/").last()
        val file = File(fileDownloadDir.path, fileName)
        // Removes an earlier file of the same name so each call fetches afresh.
        if (file.exists()) {
            file.delete()
        }
        if (!file.exists()) {
            okHttpClient.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    listener.onDownloadFailed(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Closes a non-2xx response and reports its status code, e.g. "HTTP 404".
                    if (!response.isSuccessful) {
                        response.close()
                        listener.onDownloadFailed(IOException("HTTP " + response.code()))
                        return
                    }
                    val buffer = ByteArray(1024 * 2)
                    var len: Int
                    var sum: Long = 0
                    var inputStream: InputStream? = null
                    val outputStream = FileOutputStream(file)
                    try {
                        inputStream = response.body()?.byteStream()
                        val total = response.body()?.contentLength() ?: 0
                        // Reads up to 2048 bytes per pass. A missing body counts as end of stream,
                        // so an empty file is reported as success.
                        while ((inputStream?.read(buffer) ?: -1).also { len = it } != -1) {
                            outputStream.write(buffer, 0, len)
                            sum += len
                            // Gives the percentage of bytes so far over the content length, e.g.
                            // 512 of 2048 bytes gives 25.
                            val progress = (sum * 1.0f / total * 100).toInt()
                            listener.onDownloading(progress)
                        }
                        outputStream.flush()
                        listener.onDownloadSuccess(file)
                    } catch (e: Exception) {
                        listener.onDownloadFailed(e)
                    } finally {
                        // Close errors are only logged, after success or failure has been
                        // reported.
                        try {
                            inputStream?.close()
                            outputStream.close()
                        } catch (e: Exception) {
                            LogUtils.e(e)
                        }
                    }
                }
            })
        } else {
            listener.onDownloadSuccess(file)
        }
    }


}
