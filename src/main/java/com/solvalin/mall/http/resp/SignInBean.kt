/*
 * Sign-in state with bubble texts, integral amounts held as strings, and an integer isPiked flag;
 * all fields are non-null.
 */
package com.solvalin.mall.http.resp

data class SignInBean(
        val bubble: List<String>,
        val pikedIntegral: String,
        val totalIntegral: String,
        val unPickedFreezeIntegral: String,
        val unPickedIntegral: String,
        val isPiked: Int
)
