/*
 * Wraps account requests made through AccountService (verification codes, registration, the
 * different login paths, password changes, sign-in, recharge, transfers, member upgrades and
 * identity data) in suspend methods that each return the service's HttpResponseModel. Every method
 * follows the same path: build any request arguments, await the service call, and, if the response
 * reports failure with a state other than 180, report the state and a message through
 * handlingApiExceptions before returning that same response. The message is the stateValue of an
 * OrderCheckBean payload when the payload is one, otherwise the response's msg. An Exception
 * thrown inside a method's try block goes to handleException and comes back as
 * HttpResponseModel(ex), so the caller receives a value instead of a throw. All instances share
 * the one service object kept in the companion, and no method depends on another having been
 * called first.
 */
package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.core.util.AppUtils
import com.sysavan.library.request.httpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.api.AccountService
import com.solvalin.mall.http.resp.AgentUpCheckConditionBean
import com.solvalin.mall.http.resp.CashCouponList
import com.solvalin.mall.http.resp.CheckMobileBean
import com.solvalin.mall.http.resp.CodeImageBean
import com.solvalin.mall.http.resp.InviteCodeGetMemberNameBean
import com.solvalin.mall.http.resp.LoginMemberBean
import com.solvalin.mall.http.resp.MemberAgentUpHistoryItem
import com.solvalin.mall.http.resp.OrderCheckBean
import com.solvalin.mall.http.resp.SignHistoryBean
import com.solvalin.mall.http.resp.SignInBean
import com.solvalin.mall.http.resp.SignInTaskBean
import com.solvalin.mall.http.resp.UserInfoBean
import com.solvalin.mall.http.resp.UserNameByMobileBean
import com.solvalin.mall.http.resp.UserRechargeItem
import com.solvalin.mall.http.resp.UserTransferItem
import com.solvalin.mall.http.resp.UserUpgradeBean
import com.solvalin.mall.http.resp.UserUpgradePayItem

/**
 * Holds no per-instance fields. Every method works only through the shared companion service and
 * the helper calls it makes, so separate instances behave the same and can be created freely.
 */
class AccountRepository : HttpRepository() {

    companion object {
        /**
         * Created once, on first use of the companion, through ZBase.httpApiService.createService
         * for the AccountService interface, and then reused by every method of every instance.
         */
        private val service: AccountService =
            ZBase.httpApiService.createService(AccountService::class.java)
    }

