/*
 * Handles account sign-in, registration, password resets, account removal and SMS verification
 * codes for the screens that observe it. Each public action launches a coroutine that calls
 * AccountRepository and reports the result through one of the LiveData fields, through setResponse
 * under a string key, or through a toast. A successful login, registration or password setup
 * stores the access token on the TokenInterceptor, saves the user data through
 * ConfigLoader.dataStoreConfig, sends the JPush registration ID to the server and closes the page
 * with finishPage. The EditText and phone checks run on the calling thread before any request is
 * launched, and they stop the action by returning false.
 */
package com.solvalin.mall.compose.vm

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.sysavan.library.core.util.ActivityManager
import com.sysavan.library.core.util.PreferencesUtils
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.request.HttpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.compose.vm.repository.AccountRepository
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.ext.log
import com.solvalin.mall.http.request.TokenInterceptor
import com.solvalin.mall.http.resp.InviteCodeGetMemberNameBean
import com.solvalin.mall.http.resp.UserInfoBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AccountViewModel : BaseViewModel() {
    /**
     * 登录类型0 验证码登陆 1 密码登陆
     */
    val loginTypeLiveData: MutableLiveData<Int> by lazy {
        // Starts at 0, so the screen opens in verification-code login mode.
        MutableLiveData(0)
    }

    /**
     * Flips between 1 and 0; any value other than 0 becomes 0, and so does a null value. postValue
     * applies the change later, so reading value right after this call can still return the old
     * mode.
     */
    fun switchLoginType() {
        loginTypeLiveData.value?.let {
            if (it == 0) {
                loginTypeLiveData.postValue(1)
            } else {
                loginTypeLiveData.postValue(0)
            }
        } ?: kotlin.run {
            loginTypeLiveData.postValue(0)
        }
    }

    /**
     * Built on first use and then shared by every request in this view model.
     */
    private val accountRepository: AccountRepository by lazy {
        AccountRepository()
    }

    /**
     * 获取验证码
     */
    val verifyCode: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * 获取验证码
     */
    fun getVerificationCodeByPhone(phone: String, type: String, memberName: String) {
        // The loading indicator is shown before the request and hidden once it returns. verifyCode
        // then gets the success flag, so a false value tells the observer that no code was sent.
        launch {
            showLoadingUI(true)
            val model = accountRepository.getVerificationCodeByPhone(phone, type, memberName)
            showLoadingUI(false)
            verifyCode.postValue(model.success)
        }
    }

    /**
     * Uses the same loading and verifyCode flow as getVerificationCodeByPhone, but sends no member
     * name.
     */
    fun smsCodes(phone: String, type: String) {
        launch {
            showLoadingUI(true)
            val model = accountRepository.smsCodes(phone, type)
            showLoadingUI(false)
            verifyCode.postValue(model.success)
        }
    }

    /**
     * 获取验证码
     */
    fun getUpdateInfoSmsCode(phone: String, businessType: String) {
        // An invalid phone number only shows a toast and sends no request. A failed request posts
        // nothing, so observers of "getUpdateInfoSmsCode" only ever receive true.
        if (checkPhone(phone)) {
            launch {
                val model = accountRepository.getUpdateInfoSmsCode(phone, businessType)
                if (model.success) {
                    setResponse("getUpdateInfoSmsCode", model.success)
                }
            }
        }
    }

    fun register(context: Context, phone: String, password: String, payPwd: String, invitationCode: String, code: String) {
        launch {
            showLoadingUI(true)
            // The last repository argument is always passed as an empty string here.
            val model = accountRepository.register(phone, password, payPwd, invitationCode, code, "")
            showLoadingUI(false)
            // A failure or a missing body is reported under the "login" key and stops before any
            // token or user data is stored.
            if (!model.success || model.data == null) {
                setResponse("login", model.success)
                return@launch
            }
            // Copies the response timestamp onto the user data before it is saved, using 0 when
            // the server sent none.
            model.data?.timestamp = model.timestamp ?: 0L
            (HttpApiService.interceptor as TokenInterceptor).token = model.data!!.access_token
            // The user is saved before the "login" result is published, so observers that react to
            // it find the login already stored.
            ConfigLoader.dataStoreConfig.login(model.data!!)
            setResponse("login", model.success)
            var registrationID = JPushInterface.getRegistrationID(context)
            log( "registrationID :$registrationID");
            // Records whether a push registration ID existed at login time.
            PreferencesUtils.put("J_PUSH_SET_ALIAS", !TextUtils.isEmpty(registrationID))
            // Passing true makes saveMemberJpushCode post the new-user sign-up event once the code
            // is saved.
            saveMemberJpushCode(if (!TextUtils.isEmpty(registrationID)) registrationID else null,true)
            finishPage(Bundle())
        }
    }

    /**
     * A null or empty code returns before launching, which is what the non-null assertion below
     * relies on.
     */
    fun saveMemberJpushCode(jpushCode: String?, signUp: Boolean) {
        if (TextUtils.isEmpty(jpushCode)) return
        launch {
            accountRepository.saveMemberJpushCode(jpushCode!!)
            if (signUp) {
                // Posted only after the repository call returns, and only on the registration
                // path.
                EventBus.getDefault().post("EVENT_KEY_NEW_USER_SIGNUP")
            }

        }
    }

    /**
     * 登录失败返回的code
     */
    val loginErrCode: MutableLiveData<Int> by lazy {
        // Receives model.state after every login attempt, whether or not it succeeded.
        MutableLiveData<Int>()
    }

    val resetPwd: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val removeAccountSuccess: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val resCodeState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Shared by accountLogin and codeLogin after they check that data is non-null; a null data
     * would make the assertion in the login call throw.
     */
    private suspend fun parseUserLoginData(context: Context, it: HttpResponseModel<UserInfoBean>) {
        it.data?.timestamp = it.timestamp ?: 0L
        (HttpApiService.interceptor as TokenInterceptor).token = it.data?.access_token
        ConfigLoader.dataStoreConfig.login(it.data!!)
        // Tells listeners to reload the cart now that a user is signed in.
        EventBus.getDefault().post("EVENT_KEY_CART_REFRESH")
        var registrationID = JPushInterface.getRegistrationID(context)
        log( "registrationID :$registrationID")
        PreferencesUtils.put("J_PUSH_SET_ALIAS", !TextUtils.isEmpty(registrationID))
        saveMemberJpushCode(if (TextUtils.isEmpty(registrationID)) null else registrationID,false)

        // The page is finished first, and then a separate MainScope coroutine opens MainActivity
        // when ActivityManager's contact check returns false for it.
        finishPage(Bundle())

        val scope = MainScope()
        scope.launch {
            if(!ActivityManager.getInstance().contact("MainActivity")) {
                MainActivity.start(context, 0)
            }
        }
    }

    /**
     * 账号密码登陆
     */
    fun accountLogin(context: Context, phoneMobile: String, password: String) {
        launch {
            showLoadingUI(true)
            // Login type 1 sends the password with an empty code; the argument order is password,
            // phone, code.
            val model = accountRepository.doLogin(password, phoneMobile, "",null, 1)
            showLoadingUI(false)
            if (model.data!=null) {
                // The phone number is stored in preferences only when the login returned user
                // data.
                PreferencesUtils.put("phoneMobile", phoneMobile)
                parseUserLoginData(context, model)
            }
            // Posted even when data is null, so the screen can react to the error state.
            loginErrCode.postValue(model.state)
        }
    }

    /**
     * 验证码登陆
     */
    fun codeLogin(context: Context, phone: String, code: String) {
        launch {
            showLoadingUI(true)
            // Login type 2 sends an empty password together with the SMS code, and stores no phone
            // number.
            val model = accountRepository.doLogin("", phone, code, null,2)
            showLoadingUI(false)
            if (model.data!=null) {
                parseUserLoginData(context, model)
            }
            loginErrCode.postValue(model.state)
        }
    }


    fun loginForget(memberMobile: String, verifyCode: String, loginPwd: String) {
        launch {
            showLoadingUI(true)
            val model = accountRepository.loginForget(memberMobile, verifyCode, loginPwd)
            // The result is posted before the loading indicator is hidden.
            resetPwd.postValue(model.success)
            showLoadingUI(false)
        }
    }

    /**
     *
     * 重设密码
     */
    fun reviseLoginPassword(code: EditText, newPwd: EditText, rePwd: EditText): Boolean {
        // Evaluation stops at the first failed check, so the passwords are not checked when the
        // code is blank. The return value only says whether a request was sent, not whether it
        // succeeded.
        val loginFlag = checkEditText(code) && checkPassword(newPwd, rePwd)
        if (loginFlag) {
            launch {
                val model = accountRepository.reviseLoginPassword(code.text.toString(), newPwd.text.toString())
                setResponse("reviseLoginPassword", model.success)
                //成功后执行操作
                val state = model.state
                // The toast is chosen from state 200, while setResponse above reports the separate
                // success flag.
                if (null != state && 200 == state) {
                    anyToast("修改成功,请退出重新登录")
                } else {
                    model.msg?.let { anyToast(it) }
                }
            }
        }
        return loginFlag
    }

    /**
     *
     * 重设支付密码
     */
    fun revisePayPassword(phone: String, code: EditText, newPwd: EditText, rePwd: EditText): Boolean {
        // Uses the same validation and return rules as reviseLoginPassword, but also sends the
        // phone number.
        val loginFlag = checkEditText(code) && checkPassword(newPwd, rePwd)
        if (loginFlag) {
            launch {
                val model = accountRepository.revisePayPassword(phone, code.text.toString(), newPwd.text.toString())
                setResponse("revisePayPassword", model.success)
                //成功后执行操作
                val state = model.state
                if (null != state && 200 == state) {
                    anyToast("修改成功")
                } else {
                    model.msg?.let { anyToast(it) }
                }
            }
        }
        return loginFlag
    }

    fun removeAccount(code: String) {
        launch {
            val model = accountRepository.removeAccount(code)
            val state = model.state
            // Only state 200 posts true; any other result shows the server message and posts
            // nothing.
            if (null != state && 200 == state) {
                removeAccountSuccess.postValue(true)
            } else {
                model.msg?.let { anyToast(it) }
            }
        }
    }

    fun resCode() {
        launch {
            val model = accountRepository.resCode()
            val state = model.state
            // Posts false when the state is null or anything other than 200.
            resCodeState.postValue(null != state && 200 == state)
        }
    }

    val inviteMemberName: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    fun inviteCodeGetMemberName(inviteCode: String) {
        launch {
            val model = accountRepository.inviteCodeGetMemberName(inviteCode)
            // A null data field posts a null member name.
            inviteMemberName.postValue((model.data as InviteCodeGetMemberNameBean?)?.memberName)
        }
    }

    /**
     * Shows a message about an empty verification code, so it fits only the code field.
     */
    private fun checkEditText(edit: EditText): Boolean {
        val editStr = edit.text.toString()
        if (editStr.isBlank()) {
            anyToast("验证码不能为空")
            edit.requestFocus()
            return false
        }
        return true
    }

    private fun checkPassword(edit: EditText): Boolean {
        val editStr = edit.text.toString()
        // The password is checked only in password-login mode (1); a null or code-login mode
        // always passes.
        loginTypeLiveData.value?.let { loginType ->
            if (loginType==1) {
                if (editStr.isBlank()) {
                    anyToast("密码不能为空")
                    edit.requestFocus()
                    return false
                }
            }
        }
        return true
    }

    private fun checkPhone(phone: String) : Boolean{
        // A blank number fails before either pattern is tried.
        if (phone.isBlank()) {
            anyToast("电话号码不能为空")
            return false
        }
        //电话号码验证
        val isMobile: Boolean = phone.matches(
            "^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$".toRegex()
        )
        //固话验证
        val isTelephone: Boolean = phone.matches("^0\\d{2,3}[- ]?\\d{7,8}".toRegex())
        // The mobile pattern takes 11 digits with a listed prefix, so "13812345678" passes. The
        // landline pattern needs a leading 0, 2–3 more digits, an optional '-' or space and 7–8
        // digits, so "010-12345678" passes. Because matches() requires the whole string to match,
        // the missing end anchor on the landline pattern makes no difference.
        if (!(isTelephone || isMobile)) {
            anyToast("请输入正确的电话号码")
            return false
        }
        return true
    }

    /**
     *
     * 检查密码是否合规 主要是看是否比较或者是否为空
     */
    private fun checkPassword(newPwd: EditText, rePwd: EditText): Boolean {
        // A blank field only moves focus to it without a toast; only a mismatch between the two
        // fields shows a message.
        val newPwdStr = newPwd.text.toString()
        val rePwdStr = rePwd.text.toString()
        if (newPwdStr.isBlank()) {
            newPwd.requestFocus()
            return false
        }
        if (rePwdStr.isBlank()) {
            rePwd.requestFocus()
            return false
        }
        if (newPwdStr != rePwdStr) {
            anyToast("两次输入密码不一致")
            rePwd.requestFocus()
            return false
        }
        return true
    }

    /*-------------------------------------------------------------*/

    /**
     * 设置登录密码和支付密码
     */
    fun setPwd(context: Context, memberName: String, memberMobile: String, loginPwd: String, payPwd: String, code: String) {
        // Stores the login like parseUserLoginData, but also posts a login-success event and opens
        // MainActivity in this same coroutine before finishing. A failure or missing data returns
        // silently, posting nothing.
        launch {
            showLoadingUI(true)
            val model = accountRepository.addPwd(memberName, memberMobile, loginPwd,payPwd, code)
            showLoadingUI(false)
            if (!model.success) {
                return@launch
            }
            val userData = model.data ?: return@launch
            userData.timestamp = model.timestamp ?: 0L
            (HttpApiService.interceptor as TokenInterceptor).token = userData.access_token
            ConfigLoader.dataStoreConfig.login(userData)
            //通知购物车刷新
            EventBus.getDefault().post("EVENT_KEY_CART_REFRESH")
            EventBus.getDefault().post("EVENT_KEY_SXB_LOGIN_SUCCESS")
            //JPush set alias
            var registrationID = JPushInterface.getRegistrationID(context)
            log( "registrationID :$registrationID")
            PreferencesUtils.put("J_PUSH_SET_ALIAS", !TextUtils.isEmpty(registrationID))
            saveMemberJpushCode(if (TextUtils.isEmpty(registrationID)) null else registrationID,false)
            if (!ActivityManager.getInstance().contact("MainActivity")) {
                MainActivity.start(context, 0)
            }
            finishPage(Bundle())
        }
    }

}
