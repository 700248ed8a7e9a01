/*
 * Turns a request's parameter map into an encrypted envelope. A new AES key and IV encrypt the
 * JSON of the parameters, and the key, IV and timestamp are wrapped with RSA under the built-in
 * public key. Both ciphertexts are returned beside a fixed client type.
 */
package com.sysavan.library.request.secret

import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.LogUtils

class SecretParamsConvert {
    companion object {
        /**
         * 转换请求参数为加密格式
         */
        @Throws(Exception::class)
        fun convert(map: MutableMap<String, Any>): Map<String, Any> {

            // This one timestamp goes into the caller's map, which is modified in place, and into
            // the RSA-wrapped map, so both halves of the envelope carry the same value.
            val timestamp = System.currentTimeMillis()
            // 添加时间戳
            map["timestamp"] = timestamp
            // aesKey
            val aesKey = AesUtil.getAesKey()
            val aesIv = AesUtil.getAesIv()
            // 1 使用AES加密
            val ssyParams = AesUtil.encrypt(aesKey, aesIv, GsonUtils.toJson(map, true))
            // 2 aesKey使用RSA加密
            val aesMap = mapOf(
                "key" to aesKey,
                "keyVI" to aesIv,
                "time" to timestamp
            )
            // The JSON of aesMap must stay within the RSA padding limit, because
            // encryptByPublicKey encrypts it as one block.
            val ssmParams = RsaUtils.encryptByPublicKey(
                GsonUtils.toJson(aesMap, true),
                RsaUtils.publicKeyText
            )
            // 3 组装新请求的参数
            val resultMap = mutableMapOf<String, Any>(
                "ssm" to ssmParams,
                "ssy" to ssyParams,
                "type" to "android"
            )
            // Only the Base64 ciphertexts and the type string are logged here; the key and the
            // plain parameters are not.
            LogUtils.d("xin > log > resultMap: ${GsonUtils.toJson(resultMap, true)}")
            return resultMap

        }
    }
}
