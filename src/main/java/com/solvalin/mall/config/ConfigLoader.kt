/*
 * Creates the data store config and sets up the HTTP service with a token interceptor and the
 * shared empty-list view; init must run before dataStoreConfig is read.
 */
package com.solvalin.mall.config

import com.sysavan.library.core.ZBase
import com.sysavan.library.core.ui.paging.RefreshPageRecyclerView
import com.sysavan.library.request.httpApiService
import com.solvalin.mall.R
import com.solvalin.mall.http.request.TokenInterceptor

object ConfigLoader {

    lateinit var dataStoreConfig: DataStoreConfig
        private set

    fun init() {
        dataStoreConfig = DataStoreConfig()
        ZBase.httpApiService.init(TokenInterceptor())
        RefreshPageRecyclerView.setEmptyView(R.layout.view_common_empty_list)
    }
}
