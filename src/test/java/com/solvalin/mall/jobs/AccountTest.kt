/*
 * Drives the account screens end to end under Robolectric: login by password and SMS code,
 * registration, password reset, the settings hub, password changes, account removal, profile
 * edits, real-name checks and the privacy switch. Each test starts the app or opens a screen
 * directly, fills the view-binding fields, clicks, and follows each started activity with next. It
 * then checks three things: the toasts, the stored user from ConfigLoader, and the requests the
 * backend recorded. Most refusal checks take a request count before acting and compare it
 * afterwards, which proves the screen refused before anything was sent.
 */
package com.solvalin.mall.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.solvalin.mall.MallTest
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.login.ForgetPasswordActivity
import com.solvalin.mall.compose.ui.login.LoginActivity
import com.solvalin.mall.compose.ui.login.RegisterActivity
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.compose.ui.personal.AboutUsActivity
import com.solvalin.mall.compose.ui.personal.AccountSecurityActivity
import com.solvalin.mall.compose.ui.personal.CancelAccountTimeDownActivity
import com.solvalin.mall.compose.ui.personal.PersonalInfoActivity
import com.solvalin.mall.compose.ui.personal.PrivacySetupActivity
import com.solvalin.mall.compose.ui.personal.ReviseLoginPwdActivity
import com.solvalin.mall.compose.ui.personal.RevisePayPwdActivity
import com.solvalin.mall.compose.ui.personal.SetAccountNameActivity
import com.solvalin.mall.compose.ui.personal.SetNameActivity
import com.solvalin.mall.compose.ui.personal.SetUpActivity
import com.solvalin.mall.compose.ui.personal.CashAccountListActivity
import com.solvalin.mall.compose.ui.personal.RealNameActivity
import com.solvalin.mall.compose.ui.personal.RealNamePayActivity
import com.solvalin.mall.compose.ui.personal.fragment.RealNameStepFragment
import com.solvalin.mall.config.ConfigLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Login, register, forgotten password, settings hub, passwords, removal, profile, real name, privacy. */
class AccountTest : MallTest() {

    /**
     * Login endpoint, read through sent and body to count login attempts and to inspect the JSON
     * the screen posted.
     */
    private val login = "/member/frontLogin/oauth/doLogin"
    /**
     * SMS-code endpoint, counted to prove that a malformed phone number never asks for a code.
     */
    private val sms = "/business/msg/commons/SMSCode"

    /**
     * The user currently held by the app's data store, or null when logged out; most waits poll
     * this value until an answer has been stored.
     */
    private fun user() = ConfigLoader.dataStoreConfig.userInfoLiveData.value

