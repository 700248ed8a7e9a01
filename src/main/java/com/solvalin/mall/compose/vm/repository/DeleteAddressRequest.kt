/*
 * Stores the single Int address id under the plural key "addressIds".
 */
package com.solvalin.mall.compose.vm.repository

internal class DeleteAddressRequest(
    private val addressId: Int
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["addressIds"] = addressId
    }
}
