/*
 * Lets the user pick an upgrade level and then either shows how much spending is left to reach it
 * or, for agent levels 5 and 6, checks conditions, asks for a region and starts a payment. The
 * adapter list comes from cached user info in initData, and the dialog's confirm calls
 * checkUpgrade, which stores the level in the view model. For levels 5 and 6 that triggers a
 * condition request, whose observer switches to the payment layout; other levels go through
 * showUpgradeTarget. Commit validates the choice and requests an order, whose observer opens
 * OrderPayActivity. An EventBus message closes the screen; it is registered in initView and
 * unregistered in onDestroy.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showAddressDialog
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.compose.ui.order.activity.OrderPayActivity
import com.solvalin.mall.compose.ui.personal.adapter.UpgradeChannelAdapter
import com.solvalin.mall.compose.vm.UpgradesViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.AcUpgradeChannelBinding
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.http.resp.MemberTemplateBean
import com.solvalin.mall.http.resp.RegionListBean
import com.solvalin.mall.utils.MathUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpgradeChannelActivity : CommonActivity<AcUpgradeChannelBinding>() {
    private val viewModel by ViewModelLazy(
        UpgradesViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Created once and reused each time the dialog opens; a click only moves the highlighted item,
     * and nothing is committed until confirm.
     */
    private val upgradeChannelAdapter by lazy {
        UpgradeChannelAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                currentItem = item
                // Refreshes the whole list so the old highlight clears along with the new one
                // being drawn.
                notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread; only this exact string finishes the screen, and any other posted
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun msg(msg: String) = run {
        if (msg == "EVENT_KEY_USER_PAY_SUCCESS") {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickNoRepeat {
            finish()
        }
        // The guard avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewBinding.tvUpgradeLevel.clickNoRepeat {
            showUpgradeChannelDialog()
        }
        viewBinding.tvAgentCity.clickNoRepeat {
            // Does nothing until a level has been chosen, because the picker's depth depends on
            // it.
            showSelectAgentCityDialog(viewModel.selectAgentLevel.value?.agent ?: return@clickNoRepeat)
        }

        viewBinding.tvCommit.clickNoRepeat {
            // Levels below 5 have no payment here: the button opens the member zone tab and closes
            // this screen.
            if (viewModel.selectAgentLevel.value?.let { it.agent < 5 } == true) {
                MainActivity.start(this, 2)
                finish()
                return@clickNoRepeat
            }
            // Only an explicit 0 blocks; a missing condition result lets the click continue.
            if (viewModel.agentUpCheckConditionBean.value?.finishStatus == 0) {
                "条件未达标".anyToast()
                return@clickNoRepeat
            }

            // Level 5 needs a district as well as a city; any other level reaching here needs only
            // a city.
            when (viewModel.selectAgentLevel.value?.agent ?: return@clickNoRepeat) {
                5 -> {
                    if (viewModel.selectAgentLevel.value == null || viewModel.cityBean.value == null || viewModel.countyBean.value == null) {
                        "请选择区/县".anyToast()
                        return@clickNoRepeat
                    }
                }

                else -> {
                    if (viewModel.selectAgentLevel.value == null || viewModel.cityBean.value == null) {
                        "请选择城市".anyToast()
                        return@clickNoRepeat
                    }
                }
            }
            getPayMemberAgentUp()
        }

        viewBinding.tvRecordList.clickNoRepeat {
            start(UserUpgradePayListActivity::class.java)
        }

    }

    /**
     * Level 6 gets a city-only picker (third argument false); any other value asks down to
     * district. Nothing opens until regionList has filled areaBeanData.
     */
    private fun showSelectAgentCityDialog(agentCity: Int) {
        viewModel.areaBeanData.value?.let {
            this.showAddressDialog(
                if (agentCity == 6) "选择城市" else "选择区/县",
                it,
                agentCity != 6
            ) { province: RegionListBean, city: RegionListBean, district: RegionListBean? ->
                district?.apply {
                    viewBinding.tvAgentCity.text = "${province.regionName}-${city.regionName}-${district.regionName}"
                } ?: run {
                    viewBinding.tvAgentCity.text = "${province.regionName}-${city.regionName}"
                }
                // countyBean becomes null when no district was picked, which the level-5 commit
                // check rejects.
                viewModel.cityBean.value = city
                viewModel.countyBean.value = district
            }
        }
    }

    private fun showUpgradeChannelDialog() {
        // Seeds the highlight with the committed level, so an earlier dialog closed without
        // confirming leaves no stale choice.
        upgradeChannelAdapter.currentItem = viewModel.selectAgentLevel.value
        showBottomDialog(
            this,
            R.layout.dialog_upgrade_channel,
        ) { dialog, childView ->
            childView.findViewById<View>(R.id.ivClose).clickNoRepeat {
                dialog.dismiss()
            }
            childView.findViewById<RecyclerView>(R.id.rcvList).adapter = upgradeChannelAdapter
            childView.findViewById<View>(R.id.tvConfirm).clickNoRepeat {
                upgradeChannelAdapter.currentItem?.apply {
                    // Confirming the already committed level skips checkUpgrade, so the chosen
                    // region and shown conditions stay.
                    if (this != viewModel.selectAgentLevel.value) {
                        checkUpgrade(this)
                    }
                    dialog.dismiss()
                } ?: run {
                    "请选择等级".anyToast()
                }
            }

        }
    }


    private fun checkUpgrade(item: MemberTemplateBean.UpAgentVOList) {
        // A new level clears the region, since a city chosen for one level may lack the district
        // another level needs.
        viewBinding.tvAgentCity.text = ""
        viewModel.cityBean.value = null
        viewModel.countyBean.value = null
        // Reads the adapter's selection, which at this point is the same item passed in.
        viewModel.selectAgentLevel.value = upgradeChannelAdapter.currentItem

        when (item.agent) {
            5, 6 -> {
                viewModel.getMemberAgentUpCheckCondition(item.agent)
            }

            else -> {
                showUpgradeTarget(
                    item.desc, if (item.targetAmount > item.consumeAmount) {
                        MathUtils.reduce(
                            item.targetAmount.toString(),
                            item.consumeAmount.toString(),
                            2
                        )
                    } else {
                        "0"
                    }
                )
            }
        }
    }

    private fun getPayMemberAgentUp() {
        // The county code is null for city-only levels; the codes are passed along as they are.
        viewModel.getPayMemberAgentUp(
            "${viewModel.selectAgentLevel.value?.agent}",
            viewModel.cityBean.value?.regionCode,
            viewModel.countyBean.value?.regionCode
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.onCreate(this)
        viewModel.regionList()
        // If the cached user info has no level list, the adapter stays empty and the dialog shows
        // no choices.
        ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberTemplateBean?.upAgentVOList?.apply {
            upgradeChannelAdapter.setList(this)
        }
        // Results are dropped when the selected level is no longer 5 or 6, for example after
        // switching levels before the response arrived.
        viewModel.agentUpCheckConditionBean.observe(this) {
            it ?: run {
                return@observe
            }
            when (viewModel.selectAgentLevel.value?.agent) {
                5 -> {
                    viewBinding.tvTitle.text = "升级体验中心需要满足以下条件"
                }

                6 -> {
                    viewBinding.tvTitle.text = "升级分公司需要满足以下条件"
                }

                else -> {
                    return@observe
                }
            }
            viewBinding.tvUpgradeLevel.text = viewModel.selectAgentLevel.value?.desc
            viewBinding.tvCommit.text = "立即支付"
            viewBinding.tvAgentCity.visibility = View.VISIBLE
            viewBinding.llCommit.visibility = View.VISIBLE
            viewBinding.llAgentUpgrade.visibility = View.VISIBLE
            viewBinding.llAgentUpgradeInfo.visibility = View.GONE

            viewBinding.tvTitle1.text = it.conditionDesc
            viewBinding.tvTitle2.text = "支付 ${it.joinFee} 元加盟费"
            // Only status 1 shows as done; every other value shows as not done, though commit
            // blocks only on 0.
            when (it.finishStatus) {
                1 -> {
                    viewBinding.tvCompleteState.text = "已完成"
                    viewBinding.tvCompleteState.setDrawables(R.mipmap.ic_upgrade_satisfy)
                }

                else -> {
                    viewBinding.tvCompleteState.text = "未完成"
                    viewBinding.tvCompleteState.setDrawables(R.mipmap.ic_upgrade_dissatisfy)
                }
            }

        }

        viewModel.payMemberAgentUp.observe(this) {
            it ?: return@observe
            // Level 5 pays with type 7 and level 6 with type 8; any other level stops here with a
            // toast.
            val payType = when (viewModel.selectAgentLevel.value?.agent) {
                5 -> {
                    7
                }

                6 -> {
                    8
                }

                else -> {
                    "数据异常，请稍后再试".anyToast()
                    return@observe
                }
            }
            // The fee comes from the last condition result, not from the order response.
            OrderPayActivity.start(
                this,
                it,
                "${viewModel.agentUpCheckConditionBean.value?.joinFee}",
                payType,
                false
            )
        }
    }

    /**
     * The upgrade argument only fills the title; the level text is read from the selected level in
     * the view model.
     */
    private fun showUpgradeTarget(upgrade: String, target: String) {
        viewBinding.tvUpgradeLevel.text = viewModel.selectAgentLevel.value?.desc
        viewBinding.tvCommit.text = "立即前往"
        viewBinding.llCommit.visibility = View.VISIBLE
        viewBinding.llAgentUpgradeInfo.visibility = View.VISIBLE
        viewBinding.llAgentUpgrade.visibility = View.GONE
        // Hides the region field and the agent layout, so this view shows only the target amount.
        viewBinding.tvAgentCity.visibility = View.GONE
        viewBinding.tvUpgradeTitle.text = "升级${upgrade}需要满足以下条件"
        viewBinding.tvUpgradeTarget.text = target
    }
}

/** Runs [block] on click, ignoring repeated clicks within [spaceTime] milliseconds. */
private fun View.clickNoRepeat(spaceTime: Long = 500L, block: () -> Unit) {
    // Each call keeps its own state, so every view gets its own throttle.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        // hashCode() is the view's own, so the first click only stores the time; later clicks
        // within spaceTime are dropped. With clicks at 0, 300 and 700 ms, the first and last run,
        // since the time updates only on accepted clicks.
        if (hashCode() != hash) {
            hash = hashCode()
            lastClickTime = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
        }
        block()
    }
}
