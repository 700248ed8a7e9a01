/*
 * Writes an address id and its new default flag, as integers, into a request parameter map.
 */
package com.solvalin.mall.compose.vm.repository

internal class ChangeDefaultAddressRequest(
    private val addressId: Int,
    private val isDefault: Int
) :
    (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        it["addressId"] = addressId
        it["isDefault"] = isDefault
    }

}
