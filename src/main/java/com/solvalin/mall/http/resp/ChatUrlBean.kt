/*
 * Holds two non-null strings, web and socket, set once at construction.
 */
package com.solvalin.mall.http.resp

class ChatUrlBean(
    val web: String,
    val socket: String
)
