/*
 * Describes one payer-to-payee transfer; amount is a String and every field may be null.
 */
package com.solvalin.mall.http.resp

data class UserTransferItem(
    var amount: String?,
    var createTime: String?,
    var id: Int?,
    var orderSn: String?,
    var payeeId: Int?,
    var payeeName: String?,
    var payerId: Int?,
    var payerName: String?,
    var remark: String?
)
