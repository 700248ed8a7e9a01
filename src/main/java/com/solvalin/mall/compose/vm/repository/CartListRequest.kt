/*
 * A single shared, stateless request whose invoke adds no parameters and leaves the map unchanged.
 */
package com.solvalin.mall.compose.vm.repository

internal object  CartListRequest :
    (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
    }

}
