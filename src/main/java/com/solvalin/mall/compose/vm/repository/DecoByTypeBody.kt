/*
 * Stores the integer decoType value under the decoType key of a request map.
 */
package com.solvalin.mall.compose.vm.repository

internal class DecoByTypeBody(private val decoType: Int) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["decoType"] = decoType
    }
}
