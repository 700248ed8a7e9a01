/*
 * Declares a view model whose only member is a lazily created MallRepository.
 */
package com.solvalin.mall.compose.vm

import com.solvalin.mall.compose.vm.repository.MallRepository

class SellerQrCodeViewModel : BaseViewModel() {
    private val mallRepository by lazy { MallRepository() }
}
