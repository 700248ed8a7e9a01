/*
 * Wraps a list of FollowStoreBean entries as the storeList field.
 */
package com.solvalin.mall.http.resp

data class FollowStoreListBean(
    var storeList: List<FollowStoreBean>
)
