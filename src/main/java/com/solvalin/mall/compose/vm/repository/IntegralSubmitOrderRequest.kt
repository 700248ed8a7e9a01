package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

/**
 * 提交积分订单
 * @addressId	String	收货地址ID
 * @integral	String	积分数量
 * @number	String	购买数量
 * @orderFrom	Integer	订单来源
 * @productId	String	产品ID
 * @remark	String	备注
 */
class IntegralSubmitOrderRequest(
    private val addressId: String,
    private val integral: String,
    private val number: String,
    private val productId: String,
    private val remark: String
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        // Every value except orderFrom is a String, including integral and number.
        it["addressId"] = addressId
        it["integral"] = integral
        it["number"] = number
        // orderFrom is fixed at 3 for every submit. It is not a constructor parameter, so callers
        // cannot change it.
        it["orderFrom"] = 3
        it["productId"] = productId
        it["remark"] = remark
    }
}
