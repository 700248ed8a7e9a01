/*
 * Holds a recommend block's goods list; ids is typed Any?, so readers must check its runtime type.
 */
package com.solvalin.mall.http.resp

class HomeItemRecommendData {
    var ids: Any? = null
    var info: List<HomeItemInfo>? = null
}
