/*
 * Copies decoId and type into a request parameter map, leaving out each key whose value is null.
 */
package com.solvalin.mall.compose.vm.repository

internal class MallSpecialPageRequest(private val decoId: String?, private val type: String?) : (HashMap<String, Any>) -> (Unit) {

    override fun invoke(map: HashMap<String, Any>) {

        decoId?.let { map.put("decoId", it) }
        type?.let { map.put("type", it) }
    }
}
