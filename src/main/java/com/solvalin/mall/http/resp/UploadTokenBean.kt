/*
 * Carries nullable upload-token credentials, expiration, status and error fields, all defaulting
 * to null.
 */
package com.solvalin.mall.http.resp

data class UploadTokenBean(

    var accessKeyId: String? = null,
    var accessKeySecret: String? = null,
    var errorCode: Any? = null,
    var errorMessage: Any? = null,
    var expiration: String? = null,
    var securityToken: String? = null,
    var statusCode: String? = null
) {
    override fun toString(): String {
        return "UploadTokenBean(accessKeyId=$accessKeyId, accessKeySecret=$accessKeySecret, errorCode=$errorCode, errorMessage=$errorMessage, expiration=$expiration, securityToken=$securityToken, statusCode=$statusCode)"
    }
}
