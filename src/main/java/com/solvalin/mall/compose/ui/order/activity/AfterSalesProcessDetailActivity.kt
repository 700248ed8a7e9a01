/*
 * Shows the processing history of one after-sales request that start() passes in as a serialized
 * extra under "info". The request is read lazily on its first use in initView. It is then handed
 * to AfterSalesProcessDetailAdapter twice: once whole, and once as its log list in reverse order.
 * The back button closes the screen through a hash-and-timestamp tap filter.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sysavan.library.core.ui.activity.CommonActivity
import com.solvalin.mall.compose.ui.main.activity.ImageActivity
import com.solvalin.mall.compose.ui.order.adapter.AfterSalesProcessDetailAdapter
import com.solvalin.mall.compose.ui.order.adapter.ImgAdapter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.ActivityAfterSalesProcessDetailBinding
import com.solvalin.mall.http.resp.AfterSalesInfo

class AfterSalesProcessDetailActivity : CommonActivity<ActivityAfterSalesProcessDetailBinding>() {

    /**
     * The cast to a non-null type needs an AfterSalesInfo stored under "info", as start() does.
     */
    private val afterSalesInfo: AfterSalesInfo by lazy {
        intent?.getSerializableExtra("info") as AfterSalesInfo
    }

    private val imgAdapter: ImgAdapter by lazy {
        ImgAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                ImageActivity.star(view.context, this.data, position, null)
            }
        }
    }

    private val afterSalesProcessDetailAdapter: AfterSalesProcessDetailAdapter by lazy {
        AfterSalesProcessDetailAdapter()
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // Ignores repeated taps within 500 ms
        ivBack.setOnClickListener {
            // The first tap differs from the initial hash of 0, so it stores the view's hash code
            // and time and closes the screen; later taps go to the else branch and are timed
            // against the last accepted tap.
            if (ivBack.hashCode() != hash) {
                hash = ivBack.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= 500L) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            finish()
        }

        showView(afterSalesInfo)
        viewBinding.rcvList.adapter = afterSalesProcessDetailAdapter

    }

    private fun showView(info: AfterSalesInfo) {

        afterSalesProcessDetailAdapter.setInfo(info)
        // Logs are reversed before display, so a list stored as [a, b, c] appears as c, b, a; a
        // null list is passed on as null.
        afterSalesProcessDetailAdapter.setList(info.returnLogList?.reversed())
    }


    companion object {
        fun start(context: Context, afterSalesInfo: AfterSalesInfo) {
            val intent = Intent(context, AfterSalesProcessDetailActivity::class.java)
            intent.putExtra("info", afterSalesInfo)
            context.startActivity(intent)
        }
    }

}
