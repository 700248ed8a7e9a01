package com.solvalin.mall.http.resp

/**
 * 分类优惠券
 */
data class CategoryCouponBean(val categoryId:Int,
                               val categoryName:String)
