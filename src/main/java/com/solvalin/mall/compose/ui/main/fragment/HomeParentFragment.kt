package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.MsgCenterActivity
import com.solvalin.mall.compose.vm.HomeFragmentViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.FragmentHomeParentBinding

class HomeParentFragment : CommonFragment<FragmentHomeParentBinding>() {

    private val viewModel: HomeFragmentViewModel by run {
        val ownerProducer = { this }
        ViewModelLazy(
            HomeFragmentViewModel::class,
            this,
            this,
            { ownerProducer().viewModelStore },
            {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }
    private var specialStoreFragment: SpecialStoreFragment? = null
    private var homeFragment: HomeFragment? = null

    override fun initView() {
        super.initView()
        StatusBarUtil.setPaddingSmart(requireContext(), viewBinding.rlTitle)
        setNavigationPosition(0)
        val rlMessage = viewBinding.rlMessage
        var hash = 0
        var lastClickTime = 0L
        rlMessage.setOnClickListener {
            // 500ms 内重复点击忽略
            if (rlMessage.hashCode() != hash) {
                hash = rlMessage.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - lastClickTime > 500L) {
                lastClickTime = System.currentTimeMillis()
            } else {
                return@setOnClickListener
            }
            if (ConfigLoader.dataStoreConfig.isLoginTo()) {
                start(MsgCenterActivity::class.java)
            }
        }
        viewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioHome -> {
                    setNavigationPosition(0)
                    viewBinding.radioHome.setTextAppearance(R.style.text_bold)
                    viewBinding.radioSpecial.setTextAppearance(R.style.text_normal)
                }
                R.id.radioSpecial -> {
                    setNavigationPosition(1)
                    viewBinding.radioSpecial.setTextAppearance(R.style.text_bold)
                    viewBinding.radioHome.setTextAppearance(R.style.text_normal)
                }
            }
        }
    }

    fun checkPosition(position: Int) {
        viewBinding.radioGroup.check(if (position == 0) R.id.radioHome else R.id.radioSpecial)
    }

    override fun initData() {
        super.initData()
        viewModel.memberTemplateLiveData.observe(this) {
            if (it != null) {
                viewBinding.tvMsgNum.visibility = if (it.msgNum == 0) View.GONE else View.VISIBLE
                viewBinding.tvMsgNum.text = "${it.msgNum}"
            }
        }
    }

    /**
     *  设置导航条
     *  @param position 0首页 1 SpecialStoreFragment
     */
    private fun setNavigationPosition(position: Int) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        hidden(fragmentTransaction)
        when (position) {
            0 -> {
                if (homeFragment?.let { fragmentTransaction.show(it) } == null) {
                    val fragmentHome = HomeFragment()
                    fragmentTransaction.add(R.id.flContainer, fragmentHome)
                    homeFragment = fragmentHome
                }
            }
            1 -> {
                if (specialStoreFragment?.let { fragmentTransaction.show(it) } == null) {
                    val specialStoreFragment = SpecialStoreFragment()
                    fragmentTransaction.add(R.id.flContainer, specialStoreFragment)
                    this.specialStoreFragment = specialStoreFragment
                }
            }

        }
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    private fun hidden(ft: FragmentTransaction) {
        homeFragment?.let { ft.hide(it) }
        specialStoreFragment?.let { ft.hide(it) }
    }
}
