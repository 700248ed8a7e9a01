/*
 * Posts the person banner list from ConfigLoader's data-store config to the given LiveData; a null
 * config or list posts nothing, so observers keep the old value.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.http.resp.BannerListBean

internal class BannerListPoster(private val liveData: MutableLiveData<List<BannerListBean>>) {
    fun post() {
        ConfigLoader.dataStoreConfig.personBanner?.data?.let { liveData.postValue(it) }
    }
}