    /**
     * Depth-first search that lists every view with the given id, the root included, parents
     * before children. The last element is therefore the matching view found last in child order,
     * which is why tests take last() to reach the sheet's button rather than the page's.
     */
    private fun views(v: View, id: Int): List<View> = (if (v.id == id) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), id) } } ?: emptyList())

    /**
     * Polls until the latest toast is exactly this text; on timeout the failure message names the
     * toast that was shown instead.
     */
    private fun waitToast(text: String) = waitFor("toast $text, last ${toast()}") { toast() == text }

    /**
     * Number of requests the backend has recorded for the path; tests compare it before and after
     * an action to prove nothing was sent.
     */
    private fun sent(path: String) = backend.requests(path).size

    /**
     * Joins the last request's body with its query rendered as text, so one contains() check
     * matches a value in either place; throws when the path was never requested.
     */
    private fun body(path: String) = backend.requests(path).last().let { it.body + it.query }

    /** The Mine tab of [main], its member data loaded when logged in. */
    private fun mine(main: MainActivity): MainActivity {
        // Opens the Mine tab. The loop below returns at once when logged out, because no member
        // data arrives then. Otherwise it waits for both member beans; runCatching turns a timeout
        // into another round through the home tab.
        click(main.findViewById(R.id.personal))
        // Several answers rewrite the stored user at once and, with the looper idled only now and then, one can be lost:
        // the tab reloads each time it is shown again, as a user would do.
        repeat(5) {
            if (user() == null || runCatching { waitFor("member data", 3000) { user()?.memberDetailBean != null && user()?.memberTemplateBean != null } }.isSuccess) return main
            click(main.findViewById(R.id.home))
            click(main.findViewById(R.id.personal))
        }
        // Reached only when all five rounds timed out without both beans stored.
        throw AssertionError("member data not stored")
    }

    /** Logged in as a fresh member: Mine tab → header → personal info. */
    private fun personalInfo(phone: String = newAccount()): PersonalInfoActivity {
        // Activity first, then login, then the Mine tab with its data loaded, so the header click
        // finds a logged-in profile. The default argument makes a new account on every call.
        val main = start()
        login(phone)
        mine(main)
        click(main.findViewById(R.id.layoutUserInfo))
        return next<PersonalInfoActivity>(main).get()
    }

    /** The DialogX notice dialog's confirm button on [activity]'s window. */
    private fun confirmNotice(activity: android.app.Activity, text: String) {
        // Asserts the dialog text before clicking, so a different dialog on top fails the test
        // instead of being confirmed.
        val root = activity.window.decorView
        assertEquals(text, root.findViewById<TextView>(R.id.contentText).text.toString())
        click(root.findViewById(R.id.confirmText))
    }

    @Test
    fun loginBySmsCodeFromLoginGatedMineClick() {
        val main = mine(start())
        click(main.findViewById(R.id.ivSettings)) // login-gated: DataStoreConfig.isLoginTo opens LoginActivity
        val page = next<LoginActivity>(main).get()
        val b = page.viewBinding
        // Switches to the SMS form; the two visibility checks prove the password row was swapped
        // for the code row.
        click(b.tvSwitchLoginType)
        assertEquals(View.VISIBLE, b.RLCode.visibility)
        assertEquals(View.GONE, b.layoutPassword.visibility)
        b.tvPhone.setText("13800000000")
        click(b.codeBtn)
        waitToast("验证码已经发送到您的手机")
        b.code.setText("123456")
        b.checkBox.isChecked = true
        click(b.tvLogin)
        // The token appears only once the login answer is stored. The loginType check then proves
        // the request went out as an SMS login.
        waitFor("login") { user()?.access_token != null }
        assertEquals("13800000000", user()!!.memberMobile)
        assertTrue(body(login).contains("\"loginType\":2"))
        waitFor("login screen closes") { page.isFinishing }
    }

    @Test
    fun loginRefusesEmptyFieldsAndUncheckedAgreementAndShowsStandInErrors() {
        val b = open<LoginActivity>().get().viewBinding
        // Snapshot of login requests: the three refusals below must leave it unchanged.
        val before = sent(login)
        b.tvPhone.setText("")
        click(b.tvLogin)
        assertEquals("请输入手机号", toast())
        b.tvPhone.setText("13800000000")
        b.etPassword.setText("")
        clickAgain(b.tvLogin)
        assertEquals("请输入密码", toast())
        b.etPassword.setText("654321")
        b.checkBox.isChecked = false
        clickAgain(b.tvLogin)
        assertEquals("请勾选同意后再进行登录", toast())
        assertEquals(before, sent(login))
        b.checkBox.isChecked = true
        clickAgain(b.tvLogin)
        // With every field valid, the request is sent and the backend's error toast shows, yet no
        // user is stored.
        waitToast("账号或密码错误")
        assertNull(user())
        // SMS form: a malformed number is refused before any code is asked for; a wrong code gets the stand-in's answer
        clickAgain(b.tvSwitchLoginType)
        // Snapshot of code requests; the five-digit number must not add one.
        val codes = sent(sms)
        b.tvPhone.setText("12345")
        click(b.codeBtn)
        assertEquals("请输入正确的电话号码", toast())
        assertEquals(codes, sent(sms))
        b.tvPhone.setText("13800000000")
        b.code.setText("000000")
        clickAgain(b.tvLogin)
        waitToast("验证码错误")
        assertNull(user())
    }

    @Test
    fun registerWithInviterCodeFromLoginScreen() {
        val loginPage = open<LoginActivity>().get()
        click(loginPage.viewBinding.regisgerText)
        val page = next<RegisterActivity>(loginPage).get()
        // Opening registration closes the login screen, so it must not stay underneath.
        assertTrue(loginPage.isFinishing)
        val b = page.viewBinding
        // An 11-digit number from a random seven-digit suffix, for example 1360 + 1234567 gives
        // 13601234567. That makes an already-registered number unlikely, and such a number is
        // refused with the toast checked in the next test.
        val phone = "1360" + (1000000..9999999).random()
        b.phone.setText(phone)
        click(b.codeBtn)
        waitToast("验证码已经发送到您的手机")
        b.longinPwdET.setText("abc123")
        // Focus moves into the invitation field and then out of it; the inviter lookup runs on
        // that focus change, not on typing.
        b.invitationCodeET.requestFocus()
        b.invitationCodeET.setText("DEMO01")
        b.code.requestFocus() // leaving the field looks the inviter up
        waitFor("inviter") { b.tvInviteUserName.visibility == View.VISIBLE }
        assertEquals("邀请人：demo", b.tvInviteUserName.text.toString())
        b.code.setText("123456")
        b.checkBox.isChecked = true
        click(b.tvRegister)
        waitFor("registered and logged in") { user()?.memberMobile == phone }
        // The invitation code must travel with the registration request, not only the lookup.
        assertTrue(body("/member/frontLogin/oauth/registerMember").contains("\"invitationCode\":\"DEMO01\""))
        waitFor("register screen closes") { page.isFinishing }
        // the new account logs in with the password it was given
        login(phone, "abc123")
    }

    @Test
    fun registerRefusesMissingCodeAndShowsStandInErrors() {
        val b = open<RegisterActivity>().get().viewBinding
        val path = "/member/frontLogin/oauth/registerMember"
        // Snapshot: the missing code and the unchecked agreement must both be refused without a
        // registration request.
        val before = sent(path)
        b.phone.setText("13800000000")
        b.longinPwdET.setText("abc123")
        click(b.tvRegister)
        assertEquals("请输入验证码", toast())
        b.code.setText("123456")
        clickAgain(b.tvRegister)
        assertEquals("请勾选同意后再进行注册", toast())
        assertEquals(before, sent(path))
        b.checkBox.isChecked = true
        clickAgain(b.tvRegister)
        // A valid form for an existing number reaches the backend and is refused there.
        waitToast("该手机号已注册")
        b.invitationCodeET.requestFocus()
        b.invitationCodeET.setText("NOSUCH")
        b.code.requestFocus()
        // Waits for both the lookup request and its error toast; the inviter label must then stay
        // hidden.
        waitFor("lookup") { sent("/member/login/inviteCodeGetMemberName") > 0 && toast() == "邀请码不存在" }
        assertEquals(View.GONE, b.tvInviteUserName.visibility)
    }

    @Test
    fun resetForgottenPasswordBySms() {
        val phone = newAccount()
        val loginPage = open<LoginActivity>().get()
        click(loginPage.viewBinding.forgetPassword)
        val page = next<ForgetPasswordActivity>(loginPage).get()
        val b = page.viewBinding
        b.etPhone.setText(phone)
        click(b.tvReset)
        // Resetting before any code was asked for is refused on the screen.
        assertEquals("请输入验证码", toast())
        click(b.codeBtn)
        waitToast("验证码已经发送到您的手机")
        b.code.setText("123456")
        b.etPassword.setText("newpass1")
        clickAgain(b.tvReset)
        waitToast("密码重置成功")
        assertTrue(page.isFinishing)
        // Logging in with the new password proves the reset was stored, not only acknowledged.
        login(phone, "newpass1")
    }

    @Test
    fun settingsHubFromMineTabThenLogOut() {
        val main = start()
        login(newAccount())
        mine(main)
        click(main.findViewById(R.id.ivSettings))
        val setUp = next<SetUpActivity>(main)
        val page = setUp.get()
        val b = page.viewBinding
        // Every listed entry must be visible on the settings page at once.
        assertTrue(listOf("个人信息", "兑换账户", "关于我们", "用户协议", "版本更新", "清除缓存", "意见反馈", "隐私设置").all { shown(page.window.decorView, it) })
        assertEquals("v1.0.1", b.EIVVersion.contentView.text.toString())
        click(b.EIVVersion)
        waitToast("当前已是最新版本")
        click(b.EIVCache)
        // The cache size reads 0.00K right after it is cleared.
        assertEquals("0.00K", b.EIVCache.contentView.text.toString())
        click(b.EIVAboutUs)
        val about = next<AboutUsActivity>(page)
        assertEquals("当前版本：V1.0.1", about.get().viewBinding.tvCurrentVersion.text.toString())
        // Closing About brings the settings screen to the foreground again; the pause and resume
        // that follow replay that lifecycle for the settings controller.
        about.pause().stop().destroy() // back to the settings screen
        setUp.pause().resume()
        click(b.EIVUsreAgreement)
        // nextStartedActivity takes each intent off the queue in turn, so this check sees the
        // agreement intent and the next one sees the privacy intent.
        assertEquals("register_agreement", shadowOf(page).nextStartedActivity.getStringExtra("type"))
        click(b.EIVPrivacySettings)
        assertEquals(PrivacySetupActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertEquals(View.VISIBLE, b.logOutText.visibility)
        click(b.logOutText)
        confirmNotice(page, "确认退出登录")
        waitFor("logged out") { user() == null && page.isFinishing }
        // The logout request must carry the bearer token of the session it ends.
        assertTrue(backend.requests("/member/login/logout").last().authorization!!.startsWith("Bearer"))
        next<LoginActivity>(page)
    }

    @Test
    fun changeLoginPasswordBySmsThenLogInAgain() {
        val info = personalInfo()
        val phone = user()!!.memberMobile!!
        click(info.viewBinding.reviseLoginPwd)
        val page = next<ReviseLoginPwdActivity>(info).get()
        val b = page.viewBinding
        // replaceRange(3..6) masks the fourth to seventh digits, for example 13912345678 becomes
        // 139****5678.
        assertEquals(phone.replaceRange(3..6, "****"), b.phone.text.toString())
        click(b.codeBtn)
        waitToast("验证码已经发送到您的手机")
        // The code is sent to the full, unmasked number.
        assertTrue(backend.requests("/business/msg/commons/sendVerifyCode").last().query["verifyAddr"] == phone)
        // Snapshot: mismatched passwords must be refused without an edit request.
        val edits = sent("/member/memberPassword/editLoginPwd")
        b.code.setText("123456")
        b.etPassword.setText("pass2")
        b.etOncePassword.setText("pass3")
        click(b.tvSubmit)
        assertEquals("两次输入密码不一致", toast())
        assertEquals(edits, sent("/member/memberPassword/editLoginPwd"))
        b.etOncePassword.setText("pass2")
        clickAgain(b.tvSubmit)
        // A successful change logs the member out and closes the screen; the login that follows
        // proves the new password works.
        waitToast("修改成功,请退出重新登录")
        waitFor("logged out") { user() == null && page.isFinishing }
        login(phone, "pass2")
    }

    @Test
    fun setPaymentPasswordBySms() {
        val info = personalInfo()
        click(info.viewBinding.revisePayPwd)
        val page = next<RevisePayPwdActivity>(info).get()
        val b = page.viewBinding
        click(b.codeBtn)
        waitToast("验证码已经发送到您的手机")
        b.code.setText("111111")
        b.etPassword.setText("654321")
        b.etOncePassword.setText("654321")
        click(b.tvSubmit)
        // A wrong code leaves the screen open; the retry with the right code closes it.
        waitToast("验证码错误") // the stand-in's answer to a wrong code; the screen stays
        assertFalse(page.isFinishing)
        b.code.setText("123456")
        clickAgain(b.tvSubmit)
        waitToast("修改成功")
        assertTrue(page.isFinishing)
        // The new payment password is part of the request.
        assertTrue(body("/member/memberPassword/addPayPwd").contains("654321"))
    }

    @Test
    fun deleteAccountThenCancelDuringCoolDown() {
        val info = personalInfo()
        val phone = user()!!.memberMobile!!
        click(info.viewBinding.tvCancelAccount)
        val page = next<AccountSecurityActivity>(info).get()
        click(page.viewBinding.logOutText)
        val dialog = latestDialog()!!
        // replaceRange(3, 7) has an exclusive end, so it masks the same four digits as 3..6 above.
        assertEquals(phone.replaceRange(3, 7, "****"), dialog.findViewById<TextView>(R.id.tv_mobile_phone).text.toString())
        click(dialog.findViewById(R.id.tv_confirm))
        assertEquals("请输入验证码", toast())
        click(dialog.findViewById(R.id.tv_get_code))
        // Confirming before a code is asked for is refused; this wait is on the request for a code
        // to be sent.
        waitFor("code sent") { sent("/member/login/resCode") > 0 }
        dialog.findViewById<EditText>(R.id.et_mobile_code).setText("123456")
        click(dialog.findViewById(R.id.tv_confirm))
        waitToast("注销成功")
        // A removal request ends the session.
        waitFor("logged out") { user() == null }
        // cool-down: the member logs in again; the Mine tab opens the countdown with its rules, where the removal is cancelled
        val main = start()
        login(phone)
        mine(main)
        // The member still logs in during the cool-down, and the member data carries the end time
        // of the removal.
        assertTrue(user()!!.memberDetailBean!!.removeEndTime != null)
        // peekNextStartedActivity leaves the intent queued, so the next call that follows can
        // still take the countdown page.
        waitFor("countdown") { shadowOf(main).peekNextStartedActivity()?.component?.className == CancelAccountTimeDownActivity::class.java.name }
        val down = next<CancelAccountTimeDownActivity>(main).get()
        assertEquals("提交后有7天冷静期。", down.viewBinding.tvContent.text.toString())
        assertTrue(down.viewBinding.tvCancelTimeDown.text.startsWith("注销倒计时：6天"))
        click(down.viewBinding.tvCancelCancelAccount)
        confirmNotice(down, "您是否确认撤销注销？")
        // Confirming the notice must both close the countdown and send the cancel request.
        waitFor("cancelled") { down.isFinishing && sent("/member/login/cancelRemoveRecord") > 0 }
        // The refreshed member data has no removal end time any more.
        waitFor("member data refreshed") { user()?.memberDetailBean?.removeEndTime == null }
    }

    @Test
    fun editNicknameAndAccountName() {
        val info = personalInfo()
        click(info.viewBinding.EIVNickName)
        val nick = next<SetNameActivity>(info).get()
        assertEquals("设置昵称", nick.viewBinding.tvTitle.text.toString())
        // A new account starts with the default nickname shown in the edit field.
        assertEquals("新用户", nick.viewBinding.nameEdit.text.toString())
        nick.viewBinding.nameEdit.setText("小明")
        click(nick.viewBinding.saveText)
        waitToast("修改成功")
        waitFor("nickname saved") { nick.isFinishing }
        click(info.viewBinding.EIVMemId)
        val acc = next<SetAccountNameActivity>(info).get()
        val b = acc.viewBinding
        b.tvAccountName.setText("xiaoming")
        click(b.tvCommit)
        assertEquals("请输入验证码", toast())
        click(b.tvGetCode)
        waitToast("验证码已经发送到您的手机")
        b.etCode.setText("123456")
        clickAgain(b.tvCommit)
        waitFor("account name saved") { acc.isFinishing }
        // A fresh personal-info page, so the names are checked as they come back from the backend,
        // not as the first page cached them.
        Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get().let { again ->
            waitFor("info shows new names") { again.viewBinding.EIVMemId.contentView.text.toString() == "xiaoming" }
            assertEquals("小明", again.viewBinding.EIVNickName.contentView.text.toString())
        }
    }

    @Test
    fun realNameFromWithdrawalAccountsIsSentWithBothUploadedIdPhotos() {
        val phone = newAccount()
        val main = start()
        login(phone)
        mine(main)
        click(main.findViewById(R.id.ivSettings))
        val setUp = next<SetUpActivity>(main).get()
        click(setUp.viewBinding.EIVBindAliAccount)
        val cash = next<CashAccountListActivity>(setUp).get()
        click(cash.viewBinding.tvBind)
        click(views(cash.window.decorView, R.id.tvBind).last()) // the sheet's "bind new account": not real-named yet
        click(latestDialog()!!.findViewById(R.id.tvRealName))
        val page = next<RealNameActivity>(cash).get()
        val b = page.viewBinding
        // The real-name page shows the logged-in member's number.
        assertEquals(phone, b.tvMobileTel.text.toString())
        // Snapshot: the missing name and the missing ID photo must both be refused without a
        // real-name request.
        val before = sent("/member/memberAccount/realName")
        click(b.tvCommit)
        assertEquals("请输入真实姓名", toast())
        b.etRealName.setText("张三")
        b.etIdCard.setText("110101199001011234")
        click(b.tvGetCode)
        waitToast("验证码已经发送到您的手机")
        b.etCode.setText("123456")
        clickAgain(b.tvCommit)
        assertEquals("请上传身份证人像面", toast())
        assertEquals(before, sent("/member/memberAccount/realName"))
        // the member picks each photo in the gallery; the page shows it and uploads it through the OSS client to the stand-in
        val photos = listOf(b.ivCardFront to b.tvCardFront, b.ivCardBehind to b.tvCardBehind).mapIndexed { i, (card, hint) ->
            pickPhoto(page, card, "id-$i.png", 30 + i).also { waitFor("photo $i shown and uploaded") { hint.visibility == View.GONE && card.tag is String } }
        }
        // The backend's stored profile of the logged-in member, looked up by the session token.
        val info = backend.state.member(ConfigLoader.dataStoreConfig.userInfoLiveData.value!!.access_token).info
        clickAgain(b.tvCommit)
        // The back photo field arrives last in the request, so its presence means the real-name
        // record was stored.
        waitFor("real name stored") { info.has("fidentityCardPicture") }
        val urls = listOf("zidentityCardPicture", "fidentityCardPicture").map { info[it].asString }
        // Each photo view's tag holds the address it was uploaded to, and the record stores
        // exactly those addresses, front then back.
        assertEquals(listOf(b.ivCardFront.tag, b.ivCardBehind.tag), urls)
        // The bytes served at the stored back-photo address equal the picked file, so the upload
        // carried the real image.
        assertTrue(photos[1].readBytes().contentEquals(URL(urls[1]).readBytes()))
    }

    @Test
    fun feePaidFromBalanceThenThreeElementAndFaceCheckThenRefundAppliedFor() {
        val main = start()
        login() // the seeded member: balance 1000.00, pay password 123456, not real-named
        mine(main)
        click(main.findViewById(R.id.ivSettings))
        val setUp = next<SetUpActivity>(main).get()
        click(setUp.viewBinding.EIVBindAliAccount)
        val cash = next<CashAccountListActivity>(setUp).get()
        click(cash.viewBinding.tvBind)
        click(views(cash.window.decorView, R.id.tvBind).last())
        click(latestDialog()!!.findViewById(R.id.tvRealName))
        val real = next<RealNameActivity>(cash).get()
        // The step views live in the page's only RealNameStepFragment, not in the activity
        // binding.
        val b = real.supportFragmentManager.fragments.filterIsInstance<RealNameStepFragment>().single().viewBinding
        click(b.tvRealNamePay)
        waitFor("cashier") { shadowOf(real).peekNextStartedActivity() != null }
        val pay = next<RealNamePayActivity>(real).get()
        // The certification fee is ¥9.90.
        assertEquals("¥9.90", pay.viewBinding.tvPayMoney.text.toString())
        val rows = pay.viewBinding.layoutChoosePayType.rvPayMethod
        // Waits until all three pay-method rows are laid out before picking one by position.
        waitFor("pay methods") { rows.childCount == 3 }
        click(rows.getChildAt(2)) // 余额支付
        click(pay.viewBinding.tvPay)
        waitFor("pay password dialog") { latestDialog()?.findViewById<View>(R.id.et_pwd) != null }
        latestDialog()!!.findViewById<EditText>(R.id.et_pwd).setText("123456")
        waitFor("fee paid") { pay.isFinishing }
        // The balance payment sends the pay password in the request.
        assertTrue(body("/mall/pay/doPay").contains("\"payPwd\":\"123456\""))
        // 1000.00 - 9.90 = 990.10: the fee was taken from the seeded balance exactly once.
        assertEquals("990.10", backend.state.member(user()!!.access_token).info["memberBalance"].asString)
        // paid: the step-2 form for a mobile in the member's own name
        waitFor("step 2") { b.llStep2.isShown && b.layoutStep2Yes.root.isShown }
        assertEquals("13800000000", b.layoutStep2Yes.tvPhone.text.toString())
        b.layoutStep2Yes.etName.setText("张三")
        b.layoutStep2Yes.etCard.setText("110101199003071234") // wrong check digit
        click(b.tvSubmit)
        waitToast("身份证号码有误")
        // Same number with the check digit corrected, so the identity check passes.
        b.layoutStep2Yes.etCard.setText("110101199003071233")
        click(b.tvSubmit)
        waitFor("verified") { b.tvResult.text.toString() == "已实名认证，认证费9.90元可申请退还" }
        assertTrue(body("/business/real/aliRealResult").contains("\"cardNo\":\"110101199003071233\""))
        // After verification, the stored member reports real-named and holds the submitted name.
        waitFor("member stored verified") { ConfigLoader.dataStoreConfig.isRealName() && user()?.memberDetailBean?.memberTrueName == "张三" }
        click(b.layoutReturnMoney.root)
        val pop = latestDialog()!!
        pop.findViewById<EditText>(R.id.et_desc).setText("已完成实名认证申请退还认证费")
        click(pop.findViewById(R.id.submit_return_money))
        waitFor("refund applied for") { b.tvResult.text.toString() == "已实名认证，退款申请审核中" }
        // Once the refund is applied for, the refund entry is hidden so it cannot be applied for
        // twice.
        assertFalse(b.layoutReturnMoney.root.isShown)
        assertTrue(body("/business/certificationPay/refund-apply").contains("已完成实名认证申请退还认证费"))
    }

    @Test
    fun turnPersonalisedRecommendationOff() {
        val main = start()
        login(newAccount())
        mine(main)
        click(main.findViewById(R.id.ivSettings))
        val setUp = next<SetUpActivity>(main).get()
        click(setUp.viewBinding.EIVPrivacySettings)
        val page = next<PrivacySetupActivity>(setUp).get()
        // A new account starts with personalised recommendation on.
        assertTrue(page.viewBinding.scRecommendSwitch.isChecked)
        page.viewBinding.scRecommendSwitch.isChecked = false
        // Unchecking the switch saves at once, with no save button; the stored template turns to
        // 0.
        waitFor("switch saved") { user()?.memberTemplateBean?.recommendSwitch == 0 }
        // The switch value travels in the query, not in the body.
        assertEquals("0", backend.requests("/member/updateRecommendSwitch").last().query["recommendSwitch"])
    }
}
