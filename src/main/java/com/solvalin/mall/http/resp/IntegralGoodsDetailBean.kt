package com.solvalin.mall.http.resp

/**
 * All properties default to null, so callers must null-check each one.
 */
data class IntegralGoodsDetailBean(
	var afterSaleService: Int? = null,
	var defaultProduct: IntegralDefaultProduct? = null,
	var effectSpecValueIds: List<String>? = null,
	var goodsBrief: String? = null,
	var goodsDetails: String? = null,
	var goodsName: String? = null,
	var goodsVideo: Any? = null,
	var integralGoodsId: String? = null,
	var isVirtualGoods: Int? = null,
	var productStock: Int? = null,
	var sales: Int? = null,
	var shareImage: String? = null,
	var shareLink: String? = null,
	var specs: List<Spec>? = null,
	var state: Int? = null,
	var storeInfo: StoreInfo? = null
)
