/*
 * Immutable pairing of a router type with its value string.
 */
package com.solvalin.mall.compose

data class LaunchBean(
    val routerType:String
    ,val value:String
)
