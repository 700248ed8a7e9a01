/*
 * Holds one nullable content string; as a plain class, it compares by identity.
 */
package com.solvalin.mall.http.resp

class TextMsgContent {
    var content: String? = null
}
