/*
 * Pairs a mutable message string with a mutable boolean result; neither may be null.
 */
package com.solvalin.mall.http.resp

data class CheckFaceResultBean (
    var msg : String,
    var result : Boolean
)
