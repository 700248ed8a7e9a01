/*
 * Uploads local images to Alibaba Cloud OSS through one shared OSSClient. initOssClient fetches
 * upload settings and an STS token at the same time on the IO dispatcher. It decrypts the bucket,
 * endpoint and URL prefix, stores them in paramData and builds the client. upload needs both
 * paramData and the client, so it only works after that setup has finished. If a server-side
 * upload error occurs, the credentials are refreshed in place, and the caller is expected to call
 * upload again.
 */
package com.solvalin.mall.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sysavan.library.core.ZBase
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.request.secret.RsaUtils
import com.solvalin.mall.compose.vm.repository.OtherRepository
import com.solvalin.mall.ext.log
import com.solvalin.mall.http.resp.UploadParamBean
import com.solvalin.mall.http.resp.UploadTokenBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The object holds the client, which is built from the application context rather than an
 * Activity.
 */
@SuppressLint("StaticFieldLeak")
object OssUploadUtils {

    private val otherRepository: OtherRepository by lazy { OtherRepository() }

    /**
     * This stays null until setup succeeds, and upload reads the bucket name and URL prefix from
     * it.
     */
    private var paramData: UploadParamBean? = null  //上传配置参数

    private var ossClient: OSSClient? = null

    fun initOssClient() {
        // The guard only sees a finished client. Calls made while a fetch is still running start
        // another fetch, and the inner overload checks again.
        if (ossClient != null) return

        CoroutineScope(Dispatchers.IO).launch {
            val bean = async {
                otherRepository.getUploadSettings().data
            }

            val token = async {
                otherRepository.ailiyunToken().data
            }

            val paramsBean = bean.await()
            val tokenBean = token.await()

            // If either request returns no data, nothing is stored and the client stays null. A
            // later initOssClient call then passes the guard and retries.
            if (null != paramsBean && null != tokenBean) {
                // 服务端下发的配置为加密值，需解密后使用
                paramsBean?.apply {
                    // Each encrypted field must be present, because a null field throws here
                    // before paramData or the client is set.
                    ossBucketName = RsaUtils.decryptPrivateKey(aliyunBucketName!!)
                    ossEndPoint = RsaUtils.decryptPrivateKey(aliyunEndPoint!!)
                    ossPrefix = RsaUtils.decryptPrivateKey(aliyunOssPrefix!!)
                }

                paramsBean.toString().log()

                paramData = paramsBean
                //初始化ossClient
                initOssClient(tokenBean, paramsBean)
            }
        }
    }

    private fun initOssClient( tokenData: UploadTokenBean, paramsBean: UploadParamBean) {
        if (ossClient == null) {
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000 // 连接超时15秒
            conf.socketTimeout = 15 * 1000 // Socket超时15秒
            // Only one request runs at a time, so concurrent uploads queue inside the client.
            conf.maxConcurrentRequest = 1 // 最大并发请求数
            conf.maxErrorRetry = 2 // 失败后最大重试次数
            // The STS token is first read here. The client is built once; its credentials are
            // replaced with a newly fetched token after an upload fails on the server side.
            val credentialProvider = OSSStsTokenCredentialProvider(tokenData.accessKeyId, tokenData.accessKeySecret, tokenData.securityToken)
            ossClient = OSSClient(ZBase.app.applicationContext, paramsBean.ossEndPoint, credentialProvider, conf)
        }
    }

    /**
     * This runs without waiting for a result. If no token comes back, the old credentials stay in
     * place. The client is not rebuilt, so its endpoint and configuration are kept.
     */
    private fun refreshCredentials() {
        CoroutineScope(Dispatchers.IO).launch {
            val tokenBean = otherRepository.ailiyunToken().data ?: return@launch
            ossClient?.updateCredentialProvider(OSSStsTokenCredentialProvider(tokenBean.accessKeyId, tokenBean.accessKeySecret, tokenBean.securityToken))
        }
    }

    fun upload(
        item: UploadBean,
        success: ((result: UploadBean) -> Unit)? = null,
        failure: ((result: UploadBean) -> Unit)? = null,
        dic: String = ""
    ) {

        // With dic "goods" the object key becomes "goods/<millis>.jpg". With an empty dic it is
        // just "<millis>.jpg". The ".jpg" suffix is used whatever the file holds.
        var fileName = if (TextUtils.isEmpty(dic)) "" else "$dic/"
        fileName += System.currentTimeMillis().toString() + ".jpg"

        // The public URL is the prefix plus "/" plus the key. If paramData is null, Kotlin's
        // nullable string plus produces a URL starting with "null/".
        val url = paramData?.ossPrefix + "/" + fileName
        url.log()
        val put = PutObjectRequest(paramData?.ossBucketName, fileName, item.path)


        // Progress is only logged and is not reported to the caller.
        put.progressCallback =
            OSSProgressCallback { request, currentSize, totalSize ->
                Log.d(
                    "PutObject",
                    "currentSize: $currentSize totalSize: $totalSize"
                )
            }

        // If the client is not built yet, this call is skipped, and neither success nor failure is
        // ever invoked.
        ossClient?.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                    Log.d("PutObject", "UploadSuccess")
                    val responseHeader = result.responseHeader
                    Log.d("ETag", GsonUtils.toJson(responseHeader, true))
                    Log.d("RequestId", result.requestId)
                    // The same item instance is updated and handed back, so callers can read
                    // item.url in the callback.
                    item.url = url
                    success?.invoke(item)
                }

                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    clientException?.printStackTrace()
                    // Both client and server errors reach the failure callback, and nothing is
                    // retried here.
                    failure?.invoke(item)
                    serviceException?.apply {
                        // Only server-side errors refresh the token, and the refresh is
                        // asynchronous, so an immediate retry may still use the old credentials.
                        refreshCredentials()
                        Log.e("ErrorCode", errorCode)
                        Log.e("RequestId", requestId)
                        Log.e("HostId", hostId)
                        Log.e("RawMessage", rawMessage)
                    }
                }
            })
    }
}
