/*
 * Makes random 16-character alphanumeric keys and IVs and encrypts text with AES in CBC mode with
 * PKCS5 padding, returning the result as Base64 text.
 */
package com.sysavan.library.request.secret

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.codec.binary.Base64

/**
 * AES加密工具。 AES/CBC/PKCS5Padding，key与iv均为16位字符
 */
object AesUtil {
    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    /**
     * 随机生成16位aesKey
     */
    fun getAesKey(): String = randomText()

    /**
     * 随机生成16位偏移量
     */
    fun getAesIv(): String = randomText()

    /**
     * Each of the 16 characters is drawn from the 62 letters and digits, so each character encodes
     * as one byte and the result is 16 bytes, the length AES-128 and its block size need.
     */
    private fun randomText() = String(CharArray(16) { CHARS[random.nextInt(CHARS.length)] })

    /**
     * @return （Base64格式）加密后的数据
     */
    fun encrypt(key: String, iv: String, text: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(key.toByteArray(), "AES"),
            IvParameterSpec(iv.toByteArray())
        )
        return Base64.encodeBase64String(cipher.doFinal(text.toByteArray()))
    }
}
