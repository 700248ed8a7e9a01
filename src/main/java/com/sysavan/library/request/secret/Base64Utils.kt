/*
 * Decodes Base64 text into bytes with Apache Commons Codec.
 */
package com.sysavan.library.request.secret

import org.apache.commons.codec.binary.Base64

object Base64Utils {

    /**
     * Base64文本解码为字节
     */
    fun decode(text: String): ByteArray = Base64.decodeBase64(text)
}
