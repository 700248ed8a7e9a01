/*
 * Wraps a nullable BannerListBean list; data has no default, so callers must pass it.
 */
package com.solvalin.mall.http.resp

data class PersonBanner(

	var data: List<BannerListBean>?
)
