/*
 * Carries one image upload: its local path, a server url set later, a caller tag and its upload
 * order index.
 */
package com.solvalin.mall.utils

//外部使用的bean类
class UploadBean(
    val path: String, //本地图片路径
    var url: String, //将要上传的图片服务器路径
    val tag: Any, //使用者根据需求设置tag（可设置相关绑定对象等）
    val uploadIndex: Int //图片上传顺序，图片上传为异步操作，通过索引，可知道第几张图片为什么上传的是失败还是成功
) {
    override fun toString(): String {
        return "tag："+ tag + "  uploadIndex：" + uploadIndex +"  path："+ path + "   url：" + url
    }
}
