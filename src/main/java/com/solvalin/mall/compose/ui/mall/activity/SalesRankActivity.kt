/*
 * Shows a sales ranking for the rank id passed in the launch intent. The list, background image
 * and title all come from each result the list view model emits on salesRankData. Loading is shown
 * before the request and hidden when data arrives, and tapping a row opens that product's detail
 * screen.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.ui.mall.adapter.SalesRankAdapter
import com.solvalin.mall.compose.vm.ListActViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcSalesRankBinding

class SalesRankActivity : CommonActivity<AcSalesRankBinding>() {
    companion object {
        /**
         * Stores the id under "rankId", the same key the rankId property reads back.
         */
        fun start(context: Context, rankId: String) {
            val intent = Intent(context, SalesRankActivity::class.java)
            intent.putExtra("rankId", rankId)
            context.startActivity(intent)
        }
    }

    // Scoped to this activity's store, created with its default factory
    private val viewModel by ViewModelLazy(
        ListActViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Null when the extra is absent, in which case initData requests with an empty string.
     */
    private val rankId: String? by lazy {
        intent?.getStringExtra("rankId")
    }

    private val salesRankAdapter by lazy {
        SalesRankAdapter().apply {
            // getItem(position) reads the adapter's current list, so the product id belongs to the
            // tapped row.
            setOnItemClickListener { _, _, position ->
                GoodsDetailActivity.start(this@SalesRankActivity,getItem(position).productId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Pads the title bar so it clears the status bar.
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = salesRankAdapter
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.showLoadingUI(true)
        viewModel.loadData(rankId ?: "")
        viewModel.salesRankData.observe(this) {
            viewModel.showLoadingUI(false)
            // Each emission passes its full goodsList to the adapter.
            salesRankAdapter.setList(it.goodsList)
            Glide.with(this).load(it.backgroundImage).into(viewBinding.ivBg)
            viewBinding.tvTitle.text = it.rankName
        }

        viewModel.onCreate(this)
    }

}
