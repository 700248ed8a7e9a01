/*
 * Copies every address field into a parameter map, writing all nine keys on each call and omitting
 * none.
 */
package com.solvalin.mall.compose.vm.repository

internal class EditAddressRequest(
    private val addressAll: String,
    private val cityCode: String,
    private val detailAddress: String,
    private val districtCode: String,
    private val isDefault: Int,
    private val memberName: String,
    private val provinceCode: String,
    private val telMobile: String,
    private val addressId: Int
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["addressAll"] = addressAll
        it["cityCode"] = cityCode
        it["detailAddress"] = detailAddress
        it["districtCode"] = districtCode
        // isDefault is stored as the Int it is given, not as a Boolean.
        it["isDefault"] = isDefault
        it["memberName"] = memberName
        it["provinceCode"] = provinceCode
        it["telMobile"] = telMobile
        // addressId is stored as an Int under a singular key, whereas DeleteAddressRequest uses
        // "addressIds".
        it["addressId"] = addressId
    }
}
