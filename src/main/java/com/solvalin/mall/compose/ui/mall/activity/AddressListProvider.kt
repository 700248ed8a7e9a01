/*
 * Supplies the paged address list as a no-argument function, so each call hands back the flow the
 * activity's view model returns from getAddressList.
 */
package com.solvalin.mall.compose.ui.mall.activity

import androidx.paging.PagingData
import com.solvalin.mall.http.resp.AddressItem
import kotlinx.coroutines.flow.Flow

/**
 * @description 地址列表数据源
 */
class AddressListProvider(
    private val activity: GoodsDetailActivity
) : () -> Flow<PagingData<AddressItem>> {

    override fun invoke(): Flow<PagingData<AddressItem>> {
        return activity.viewModel.getAddressList()
    }
}
