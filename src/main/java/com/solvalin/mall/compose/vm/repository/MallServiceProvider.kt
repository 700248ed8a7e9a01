package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.httpApiService
import com.solvalin.mall.http.api.MallService

internal object MallServiceProvider : () -> MallService {

    /**
     * Called on each use; returns whatever ZBase.httpApiService creates for MallService.
     */
    override fun invoke(): MallService {
        return ZBase.httpApiService.createService(MallService::class.java)
    }
}
