/*
 * A provider-based multi-type adapter: each item's itemType selects the header or content provider
 * registered in init. The two setters forward click callbacks to those providers.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solvalin.mall.compose.ui.main.adapter.provider.HomeMoreTypeContentProvider
import com.solvalin.mall.compose.ui.main.adapter.provider.HomeMoreTypeHeaderProvider
import com.solvalin.mall.http.resp.OtherCateBean

class HomeMoreTypeAdapter : BaseProviderMultiAdapter<MultiItemEntity>(null) {

    init {
        addItemProvider(HomeMoreTypeHeaderProvider())
        addItemProvider(HomeMoreTypeContentProvider())
    }


    override fun getItemType(data: List<MultiItemEntity>, position: Int): Int =
        data[position].itemType


    fun setHeaderItemClick(click: (OtherCateBean.Category) -> Any) {
        // Looks up the provider registered under type 0 and forwards the callback only if it is a
        // HomeMoreTypeHeaderProvider; otherwise the call does nothing.
        val itemProvider =
            getItemProvider(0)
        if (itemProvider is HomeMoreTypeHeaderProvider)
            itemProvider.setItemClick(click)

    }


    fun setGoodsItemClick(click: (OtherCateBean.Goods) -> Any) {
        // Does the same lookup under type 1, forwarding only to a HomeMoreTypeContentProvider.
        val itemProvider =
            getItemProvider(1)
        if (itemProvider is HomeMoreTypeContentProvider)
            itemProvider.setItemClick(click)

    }


}
