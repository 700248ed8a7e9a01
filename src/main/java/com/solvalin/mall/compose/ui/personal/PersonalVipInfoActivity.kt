/*
 * Displays the signed-in member's VIP details: a header built once from stored user info, the VIP
 * rules text and a RecyclerView list of VIP levels. initData starts the rules and level requests
 * and observes their LiveData. Tapping the VIP page row asks for deco info, and its arrival opens
 * SpecialPageActivity.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import com.sysavan.library.core.ext.clickDelay
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.viewModel
import com.solvalin.mall.compose.ui.mall.activity.SpecialPageActivity
import com.solvalin.mall.compose.ui.personal.adapter.PersonalVipInfoAdapter
import com.solvalin.mall.compose.vm.PersonalVipInfoViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.AcPersonalVipInfoBinding

class PersonalVipInfoActivity : CommonActivity<AcPersonalVipInfoBinding>()
{
    private val personalVipInfoAdapter by lazy {
        PersonalVipInfoAdapter()
    }

    internal val viewModel: PersonalVipInfoViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?)
    {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this,viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }

        viewBinding.rcvList.adapter = personalVipInfoAdapter
        viewBinding.llVipPage.clickDelay {
            // The result comes back through vipDecoInfoBean, which initData observes, not as a
            // return value.
            viewModel.getDecoByType()
        }
    }

    override fun initData(savedInstanceState: Bundle?)
    {
        super.initData(savedInstanceState)
        viewModel.getVipRulers()
        viewModel.getMemberVipLevelList()

        viewModel.onCreate(this)

        viewModel.vipRulersBean.observe(this) {
            viewBinding.tvRules.text = it
        }

        viewModel.personalVipInList.observe(this) {
            personalVipInfoAdapter.setList(it)

        }

        // This value is read once and not observed, so if user info is absent or has no
        // memberTemplateBean, the header keeps its layout defaults.
        val userInfoBean = ConfigLoader.dataStoreConfig.userInfoLiveData.value

        userInfoBean?.memberTemplateBean?.let {
            viewBinding.shapeUserAvatar.loadAvatar(it.memberAvatar)
            viewBinding.tvUserName.text = it.memberName
            // For memberId 1024 and vipLevel 3, the labels read ID:1024 and LV3.
            viewBinding.tvUserId.text = "ID:${it.memberId}"
            viewBinding.tvUserLevel.text = "LV${it.vipLevel}"
        }

        viewModel.vipDecoInfoBean.observe(this) {
            // A null value is ignored, so no page opens.
            if (it!=null){
                SpecialPageActivity.start(this,it.decoId,it.type)
            }
        }
    }
}
