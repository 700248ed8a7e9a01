/*
 * Lets the user add or edit an Alipay or WeChat withdrawal account, with the type chosen by the
 * fromType extra passed through start. initView fills the name, phone and account fields from the
 * passed CashAccountItem or the cached user info, sets the labels by type and wires the buttons.
 * initData observes BindAccountViewModel and closes the screen once an add or update succeeds. For
 * WeChat, wxAuth sends an authorization request, and msg forwards the returned EventBus value to
 * getWxOpenId. The openid held in wxOpenIdResp then becomes the submitted account.
 */
package com.solvalin.mall.compose.ui.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.vm.BindAccountViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.AcBindAliBinding
import com.solvalin.mall.ext.startTimeCount
import com.solvalin.mall.http.resp.CashAccountItem
import com.solvalin.mall.wxapi.EventBean
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BindAliPayActivity : CommonActivity<AcBindAliBinding>() {
    /**
     * Null when the screen opens without a cashAccount extra or with an extra of another type,
     * which means add mode; a non-null item fills the fields and sends an update call for Alipay.
     */
    private val item by lazy { intent?.getSerializableExtra("cashAccount") as? CashAccountItem }
    /**
     * Defaults to 0 when the extra is absent, so a missing fromType is handled as WeChat both on
     * submit and in the labels.
     */
    private val fromType by lazy { intent?.getIntExtra("fromType",0) }

    private val viewModel: BindAccountViewModel by ViewModelLazy(BindAccountViewModel::class, this, this, { viewModelStore }, { defaultViewModelProviderFactory })
    /**
     * Held so that a new code request can cancel the running countdown and onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Guarded because EventBus throws when the same subscriber registers twice; the matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewModel.onCreate(this)
        viewModel.addAccountState.observe(this){
            if (it){
                "添加成功".anyToast()
                finish()
            }
        }
        viewModel.updateAccountState.observe(this){
            if (it){
                "修改成功".anyToast()
                finish()
            }
        }
        viewModel.sendCodeState.observe(this){
            if (it){
                ("验证码已发送至"+viewBinding.etPhoneTel.text).anyToast()
                // The earlier countdown is cancelled first so two timers never drive tvGetCode at
                // once; the new one runs 60000 ms in 1000 ms ticks.
                countDownTimer?.cancel()
                countDownTimer = viewBinding.tvGetCode.startTimeCount(60000L, 1000L)
            }
        }
        // Fills the disabled account field with the WeChat nickname; a null value shows a service
        // error and leaves the field unchanged.
        viewModel.wxOpenUserInfo.observe(this){
            if (it != null){
                viewBinding.etAccount.setText(it.nickname)
            }else{
                "服务异常，请稍后再试".anyToast()
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this,viewBinding.rlTitle)

        viewBinding.ivBack.clickDelay { finish() }
        if (item != null){
            viewBinding.etName.setText(item?.accountName)
            viewBinding.etAccount.setText(item?.accountNumber)
            viewBinding.tvTitle.text = "编辑信息"
            viewBinding.tvBind.text = "确定修改"
        }else{
            // In add mode the real name comes from the cached user info; when it is missing, a
            // toast is shown and finish is called.
            val trueName = ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberDetailBean?.memberTrueName

            if (trueName != null){
                viewBinding.etName.setText(trueName)
            }else{
                "数据异常，请稍后再试".anyToast()
                finish()
            }
        }
        val memberTel = ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberDetailBean?.memberMobile
        if (memberTel != null){
            viewBinding.etPhoneTel.setText(memberTel)
        }
        viewBinding.tvBind.clickDelay {
            // fromType 0 takes the WeChat branch; any other value, including null, validates a
            // typed Alipay account. The empty-field toasts reuse each field's hint as the message.
            if (fromType == null || fromType!= 0){
                val account = viewBinding.etAccount.text.toString()
                if (TextUtils.isEmpty(account)) {
                    viewBinding.etAccount.hint.toString().anyToast()
                    return@clickDelay
                }
                val captcha = viewBinding.etCode.text.toString()
                if (TextUtils.isEmpty(captcha)) {
                    viewBinding.etCode.hint.toString().anyToast()
                    return@clickDelay
                }

                // An existing item is updated by its accountId, as in BindBankCardActivity.
                item?.let { viewModel.updateCash(it.accountId, viewBinding.etName.text.toString(), "", account, captcha); return@clickDelay }
                // In this branch the type expression always yields ALIPAY, because fromType is
                // known to be non-zero here.
                viewModel.addCash((if (fromType == null || fromType!= 0)"ALIPAY" else "WXPAY"),account,"",viewBinding.etName.text.toString(),"",captcha)            }else{
                // The WeChat account is the openid from an earlier authorization, so submitting
                // before authorizing only shows a toast.
                val openId = viewModel.wxOpenIdResp.value?.openid
                if (openId == null){
                    "您还未微信授权".anyToast()
                    return@clickDelay
                }
                val captcha = viewBinding.etCode.text.toString()
                if (TextUtils.isEmpty(captcha)) {
                    viewBinding.etCode.hint.toString().anyToast()
                    return@clickDelay
                }
                val account = viewModel.wxOpenIdResp.value?.openid ?: return@clickDelay
                // Here fromType is 0, so the type is WXPAY and the openid is sent as the account
                // number; the text in etAccount is not used.
                viewModel.addCash((if (fromType == null || fromType!= 0)"ALIPAY" else "WXPAY"),account,"",viewBinding.etName.text.toString(),"",captcha)

            }
        }
        viewBinding.tvGetCode.clickDelay {
            // The code goes to the cached mobile number, not to the text in etPhoneTel; when no
            // number is cached, the click does nothing.
            val memberTel = ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberDetailBean?.memberMobile ?: return@clickDelay
            viewModel.sendCashAccountCode(memberTel)
        }
        viewBinding.tvAuth.clickDelay {
            wxAuth()
        }
        // Only fromType 1 gets the Alipay layout. Every other value, including 0, shows WeChat
        // labels, disables typed account entry and shows the authorize button.
        if (fromType != 1){
            viewBinding.etAccount.isEnabled = false

            viewBinding.tvTitle.text = "添加微信"
            viewBinding.tvCashMethod.text = "微信"
            viewBinding.tvAccountTitle.text = "微信昵称"
            viewBinding.ivCashMethodPic.setImageResource(R.mipmap.ic_cash_wx)
            viewBinding.etAccount.hint = "显示绑定昵称"
            viewBinding.tvAuth.isVisible = true
        }else{
            viewBinding.tvTitle.text = "添加支付宝"
            viewBinding.tvCashMethod.text = "支付宝"
            viewBinding.tvAccountTitle.text = "支付宝号"
            viewBinding.ivCashMethodPic.setImageResource(R.mipmap.ic_cash_ali)
            viewBinding.etAccount.hint = "请输入您的支付宝账户"
            viewBinding.tvAuth.isVisible = false
        }
        // Account input is capped at 25 characters, alongside EditTextFilter.
        viewBinding.etAccount.filters = arrayOf(EditTextFilter(),InputFilter.LengthFilter(25))

    }

    // Runs onClick, ignoring repeated clicks on the same view within spaceTime milliseconds.
    private fun View.clickDelay(spaceTime: Long = 500L, onClick: () -> Unit) {
        // Each clickDelay call keeps its own hash and lastClickTime, so each view throttles on its
        // own. The first click runs because the view's hash differs from 0. With a spaceTime of
        // 500, a click accepted at 1000 ms causes one at 1300 to be dropped and one at 1600 to
        // run. Dropped clicks do not move lastClickTime.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            if (this.hashCode() != hash) {
                hash = this.hashCode()
                lastClickTime = System.currentTimeMillis()
                onClick()
            } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
                lastClickTime = System.currentTimeMillis()
                onClick()
            }
        }
    }

    /**
     * Created and registered on first use, which is the first wxAuth call.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }
    }
    /**
     * Asks WeChat for user-info authorization without returning a result; this screen learns the
     * outcome only through the EVENT_KEY_WX_AUTH event handled by msg.
     */
    fun wxAuth(){
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        api.sendReq(req)
    }

    override fun onDestroy() {
        // Cancelled before teardown so the countdown stops updating tvGetCode.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun msg(eventBean: EventBean) {
        // Runs on the main thread; eventValue is passed as text to getWxOpenId, and other event
        // keys are ignored.
        if (eventBean.eventKey == "EVENT_KEY_WX_AUTH"){
            viewModel.getWxOpenId(eventBean.eventValue.toString())
        }

    }
    companion object{
        /**
         * Pass a null item for add mode; in initView, fromType 1 selects Alipay and other values
         * select WeChat.
         */
        fun start(context: Context,item:CashAccountItem?,fromType:Int){
            context.startActivity(Intent(context,BindAliPayActivity::class.java).apply {
                putExtra("cashAccount",item)
                putExtra("fromType",fromType)
            })
        }
    }
}
