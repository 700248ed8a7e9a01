package com.sysavan.library.request.secret

import org.apache.commons.codec.binary.Base64
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * RSA加密工具。 加密填充方式为PKCS1Padding，秘钥算法为RSA。（RSA: PKCS1Padding）
 */
object RsaUtils {

    const val publicKeyText =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArH87HkfbbNF/1IlYIsYEEw/R1Jtdz1NDZtLY9Q6lsk3zczMevVQ5NvU2+e1g26XHt9M2pto6SUVcDJtSrE9UdKuuRtqhnPcM9m7mPBV0cnVoplxokrqRzGw1JMoTSrkfXUooYssdFOUZOUrZfdfT+jOIJjWxii0SgOKLAFxELfa4wHfSDxnIPz23KdA4xYrriJAuwAsuoZVZzeGg59ORDHkDNiEMfufTkSUubhzRqP6aYVhlTISA/QSFZKPn8ja3/4c+nJ2uRnaFKakTnC3Er7sdTPJHBk8DweoJTrjeABxqa7gsptk63APC3jnJSpAeBwvCi1MkHE8ouZ0FK2VvSQIDAQAB"
    const val ossKeyText = "YOUR_RSA_PRIVATE_KEY_BASE64"

    /**
     * Parsed and initialised once, on the first decryptPrivateKey call. If the key fails to parse,
     * that call throws, and because lazy retries after an exception, each later call throws again.
     */
    private val privateKeyCipherDecrypt: Cipher by lazy {
        val keySpec = PKCS8EncodedKeySpec(Base64.decodeBase64(ossKeyText))
        val key = KeyFactory.getInstance("RSA").generatePrivate(keySpec)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        cipher
    }

    /**
     * 使用公钥解密数据。
     *
     * @param text 待解密数据。
     * @param key （Base64格式）公钥数据。
     * @return 原文数据。
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Recovers data that was PKCS1-encrypted with the matching private key. The text is Base64
     * ciphertext, and the result is decoded with the platform default charset.
     */
    fun decryptByPublicKey(text: String, key: String): String {

        val publicKeySpec = X509EncodedKeySpec(Base64.decodeBase64(key))
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(publicKeySpec)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, publicKey)
        val plaintextBytes = cipher.doFinal(Base64.decodeBase64(text))
        return String(plaintextBytes)
    }

    /**
     * 使用公钥加密数据。
     *
     * @param text 待加密数据。
     * @param key （Base64格式）公钥数据。
     * @return 加密后的数据。
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * PKCS1 padding caps the input at the key size in bytes minus 11. For example, a 2048-bit key
     * takes at most 256 - 11 = 245 bytes of UTF-8 text. Longer input throws
     * IllegalBlockSizeException.
     */
    fun encryptByPublicKey(text: String, key: String): String {

        val publicKeySpec = X509EncodedKeySpec(Base64.decodeBase64(key))
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(publicKeySpec)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return Base64.encodeBase64String(cipher.doFinal(text.toByteArray()))
    }

    /**
     * 使用私钥解密数据。
     *
     * @param text 待解密数据。
     * @param key （Base64格式）私钥数据。
     * @return （Base64格式）解密后的数据。
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Unlike the other methods, the input is decoded with Base64Utils, and the output is Base64 of
     * the plaintext bytes rather than the plaintext string.
     */
    fun decryptByPrivateKey(text: String, key: String): String {

        val privateKeySpec = PKCS8EncodedKeySpec(Base64.decodeBase64(key))
        val privateKey = KeyFactory.getInstance("RSA").generatePrivate(privateKeySpec)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        return Base64.encodeBase64String(cipher.doFinal(Base64Utils.decode(text)))
    }

    /**
     * 解密Oss私钥数据。
     * @param text （Base64格式）数据。
     * @return 原文数据。
     */
    fun decryptPrivateKey(text: String): String {
        // The text must have been encrypted with the public key matching ossKeyText.
        return String(privateKeyCipherDecrypt.doFinal(Base64.decodeBase64(text)))
    }

}
