/*
 * Shows a store's profile for the store id passed in the launch intent, and lets the user follow
 * or unfollow the store. initData requests the store detail and fills the views from
 * storeInfoBean. The follow button reads that cached bean and asks for the opposite follow state.
 * Each followBean emission flips the cached flag and refreshes the label and follower count.
 */
package com.solvalin.mall.compose.ui.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.vm.StoreViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcStoreInfoBinding

class StoreInfoActivity : CommonActivity<AcStoreInfoBinding>() {


    private val viewModel: StoreViewModel by ViewModelLazy(
        StoreViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Null when the activity starts without the "storeId" extra; it is passed to the view model
     * unchanged.
     */
    private val storeId: String? by lazy { intent?.getStringExtra("storeId") }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        // Ignore repeated clicks within 500 ms
        val backView = viewBinding.ivBack
        var backHash = 0
        var backLastClickTime = 0L
        backView.setOnClickListener {
            // The stored hash starts at 0, so the first click is accepted and opens a 500 ms
            // window. For example, with clicks at 1000, 1400 and 1600 ms, the 1400 ms click is
            // dropped.
            if (backView.hashCode() != backHash) {
                backHash = backView.hashCode()
                backLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - backLastClickTime <= 500L) return@setOnClickListener
                backLastClickTime = System.currentTimeMillis()
            }
            finish()
        }

        val followView = viewBinding.tvFollow
        var followHash = 0
        var followLastClickTime = 0L
        followView.setOnClickListener {
            if (followView.hashCode() != followHash) {
                followHash = followView.hashCode()
                followLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - followLastClickTime <= 500L) return@setOnClickListener
                followLastClickTime = System.currentTimeMillis()
            }
            // Does nothing until the detail has loaded. isFollow is a string: null or anything
            // other than "true" means not followed, so the request asks for true.
            val storeInfoBean = viewModel.storeInfoBean.value ?: return@setOnClickListener
            viewModel.followStoreEdit(storeId,!(storeInfoBean.isFollow?.toBoolean() ?: false))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Hidden again on the first storeInfoBean emission, even a null one.
        viewModel.showLoadingUI(true)
        viewModel.storeDetail(storeId)
        viewModel.onCreate(this)
        viewModel.storeInfoBean.observe(this) {
            viewModel.showLoadingUI(false)
            it ?: return@observe
            viewBinding.shapeStoreAvatar.loadAvatar(it.storeLogoUrl)
            viewBinding.tvStoreName.text = it.storeName
            // Only an isOwnShop of exactly 1 picks the second label; null or any other value picks
            // the first.
            viewBinding.tvStoreType.text = if (it.isOwnShop?.takeIf { it1 -> it1 == 1 } == null) {
                "入驻"
            } else "自营"
            viewBinding.tvStoreHot.text = "人气：" + it.followNumber
            viewBinding.tvFollow.text = if (it.isFollow?.toBoolean()==true) "已关注" else "关注"
            viewBinding.tvScore1.text = it.descriptionScore.toString()
            viewBinding.tvScore2.text = it.serviceScore.toString()
            viewBinding.tvScore3.text = it.deliverScore.toString()
            viewBinding.tvStoreName1.text = it.storeName
            viewBinding.tvStoreAddress.text = it.address

            viewBinding.tvStoreTime.text = it.createTime

            viewBinding.tvStoreGoodsCate.text = it.mainBusiness

        }
        viewModel.followBean.observe(this) {
            val storeInfoBean = viewModel.storeInfoBean.value
            if (storeInfoBean!=null) {
                // Flips the flag on each emission without reading the response.
                storeInfoBean.isFollow = (!(storeInfoBean.isFollow?.toBoolean()?:false)).toString()
                viewBinding.tvFollow.text = if (storeInfoBean.isFollow?.toBoolean()==true) "已关注" else "关注"
            }
            // followNumber from the follow response replaces the count from the detail.
            viewBinding.tvStoreHot.text = "人气：" + it.followNumber
        }
    }

    companion object {
        /**
         * A null storeId still opens the screen.
         */
        fun start(context: Context, storeId: String?) {
            context.startActivity(Intent(context, StoreInfoActivity::class.java).apply {
                putExtra("storeId",storeId)
            })
        }
    }
}
