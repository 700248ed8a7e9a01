/*
 * Feeds Data items to a banner, loading each img with ic_default_banner as the error image.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.sysavan.library.core.ext.load
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.Data
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class HomeRecommendBannerAdapter :
    BannerImageAdapter<Data>(null) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: Data?,
        position: Int,
        size: Int
    ) {
        // data is nullable here, and the safe call passes a null image instead of throwing.
        holder.imageView.load(data?.img, error = R.mipmap.ic_default_banner)
    }

}
