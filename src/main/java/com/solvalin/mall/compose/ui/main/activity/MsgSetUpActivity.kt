/*
 * Shows message notification settings in a RecyclerView and sends each switch toggle to
 * MsgCenterViewModel.msgIsReceive. initView sets up the back button and the list. initData asks
 * the view model for the settings and refills the adapter whenever msgSettingBean emits.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.ui.main.adapter.MsgSetupAdapter
import com.solvalin.mall.compose.vm.MsgCenterViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcMsgSetupBinding

/*
 * 消息通知
 * */
class MsgSetUpActivity : CommonActivity<AcMsgSetupBinding>() {
    private val viewModel: MsgCenterViewModel by ViewModelLazy(
        MsgCenterViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val msgSetupAdapter: MsgSetupAdapter by lazy {
        MsgSetupAdapter().apply {
            // A null tplCode is passed on as an empty string.
            setOnSwitchCheck { item, isIsChecked ->
                viewModel.msgIsReceive(isIsChecked, item.tplCode ?: "")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // Ignore repeated clicks within 500 ms
        ivBack.setOnClickListener {
            // The first click only records the view's hash and the time, then finishes. For
            // example, a second click 300 ms later returns early, while one 600 ms later calls
            // finish again.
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
        viewBinding.rcvList.layoutManager=LinearLayoutManager(this)
        viewBinding.rcvList.adapter=msgSetupAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.settingList()
        // The observer is tied to this activity's lifecycle, and each emitted list replaces the
        // adapter's data.
        viewModel.msgSettingBean.observe(this) {
            msgSetupAdapter.setList(it)
        }
        viewModel.onCreate(this)
    }
}
