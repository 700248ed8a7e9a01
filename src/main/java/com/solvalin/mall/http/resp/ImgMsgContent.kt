/*
 * Image message holder; as a plain class, its instances compare by identity.
 */
package com.solvalin.mall.http.resp

class ImgMsgContent {
    var pic: String? = null
    var height: Int? = null
    var width: Int? = null
}
