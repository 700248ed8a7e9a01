/*
 * Provides RSA helpers using PKCS#1 v1.5 padding over Base64 text: public-key encryption and
 * decryption, private-key decryption, and decryption with a built-in private key. Each key-taking
 * method decodes the Base64 key, builds a fresh key and Cipher per call, and holds no state
 * between calls. decryptPrivateKey is the exception: it reuses one lazily built Cipher tied to
 * ossKeyText and locks on it for each call. Text becomes bytes as UTF-8 on the way in and is
 * rebuilt from UTF-8 on the way out.
 */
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

    /**
     * Base64 X.509 (SubjectPublicKeyInfo) key text; SecretParamsConvert passes it to
     * encryptByPublicKey to wrap the per-request AES key.
     */
    const val publicKeyText =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArH87HkfbbNF/1IlYIsYEEw/R1Jtdz1NDZtLY9Q6lsk3zczMevVQ5NvU2+e1g26XHt9M2pto6SUVcDJtSrE9UdKuuRtqhnPcM9m7mPBV0cnVoplxokrqRzGw1JMoTSrkfXUooYssdFOUZOUrZfdfT+jOIJjWxii0SgOKLAFxELfa4wHfSDxnIPz23KdA4xYrriJAuwAsuoZVZzeGg59ORDHkDNiEMfufTkSUubhzRqP6aYVhlTISA/QSFZKPn8ja3/4c+nJ2uRnaFKakTnC3Er7sdTPJHBk8DweoJTrjeABxqa7gsptk63APC3jnJSpAeBwvCi1MkHE8ouZ0FK2VvSQIDAQAB"
    /**
     * Base64 PKCS#8 private key text, read only when privateKeyCipherDecrypt is first initialized.
     */
    const val ossKeyText = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQCzZzxcV9fzSjfzFe42VK6Z6OfesS/WFm/1l+4RcgUq5eknCnozLx+88tH0j1JkcX9TDgFBUKxvTXa8FmVCwPvIjHnryU7TVb/y8Rv0ul4KAdlgoytJTNAt+KRZlqpa+jA+pakSC+0KbNETEnwthh7kS29dcaUCeh2/0owEguS28E4H30KNrdujK/Yqm2Imd8MFhCq+ktvWreFMU/kBmJDvWPNWQaOAtsynpg8+bGnxLNboViJXHve1W3yhgpHt3xhhvpDMg6nb/4L/dMPfaoQE3qD68Od/pWtLcqOVuSq77ba9qC8mQenOad0q4jseDA7jvwjQMTOm3yIVkC7PIPbbRxFGRAUBgzIGB1t+xGdSjQTT7qNRclVrd/9PygILhHhsQWPgtvCKUm2so4gt8Yh9F3Ppi23mw+tHdl25GGRS+zzVLxN2o6026c6+uWGiJHYDz14tl/H22vkAzNtFeMCvX+rFW8vYB7JPaoVUuIKWlcES0V4CfnsGk2EXOYIDb/0jnWv49SuhQAaVPg7/R1AM7r1EDx+iQ+PLbc/H6uJceSa4nzImG3jYe+Ed7TSPPIKG+tIL3rNmDj6SHcc92WV0smdeT3+MLWXAI9Y+Iy97a7jnFOwyhTW2YVFgGV4e0zRYlmfbQbLiwjXYl1h+vYSWRy5AKQNUE5uzNYmgalQRQeZmg8LneMyViJEOcHRgocWSbZfVQDFbc7xG+UY2vgBTG5Su7K95niZcfDpJb0CinTJ+Y/FMPW4rdWUEK4I13d1HNuBx1lSRNWj/Uqr1pEmMMs8VMkqt2/RHtvIL0XO82tQ9MXd8O8IcKadDcrW3gqQnf4vI/iVq89Gl3t9NCeclo22LGFOLOALNnAp/zcMUcFJ/rz6p+jnibk94dpXxeQilnm6bwagYwOdksQraWiJ6fHq4xhR1x0kkqIIT7eiA9IYPU7zJwNgQ+y2IqtKrz0HElk4G5lBTi8Q2jFJgXP1V28YFb4Rma4kLpChm9Wuy061wm8gwlDwcnDHZeiqSs/9r0o/IofOAriQA5d3CalnpUFQKfHJCRYZcMPF29tuGiHxkoyDXApTiauDO7HOKofj4cGWcJVMLCb0OdpifC+qTIxb+nqgAw0lTbnQ83TEQSkhW2lq8IJkSpXFgzj5EccQbEYkfe705bU4bcMfH2v1Guz3UbgOf1AIzpdP0u33q1sA4ONGlOIfbZBAmT19uKGDJxr6CXcBLqACCq4uKvHvDmgWUSoqYMXqnPZhrumO+7W4SICUkCc28B7pLchBZBLrVjf/d8jDLw4Z/Lv0IA6q7A7yPuQLydG0UoALDmJVLL1SY95ihGqoe5I73P8xPSMecOt8xWGkABuVT6gcdemlXCccFBIc7e4SMWR2nF2Tl31CdA9vwzvoDOqPWLTMJvpnwpxHlTXYUec0l8vvb8ai5jEAnCl9BLkYG3lFarCg+pdxVIixD2/COnTSthcPZ/KltVHxJh+uKKCIwC5NUTPIVz7cwv2pprCDShD+ooH8kCFYdGh3tVpME4TgdqWTkHv+zEdcX8AfAL4gQhhbCtjkF60g0Z4ioDMq+SaOj"

    /**
     * Built on first use and then shared, so decryptPrivateKey parses the key only once; if the
     * key text fails to parse, the initializer throws and Kotlin's lazy runs it again on the next
     * access.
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
     * The key must be Base64 X.509 and the text Base64 ciphertext made with the matching private
     * key; a wrong key or corrupted input ends in BadPaddingException from doFinal.
     */
    fun decryptByPublicKey(text: String, key: String): String {

        val publicKeySpec = X509EncodedKeySpec(Base64.decodeBase64(key))
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(publicKeySpec)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, publicKey)
        val plaintextBytes = cipher.doFinal(Base64.decodeBase64(text))
        // The decrypted bytes are read as UTF-8, mirroring encryptByPublicKey's toByteArray.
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
     * The plaintext is limited to the modulus length in bytes minus 11 for PKCS#1 padding; with a
     * 2048-bit key, 256 − 11 = 245 bytes, and longer text makes doFinal throw
     * IllegalBlockSizeException.
     */
    fun encryptByPublicKey(text: String, key: String): String {

        val publicKeySpec = X509EncodedKeySpec(Base64.decodeBase64(key))
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(publicKeySpec)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // The random padding means encrypting the same text twice gives different Base64 output.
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
     * Unlike decryptByPublicKey, this returns the decrypted bytes re-encoded as Base64 rather than
     * as text, and it decodes its input with Base64Utils instead of commons-codec.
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
        // A Cipher keeps internal state between init and doFinal, so the one shared instance is
        // locked for each call to keep concurrent callers from interleaving.
        val cipher = privateKeyCipherDecrypt
        return String(synchronized(cipher) { cipher.doFinal(Base64.decodeBase64(text)) })
    }

}
