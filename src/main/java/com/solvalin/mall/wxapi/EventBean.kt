/*
 * Holds one event as a string key and any value.
 */
package com.solvalin.mall.wxapi

class EventBean(
    val eventKey: String,
    val eventValue: Any,
)
