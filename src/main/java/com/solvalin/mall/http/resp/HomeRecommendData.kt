/*
 * Home recommendation record in which only data may be null.
 */
package com.solvalin.mall.http.resp

data class HomeRecommendData(
        val data: String?,
        val showTip: String,
        val decoId: String,
        val name: String,
        val bgColor: String
){
    /**
     * Leaves data and bgColor out of the printed form.
     */
    override fun toString(): String {
        return "HomeRecommendData(showTip='$showTip', decoId=$decoId, name='$name')"
    }


}
