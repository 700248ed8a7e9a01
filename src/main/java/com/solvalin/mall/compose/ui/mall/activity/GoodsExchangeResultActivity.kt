/*
 * Shows a result page whose back arrow and commit button both just close the activity, after
 * padding the title bar below the status bar. Both clicks go through a local clickDelay that drops
 * quick repeats.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.os.Bundle
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcGoodsExchangeResultBinding

class GoodsExchangeResultActivity : CommonActivity<AcGoodsExchangeResultBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay { finish() }
        viewBinding.tvCommit.clickDelay { finish() }
    }

    // Ignores repeated clicks on the same view within spaceTime milliseconds
    private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
        var hash = 0
        var lastClickTime = 0L
        // The captured hash starts at 0, so the first click always passes. A later click passes
        // only when more than spaceTime ms have passed since the last accepted one.
        setOnClickListener {
            if (hashCode() != hash) {
                hash = hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) return@setOnClickListener
                lastClickTime = System.currentTimeMillis()
            }
            action()
        }
    }

}
