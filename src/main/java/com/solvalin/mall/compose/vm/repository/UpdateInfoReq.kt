/*
 * Writes one field whose key the caller chooses, plus a code, into a request map.
 */
package com.solvalin.mall.compose.vm.repository

internal class UpdateInfoReq(
    private val key: String,
    private val value: String,
    private val code: String,
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        // If key is "code", the next line overwrites this value with code.
        map[key] = value
        map["code"] = code
    }
}
