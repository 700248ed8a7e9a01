/*
 * Holds two sets of nullable upload settings, one aliyun-prefixed and one oss-prefixed, each with
 * an access key, a secret, a bucket, an endpoint and a prefix.
 */
package com.solvalin.mall.http.resp

data class UploadParamBean (

    var aliyunAccessKey: String? = null,
    var aliyunBucketName: String? = null,
    var aliyunEndPoint: String? = null,
    var aliyunSecretKey: String? = null,
    var aliyunOssPrefix: String? = null,
    var ossAccessKey: String? = null,
    var ossBucketName: String? = null,
    var ossEndPoint: String?= null,
    var ossSecretKey: String? = null,
    var ossPrefix: String? = null
    )
{
    /**
     * Prints only the five oss fields, but equals, hashCode and copy still cover all ten
     * properties.
     */
    override fun toString(): String {
        return "UploadParamBean(ossAccessKey=$ossAccessKey, ossBucketName=$ossBucketName, ossEndPoint=$ossEndPoint, ossSecretKey=$ossSecretKey, ossPrefix=$ossPrefix)"
    }
}
