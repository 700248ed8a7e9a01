package com.solvalin.mall.http.resp

/**
 * 分类列表项
 */
data class CategoryItemBean(val categoryId:Int,
                            val categoryImage:Any,
                            val categoryName:String,
                            val children:MutableList<Children>,
                            val grade:Int,
                            val mobileImage:String,
                            val pid:Int)
