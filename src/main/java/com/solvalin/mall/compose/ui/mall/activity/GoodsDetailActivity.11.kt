package com.solvalin.mall.compose.ui.mall.activity

import android.content.Context
import android.content.Intent
import com.sysavan.library.core.ui.activity.CommonActivity
import com.solvalin.mall.databinding.ActivityGoodsDetailBinding

class GoodsDetailActivity : CommonActivity<ActivityGoodsDetailBinding>() {

    companion object {
        // Opens the detail screen for the given product; a zero id is ignored.
        fun start(context: Context, productId: Long) {
            if (productId == 0L) {
                return
            }
            context.startActivity(Intent(context, GoodsDetailActivity::class.java).apply {
                // The reader of this extra must use the same "productId" key, or the id is lost.
                putExtra("productId", productId)
            })
        }
    }

    /**
     * colorInt is mutable and part of equals/hashCode, so changing it alters equality.
     */
    data class ScoreStatus(val value: String, var colorInt: Int)
}
