/*
 * Callback that overwrites a UserInfoBean's memberTemplateBean with the data of the
 * MemberTemplateBean response passed at construction, leaving the UserInfoBean's other fields
 * untouched.
 */
package com.solvalin.mall.compose.vm

import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.resp.MemberTemplateBean
import com.solvalin.mall.http.resp.UserInfoBean

internal class UserDataUpdater(private val response: HttpResponseModel<MemberTemplateBean>) : (UserInfoBean) -> Unit {
    override fun invoke(user: UserInfoBean) {
        user.memberTemplateBean = response.data
    }
}
