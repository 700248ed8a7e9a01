/*
 * Copies the fields of a new address into a request parameter map. The eight required fields are
 * always written. The three region names are written only when they are not null, so a missing
 * name leaves no key at all.
 */
package com.solvalin.mall.compose.vm.repository

internal class AddAddressRequest(
    private val addressAll: String,
    private val cityCode: String,
    private val detailAddress: String,
    private val districtCode: String,
    private val isDefault: Int,
    private val memberName: String,
    private val provinceCode: String,
    private val telMobile: String,

    private val provinceName: String?,
    private val districtName: String?,
    private val cityName: String?
) : (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        it["addressAll"] = addressAll
        it["cityCode"] = cityCode
        it["detailAddress"] = detailAddress
        it["districtCode"] = districtCode
        it["isDefault"] = isDefault
        it["memberName"] = memberName
        it["provinceCode"] = provinceCode
        it["telMobile"] = telMobile
        // A null name is skipped because the map can only hold non-null values.
        provinceName?.also { t -> it["provinceName"] = t }
        districtName?.let {  t -> it["districtName"] = t }
        cityName?.let { t -> it["cityName"] = t }
    }

}
