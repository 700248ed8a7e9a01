/*
 * Holds a lazily created MallRepository and offers getHomeCateData, which takes a deco id and an
 * optional title.
 */
package com.solvalin.mall.compose.vm

import com.solvalin.mall.compose.vm.repository.MallRepository

class HomeRecommendItemViewModel : BaseViewModel() {
    private val mallRepository: MallRepository by lazy { MallRepository() }

    fun getHomeCateData(decoId: String, jsonTitle: String?) {
    }
}
