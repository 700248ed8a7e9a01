/*
 * Adds the id under the key seckillId, with a lower-case k, only when it is non-null.
 */
package com.solvalin.mall.compose.vm.repository

internal class SecKillLabelParams(private val secKillId: String?) :
    (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        if (secKillId != null) {
            map.put("seckillId", secKillId)
        }
    }
}
