/*
 * Encodes text into a QR code bitmap of the given size on the IO dispatcher.
 */
package com.sysavan.library.zxing

import android.graphics.Bitmap
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ZxingService {

    suspend fun getQRCode(content: String, size: Int): Bitmap? = withContext(Dispatchers.IO) {
        QRCodeEncoder.syncEncodeQRCode(content, size)
    }
}
