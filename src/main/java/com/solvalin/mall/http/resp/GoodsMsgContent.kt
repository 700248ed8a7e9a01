/*
 * Carries a product's id, price, name and image, which default to 0 and empty strings.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

class GoodsMsgContent :Serializable {
    var productId:Long = 0
    var goodsPrice:String =""
    var goodsName:String = ""
    var goodsImage:String = ""
}
