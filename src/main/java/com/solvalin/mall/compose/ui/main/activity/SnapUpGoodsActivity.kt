/*
 * Shows the goods of one flash sale, split into tabs. The sale id comes from the launching Intent
 * and drives one label request. When the labels arrive, the observer builds a leading all-goods
 * page with label 0 plus one page per label. It then links the pages to the TabLayout through
 * TabLayoutMediator. The static start method is the entry point and stores the id under the same
 * key that secKillId later reads.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.main.fragment.SnapUpGoodsFragment
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.vm.SnapUpViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcSnapupGoodsBinding
import com.solvalin.mall.ext.stripTrailingZeros

/**
 * 限时抢购
 */
class SnapUpGoodsActivity :CommonActivity<AcSnapupGoodsBinding>() {
    /**
     * This is read from the intent on first use and is null if the extra is missing.
     */
    private val secKillId: String? by lazy {
        intent.getStringExtra("secKillId")
    }

    private val viewModel:SnapUpViewModel by ViewModelLazy(
        SnapUpViewModel::class, this, this,
        { viewModelStore }, { defaultViewModelProviderFactory })

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //设置状态栏高度
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)

        val ivBack = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // ignore repeated clicks within 500 ms
        ivBack.setOnClickListener {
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

        // The adapter starts out empty. Its fragments are only supplied once snapUpLabelItems
        // emits.
        viewBinding.viewPager.adapter=baseFragmentStateAdapter

        viewModel.snapUpLabelItems.observe(this){list ->
            viewModel.showLoadingUI(false)
            list?.let {
                // Fragments and titles are added in the same order, so baseFragments[position]
                // gives the title of the page at that position.
                val fragments= mutableListOf<BaseFragment>(SnapUpGoodsFragment.getInstance(secKillId, 0))
                val baseFragments= mutableListOf("全部")
                list.forEach {
                    fragments.add(SnapUpGoodsFragment.getInstance(secKillId,it.labelId)
                    )
                    // A label with a null name gets a fixed fallback title.
                    baseFragments.add(it.labelName ?: "秒杀")
                }
                //联动 tabLayout
                val tabLayoutMediator = TabLayoutMediator(viewBinding.tablayout,viewBinding.viewPager) { tab, position ->
                    tab.text=baseFragments[position]
                }
                tabLayoutMediator.attach()
                baseFragmentStateAdapter.setFragments(fragments)
                baseFragmentStateAdapter.notifyDataSetChanged()
                // The limit equals the page count, so every tab stays alive. For example, 3 labels
                // give 4 fragments and a limit of 4.
                viewBinding.viewPager.offscreenPageLimit = fragments.size
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.showLoadingUI(true)
        // The reply arrives through the snapUpLabelItems observer, which turns the loading UI off.
        viewModel.getHomeCateData(secKillId)
        viewModel.onCreate(this)
    }

    /**
     * This is declared below initView, but lazy defers creation until its first use there.
     */
    private val baseFragmentStateAdapter: BaseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(supportFragmentManager, lifecycle)
    }

    companion object{
        fun start(context: Context,secKillId:String?){
            val intent = Intent(context, SnapUpGoodsActivity::class.java)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The id goes through stripTrailingZeros before it is stored under the key that
            // secKillId reads back.
            intent.putExtra("secKillId",secKillId?.stripTrailingZeros())
            context.startActivity(intent)
        }
    }

}
