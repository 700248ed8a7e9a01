/*
 * Profile screen. Each row opens the editor for the nickname, real name, account name, login
 * password or pay password, and the cancel-account row opens the account security page.
 * PersonViewModel's memberTemplateLiveData fills in the avatar, level icon, nickname and account
 * name. Because getUserData runs on every onResume, values changed on those screens show when the
 * user returns here.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sysavan.library.core.ext.clickDelay
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.viewModel
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.ActivityPersonalInfoBinding

/**
 * 个人资料
 */
class PersonalInfoActivity : CommonActivity<ActivityPersonalInfoBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PersonalInfoActivity::class.java)
            // A non-activity context, such as the application, has no task to start into, so it
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val personViewModel: PersonViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay { finish() }
        // Both name rows open SetNameActivity and differ only in the title string they pass.
        viewBinding.EIVNickName.clickDelay { SetNameActivity.start(this, "设置昵称") }
        viewBinding.EIVTrueName.clickDelay { SetNameActivity.start(this, "设置真实姓名") }
        viewBinding.EIVMemId.clickDelay { start(SetAccountNameActivity::class.java) }
        viewBinding.reviseLoginPwd.clickDelay { ReviseLoginPwdActivity.start(this) }
        viewBinding.revisePayPwd.clickDelay { RevisePayPwdActivity.start(this) }
        //注销账号
        viewBinding.tvCancelAccount.clickDelay { AccountSecurityActivity.start(this) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        personViewModel.onCreate(this)
        personViewModel.memberTemplateLiveData.observe(this) {
            viewBinding.userHead.loadAvatar(it.memberAvatar)
            viewBinding.ivUserLevelIcon.load(it.memberGradePic)
            // A missing nickname is shown as empty text rather than leaving the old value in
            // place.
            viewBinding.EIVNickName.setContent(it.memberNickName ?: "")
            viewBinding.EIVMemId.setContent(it.memberName)
        }
    }

    override fun onResume() {
        super.onResume()
        // 修改昵称、账号名后返回时刷新
        personViewModel.getUserData()
    }
}
