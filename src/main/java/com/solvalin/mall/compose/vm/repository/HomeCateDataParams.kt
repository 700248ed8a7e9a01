/*
 * Puts the given cate value into the map under the opType key.
 */
package com.solvalin.mall.compose.vm.repository

internal class HomeCateDataParams(private val cate: Int):(HashMap<String, Any?>) -> Unit {
    override fun invoke(it: HashMap<String, Any?>) {
        it.put("opType",cate)
    }
}
