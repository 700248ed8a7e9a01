/*
 * Puts certName, certNo and metaInfo into a request map as strings, so all three keys are always
 * present.
 */
package com.solvalin.mall.compose.vm.repository

internal class CertifyIdRequest(
    private val certName: String?,
    private val certNo: String?,
    private val metaInfo: String?,
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        // Calling toString on a null String? gives the text "null", so a missing value is sent as
        // that text rather than being left out.
        map["certName"] = certName.toString()
        map["certNo"] = certNo.toString()
        map["metaInfo"] = metaInfo.toString()
    }
}
