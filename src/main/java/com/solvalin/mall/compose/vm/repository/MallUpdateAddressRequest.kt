/*
 * Writes orderSn and addressId into a request map, putting the integer 0 in place of either one
 * when it is null.
 */
package com.solvalin.mall.compose.vm.repository

internal class MallUpdateAddressRequest(private val orderSn: String?, private val addressId: Int?) : (HashMap<String, Any>) -> (Unit) {

    override fun invoke(it: HashMap<String, Any>) {

        it.put("orderSn", orderSn ?: 0)
        it.put("addressId", addressId ?: 0)
    }
}
