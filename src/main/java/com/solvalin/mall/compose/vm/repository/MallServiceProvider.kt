package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.getHttpApiService
import com.solvalin.mall.http.api.MallService

internal object MallServiceProvider : () -> MallService {

    /**
     * Called on each use; returns whatever getHttpApiService(ZBase) creates for MallService.
     */
    override fun invoke(): MallService {
        return getHttpApiService(ZBase).createService(MallService::class.java)
    }
}
