/*
 * Copies seven store appeal fields, from orderSn through storeId, into a request map, each under a
 * key that matches its constructor parameter name.
 */
package com.solvalin.mall.compose.vm.repository

internal class SaveStoreAppealBody(
    private val orderSn: String,
    private val appealType: String,
    private val appealCause: String,
    private val appealPic: String,
    private val storeName: String,
    private val appealPhone: String,
    private val storeId: String,
) : (HashMap<String, Any>) -> Unit {
    /**
     * Every field is a non-null String, so all seven keys are written on every call, even when a
     * value is empty.
     */
    override fun invoke(map: HashMap<String, Any>) {
        map["orderSn"] = orderSn
        map["appealType"] = appealType
        map["appealCause"] = appealCause
        map["appealPic"] = appealPic
        map["storeName"] = storeName
        map["appealPhone"] = appealPhone
        map["storeId"] = storeId
    }
}