    /**
     * 获取验证码
     */
    suspend fun getVerificationCode(phone: String): HttpResponseModel<Any> =
        try {
            // The phone is passed straight to the service as a single argument. How it is placed
            // in the HTTP request is decided by the AccountService declaration, not here.
            val httpResponseModel = service.getVerificationCode(phone)
            when {
                // The branch runs only when the call reports failure and the state is not 180.
                // Kotlin's infix and on Booleans does not short-circuit, so both sides are always
                // evaluated, which is harmless because both are plain reads. Example:
                // success=false with state=180 returns untouched; success=false with state=7 is
                // reported; success=true is never reported, whatever its state.
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    // This is a runtime type check of the payload. A failing response that carries
                    // an OrderCheckBean has its stateValue used as the message, and the next call
                    // reads data again with an explicit cast.
                    if (httpResponseModel.data is OrderCheckBean) {
                        // The first argument is true in every call in this class. The second
                        // carries the server state and the third the message chosen just above.
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        // This branch covers any other payload, null included, since a null is
                        // never an OrderCheckBean. The response's own msg is reported instead.
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            // The response is returned whether or not it was reported. Callers must still check
            // success and state themselves, and a failure with state 180 reaches them without any
            // reporting.
            httpResponseModel
        } catch (ex: Exception) {
            // Any Exception raised by the service call or by the reporting above lands here and is
            // passed to handleException first.
            handleException(ex)
            // The exception is wrapped in a response of the declared type, so the suspend function
            // returns normally and the caller sees a value rather than a throw.
            HttpResponseModel(ex)
        }

    /**
     * 通过手机号获取验证码
     */
    suspend fun getVerificationCodeByPhone(
        phone: String,
        type: String,
        memberName: String
    ): HttpResponseModel<Any> =
        try {
            // Phone, type and memberName go to the service as three separate arguments, in that
            // order, and are not checked here. The failure reporting that follows matches
            // getVerificationCode.
            val httpResponseModel = service.getVerificationCodeByPhone(phone, type, memberName)
            when {
                // Worked case: success=false, state=180 with an OrderCheckBean payload is not
                // reported at all, because the state test fails before the payload type is ever
                // looked at.
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    // 验证一次性短信验证码
    suspend fun smsCodes(mobile: String, type: String): HttpResponseModel<Any> =
        try {
            // The body is built inside the try, so an exception while creating it is caught like a
            // failed call. It holds exactly the keys mobile and type.
            val body = getRequestBody {
                it["mobile"] = mobile
                it["type"] = type
            }
            // The built body is the only argument. Which endpoint it reaches is fixed by the
            // smsCodes declaration on the service.
            val httpResponseModel = service.smsCodes(body)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    //验证一次性短信验证码
    suspend fun SMSAuthCode(mobile: String, type: String): HttpResponseModel<Any> =
        try {
            // Builds the same two-key body as smsCodes but sends it to service.SMSAuthCode. The
            // two methods differ only in the service method they call.
            val body = getRequestBody {
                it["mobile"] = mobile
                it["type"] = type
            }
            val httpResponseModel = service.SMSAuthCode(body)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            // Returned as-is after any reporting, with the same Any payload type as smsCodes, so
            // callers cannot tell the two apart by type.
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    //忘记密码 发送验证码
    suspend fun smsCodeReset(phone: String): HttpResponseModel<Any> =
        try {
            // The second service argument is always the literal "free"; only the phone comes from
            // the caller.
            val httpResponseModel = service.smsCodeReset(phone, "free")
            when {
                // For example, a failure with state 180 is returned silently, while a failure with
                // state 2 is reported with msg unless the payload is an OrderCheckBean.
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    /**
     * 发送修改用户信息的验证码
     */
    suspend fun getUpdateInfoSmsCode(phone: String, businessType: String): HttpResponseModel<Any> =
        try {
            // The third service argument is always the literal "2"; phone and businessType are
            // passed through unchanged.
            val httpResponseModel = service.getUpdateInfoSmsCode(phone, businessType, "2")
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }


    /**
     * 用户注册接口
     */
    suspend fun register(
        phone: String, longinPwd: String,
        payPwd: String, invitationCode: String,
        code: String, address: String?
    ): HttpResponseModel<UserInfoBean> {
        // The map is filled before the try. An exception from AppUtils.getPhoneModel or
        // AppUtils.getAndroidID is therefore not caught by this method and reaches the caller
        // instead of becoming an HttpResponseModel.
        val map = mutableMapOf<String, Any>()
        map["phone"] = phone
        //验证码
        map["verifyCode"] = ""
        // The login and pay passwords are sent exactly as given. Nothing here compares them,
        // checks their length, or hashes them.
        map["longinPwd"] = longinPwd
        map["payPwd"] = payPwd
        map["invitationCode"] = invitationCode
        // The code parameter is sent under the key code, separately from the verifyCode key set
        // above.
        map["code"] = code
        //数据来源
        map["source"] = 3
        //注册方式 1
        map["registerType"] = 1
        map["verifyKey"] = ""
        //手机机型
        map["phoneModel"] = AppUtils.getPhoneModel()
        // location is added only when address is non-null, so a null address leaves the key out
        // rather than sending a null. For example, address=null produces a map with eleven keys
        // instead of twelve.
        if (address != null)
            map["location"] = address
        // deviceNumber and phoneModel are read at call time on every registration, not cached in
        // this class.
        map["deviceNumber"] = AppUtils.getAndroidID()
        return try {
            // The whole map, including the numeric source and registerType entries, is turned into
            // the request body by toRequestBody inside the try, so a failure in that conversion is
            // caught.
            val httpResponseModel = service.registerMember(
                map.toRequestBody()
            )
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }
    }

    /**
     * 用户登录接口
     */
    suspend fun doLogin(
        password: String, memberMobile: String,
        code: String, address: String?,
        loginType: Int
    ): HttpResponseModel<UserInfoBean> =
        try {
            // This body is built inside the try and carries loginType from the caller. Unlike
            // register, loginPwd and loginByCodeMember, it sends no phoneModel or deviceNumber.
            val body = getRequestBody {
                it["loginType"] = loginType
                it["memberMobile"] = memberMobile
                it["password"] = password
                it["code"] = code
                // The same null rule as register applies here: a null address omits location from
                // the body.
                if (address != null)
                    it["location"] = address
            }
            // A successful call is returned unchanged, typed as HttpResponseModel<UserInfoBean>,
            // the same as the other login methods.
            val httpResponseModel = service.doLogin(body)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    /**
     * 用户登录接口
     *  "password": "",
     *  "username": "",
     */
    suspend fun loginPwd(
        phone: String,
        longinPwd: String, address: String?,
    ): HttpResponseModel<UserInfoBean> {
        // Built before the try. The phone argument is sent under the key username and the password
        // under password.
        val map = mutableMapOf<String, Any>()
        map["username"] = phone
        map["password"] = longinPwd
        // loginType is fixed at 1 here, whereas doLogin takes it from its caller.
        map["loginType"] = 1
        //手机机型
        map["phoneModel"] = AppUtils.getPhoneModel()
        // location is only present for a non-null address, the same as in register.
        if (address != null)
            map["location"] = address
        // Both device fields are read outside the try, as in register, so an exception while
        // reading them escapes this method.
        map["deviceNumber"] = AppUtils.getAndroidID()
        return try {
            // Only the service call and the failure reporting sit inside the try.
            val httpResponseModel = service.loginPwd(
                map.toRequestBody()
            )
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }
    }

    /**
     * 获取可登录的会员列表
     *  "key": 手机号
     *  "password": "",
     */
    suspend fun loginMemberList(
        phone: String,
        longinPwd: String,
    ): HttpResponseModel<List<LoginMemberBean>> {
        // The phone goes under key and the password under password. No device fields are sent on
        // this request.
        val map = mutableMapOf<String, Any>()
        map["key"] = phone
        map["password"] = longinPwd
        return try {
            // The response is typed as a list of LoginMemberBean, so one phone and password can
            // yield more than one entry for the caller to choose from.
            val httpResponseModel = service.loginMemberList(
                map.toRequestBody()
            )
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }
    }

    /**
     * 忘记密码接口
     */
    suspend fun loginForget(
        memberMobile: String, verifyCode: String,
        pass: String
    ): HttpResponseModel<Any> {
        // The map is built before the try, but it only stores the three String parameters, so
        // building it does not call anything that can fail.
        val map = mutableMapOf<String, Any>()
        //手机号
        map["memberMobile"] = memberMobile
        //验证码
        map["verifyCode"] = verifyCode
        //新登录密码
        map["loginPwd"] = pass
        return try {
            // Sent to service.forgetPwd under the keys memberMobile, verifyCode and loginPwd.
            // These names differ from resetPassword, which sends mobile, memberName, code and
            // password.
            val httpResponseModel = service.forgetPwd(
                map.toRequestBody()
            )
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }
    }

    /**
     * 通过短信验证码获取会员列表
     */
    suspend fun memberListCode(
        phone: String, code: String,
    ): HttpResponseModel<List<LoginMemberBean>> {
        // Keys are mobile and code. The result has the same LoginMemberBean list type as
        // loginMemberList, but is obtained with an SMS code instead of a password.
        val map = mutableMapOf<String, Any>()
        //手机号
        map["mobile"] = phone
        //验证码
        map["code"] = code
        return try {
            // Converting the map to a body happens inside the try, so a conversion failure is
            // reported through handleException.
            val httpResponseModel = service.memberListCode(
                map.toRequestBody()
            )
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }
    }


    /**
     * 根据会员列表中的username，通过短信验证码登录该会员
     */
    suspend fun loginByCodeMember(
        phone: String, username: String,
        code: String, address: String?
    ): HttpResponseModel<UserInfoBean> {
        // Combines the username, which the KDoc says comes from the member list, with the SMS code
        // sent under smsCode. It also adds the same device fields as register.
        val map = mutableMapOf<String, Any>()
        //手机号
        map["mobile"] = phone
        map["username"] = username
        //验证码
        map["smsCode"] = code
        //手机机型
        map["phoneModel"] = AppUtils.getPhoneModel()
        // A null address leaves location out of the body.
        if (address != null)
            map["location"] = address
        // Read before the try, so an exception from AppUtils here reaches the caller directly.
        map["deviceNumber"] = AppUtils.getAndroidID()
        return try {
            // The response is typed as UserInfoBean, the same as the password-based login methods.
            val httpResponseModel = service.loginByCodeMember(
                map.toRequestBody()
            )
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }
    }

    /**
     * 用户重置密码接口
     */
    suspend fun resetPassword(
        phone: String, memberName: String,
        code: String, pwd: String
    ): HttpResponseModel<Any> =
        try {
            // The reset body holds mobile, memberName, code and password. memberName lets the
            // request name one member under a phone number.
            val body = getRequestBody {
                it["mobile"] = phone
                it["memberName"] = memberName
                it["code"] = code
                it["password"] = pwd
            }
            // The call goes to service.resetPassword, a different service method from the
            // forgetPwd call in loginForget.
            val httpResponseModel = service.resetPassword(body)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    //修改登录密码
    suspend fun reviseLoginPassword(code: String, pwd: String): HttpResponseModel<Any> =
        try {
            // Only code and password are sent. No phone or member identifier is included in this
            // body.
            val body = getRequestBody {
                it["code"] = code
                it["password"] = pwd
            }
            // A failure with state 180 is returned without reporting, so a caller relying on
            // handlingApiExceptions alone would see nothing for that state.
            val httpResponseModel = service.reviseLoginPassword(body)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    //修改支付密码
    suspend fun revisePayPassword(
        phone: String, code: String, pwd: String
    ): HttpResponseModel<Any> =
        try {
            // Sends mobile, code and password, which are the keys of resetPassword without
            // memberName, to service.revisePayPassword.
            val body = getRequestBody {
                it["mobile"] = phone
                it["code"] = code
                it["password"] = pwd
            }
            val httpResponseModel = service.revisePayPassword(body)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    /**
     * 注销用户
     */
    suspend fun removeAccount(
        code: String
    ): HttpResponseModel<Any> =
        try {
            // The code is the only input and is passed as a direct service argument rather than
            // inside a body.
            val httpResponseModel = service.removeAccount(
                code
            )
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    /**
     * 获取验证码
     */
    suspend fun resCode(): HttpResponseModel<Any> =
        try {
            // Takes no arguments. Whatever the service returns under the Any payload type is
            // passed back after the usual failure reporting.
            val httpResponseModel = service.resCode()
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    /**
     * 极光推送注册id
     */
    suspend fun saveMemberJpushCode(
        jpushCode: String
    ): HttpResponseModel<Any> =
        try {
            // A single-key body holding the push registration id under jpushCode, built inside the
            // try.
            val body = getRequestBody {
                it["jpushCode"] = jpushCode
            }
            val httpResponseModel = service.saveMemberJpushCode(body)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    //获取用戶签到数据
    suspend fun signData(): HttpResponseModel<SignInBean> =
        try {
            // Returns HttpResponseModel<SignInBean>. The OrderCheckBean test below still checks
            // the payload's runtime type, independent of this declared type.
            val httpResponseModel = service.signData()
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    //获取签到任务列表
    suspend fun signTaskList(): HttpResponseModel<List<SignInTaskBean>> =
        try {
            // Returns the tasks as List<SignInTaskBean>. As everywhere in this class, a state-180
            // failure comes back without reporting.
            val httpResponseModel = service.signTaskList()
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    //签到请求
    suspend fun signPike(): HttpResponseModel<Any> =
        try {
            // Takes no arguments, so the request carries nothing from the caller. The server's
            // response alone determines the result.
            val httpResponseModel = service.signPike()
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    //创建登录密码和支付密码
    suspend fun addPwd(
        memberName: String, memberMobile: String,
        loginPwd: String, payPwd: String, code: String
    ): HttpResponseModel<UserInfoBean> =
        try {
            // Sends memberName, memberMobile, loginPwd, payPwd and code together in one body, and
            // returns UserInfoBean like the login methods.
            val body = getRequestBody {
                it["memberName"] = memberName
                it["memberMobile"] = memberMobile
                it["loginPwd"] = loginPwd
                it["payPwd"] = payPwd
                it["code"] = code
            }
            val httpResponseModel = service.addPwd(body)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    /**
     * 申请充值
     */
    suspend fun applyRecharge(money: String, remark: String): HttpResponseModel<Any> =
        try {
            // money stays the caller's String and is not parsed or range-checked here. remark is
            // sent alongside it.
            val body = getRequestBody {
                it["money"] = money
                it["remark"] = remark
            }
            val httpResponseModel = service.applyRecharge(body)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    /**
     * 充值记录
     */
    suspend fun getApplyRechargeList(pageNum: Int): HttpResponseModel<List<UserRechargeItem>> =
        try {
            // The page size is fixed at 20 and passed as a second service argument. Callers
            // control only pageNum.
            val httpResponseModel = service.getApplyRechargeList(pageNum, 20)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    /**
     * 转账验证码
     */
    suspend fun memberTransferCode(mobile: String): HttpResponseModel<Any> =
        try {
            // The mobile is the only input, passed directly as a service argument.
            val httpResponseModel = service.memberTransferCode(mobile)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    /**
     * 根据手机号查询会员姓名
     */
    suspend fun getMemberNameByMobile(mobile: String): HttpResponseModel<UserNameByMobileBean> =
        try {
            // Returns a UserNameByMobileBean for the given mobile, the same payload type that
            // getMobile declares.
            val httpResponseModel = service.getMemberNameByMobile(mobile)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    /**
     * 会员间转账
     */
    suspend fun memberTransfer(
        payeeMobile: String,
        payeeMemberId: String,
        money: String,
        code: String,
        payPwd: String,
        remark: String
    ): HttpResponseModel<Any> =
        try {
            // All six transfer fields go in one body: payeeMobile, payeeMemberId, money, code,
            // payPwd and remark. Values are forwarded as Strings without checks.
            val body = getRequestBody {
                it["payeeMobile"] = payeeMobile
                it["payeeMemberId"] = payeeMemberId
                it["money"] = money
                it["code"] = code
                it["payPwd"] = payPwd
                it["remark"] = remark
            }
            // The payload type is Any, so a successful transfer gives the caller only success,
            // state and msg to read.
            val httpResponseModel = service.memberTransfer(body)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    /**
     * 会员间转账记录
     */
    suspend fun getMemberTransferLog(
        status: Int,
        pageNum: Int,
    ): HttpResponseModel<List<UserTransferItem>> =
        try {
            // Paging goes in the body with status and carries no page size. getApplyRechargeList
            // and signHistory instead pass 20 as a service argument.
            val body = getRequestBody {
                it["status"] = status
                it["pageNum"] = pageNum
            }
            val httpResponseModel = service.getMemberTransferLog(body)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    /**
     * 查询会员签到记录
     */
    suspend fun signHistory(
        pageNum: Int,
    ): HttpResponseModel<SignHistoryBean> =
        try {
            // Page size is fixed at 20. The payload is a single SignHistoryBean rather than a
            // list.
            val httpResponseModel = service.signHistory(pageNum, 20)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    //查询会员升级记录
    suspend fun getMemberAgentUpRecordList(
        pageNum: Int
    ): HttpResponseModel<List<MemberAgentUpHistoryItem>> =
        try {
            // The local is named map but holds what getRequestBody returns. Only pageNum is sent.
            val map = getRequestBody {
                it["pageNum"] = pageNum
            }
            val httpResponseModel = service.getMemberAgentUpRecordList(map)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    //查询会员优惠码记录
    suspend fun getMemberCashCouponLog(
        pageNum: Int,
    ): HttpResponseModel<CashCouponList> =
        try {
            // Only pageNum is sent. The result is a CashCouponList object rather than a plain
            // List.
            val map = getRequestBody {
                it["pageNum"] = pageNum
            }
            val httpResponseModel = service.getMemberCashCouponLog(map)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    //判断会员是否符合升级条件
    suspend fun getMemberAgentUpCheckCondition(
        upAgent: Int
    ): HttpResponseModel<AgentUpCheckConditionBean> =
        try {
            // upAgent is sent as an Int under the key upAgent, and the answer comes back as
            // AgentUpCheckConditionBean.
            val map = getRequestBody {
                it["upAgent"] = upAgent
            }
            val httpResponseModel = service.getMemberAgentUpCheckCondition(map)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    //会员升级付款
    suspend fun payMemberAgentUp(
        upAgent: String, cityCode: String?, areaCode: String?
    ): HttpResponseModel<UserUpgradeBean> =
        try {
            // upAgent is a String here, while getMemberAgentUpCheckCondition takes an Int. A null
            // city or area code is left out of the body.
            val map = getRequestBody { PayMemberAgentUpMap(upAgent, cityCode, areaCode)(it) }
            // The payment response is typed as UserUpgradeBean and follows the same reporting path
            // as the other calls.
            val httpResponseModel = service.payMemberAgentUp(map)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    //查询会员升级付款记录
    suspend fun getMemberAgentUpPayList(
        pageNum: Int
    ): HttpResponseModel<List<UserUpgradePayItem>> =
        try {
            // Only pageNum is sent. The list items are UserUpgradePayItem.
            val map = getRequestBody {
                it["pageNum"] = pageNum
            }
            val httpResponseModel = service.getMemberAgentUpPayList(map)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    //根据手机号校验账户
    suspend fun checkMobile(mobile: String): HttpResponseModel<CheckMobileBean> =
        try {
            // the built body is not sent; the service takes the mobile directly
            val map = getRequestBody {
                it["mobile"] = mobile
            }
            // Because the map above is built inside the try, an exception while building it is
            // handled like a failed call, even though the request itself carries only mobile.
            val httpResponseModel = service.checkMobile(mobile)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    //根据手机号查询会员
    suspend fun getMobile(mobile: String): HttpResponseModel<UserNameByMobileBean> =
        try {
            // Same payload type as getMemberNameByMobile, UserNameByMobileBean, but sent through
            // service.getMobile.
            val httpResponseModel = service.getMobile(
                mobile
            )
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    /**
     * 根据邀请码查询会员姓名
     */
    suspend fun inviteCodeGetMemberName(inviteCode: String): HttpResponseModel<InviteCodeGetMemberNameBean> =
        try {
            // The invite code is sent in a one-key body. The member name comes back inside
            // InviteCodeGetMemberNameBean.
            val map = getRequestBody {
                it["inviteCode"] = inviteCode
            }
            val httpResponseModel = service.inviteCodeGetMemberName(map)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    /**
     * 实名认证
     */
    suspend fun realName(
        name: String,
        cardNo: String,
        code: String,
        zidentityCardPicture: String,
        fidentityCardPicture: String
    ): HttpResponseModel<Any> =
        try {
            // Five String fields are sent as given: name, cardNo, code and the two picture values.
            // Nothing here validates the card number or the picture strings.
            val map = getRequestBody {
                it["name"] = name
                it["cardNo"] = cardNo
                it["code"] = code
                it["zidentityCardPicture"] = zidentityCardPicture
                it["fidentityCardPicture"] = fidentityCardPicture
            }
            val httpResponseModel = service.realName(map)
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }

    /**
     * 获取图形验证码
     */
    suspend fun getCodeImage(): HttpResponseModel<CodeImageBean> =
        try {
            // Takes no input and returns CodeImageBean. On success the response model is returned
            // unchanged to the caller.
            val httpResponseModel = service.getCodeImage()
            when {
                !httpResponseModel.success and (httpResponseModel.state != 180) -> {
                    if (httpResponseModel.data is OrderCheckBean) {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            (httpResponseModel.data as OrderCheckBean).stateValue
                        )
                    } else {
                        handlingApiExceptions(
                            true,
                            httpResponseModel.state,
                            httpResponseModel.msg
                        )
                    }
                }
            }
            httpResponseModel
        } catch (ex: Exception) {
            handleException(ex)
            HttpResponseModel(ex)
        }
}
