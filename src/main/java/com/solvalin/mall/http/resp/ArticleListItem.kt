/*
 * Describes one article in a list. Only contents may be null, and isVideo, isTop and isNew are 0/1
 * flags.
 */
package com.solvalin.mall.http.resp

data class ArticleListItem(
    val content: String,
    val id: String,
    val info: String,
    val isTask: Int,
    val num: Int,
    val picture: String,
    val title: String,
    val typeId: Int,
    val typeIdDesc: String,
    val updateTime: String,
    val contents:List<String>?,
    val isVideo:Int, // 0图文  1视频
    val isTop:Int,// 0不是   1是
    val isNew:Int// 0旧  1new
)
