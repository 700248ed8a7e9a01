/*
 * Callback that overwrites a UserInfoBean's memberDetailBean with the data carried by the
 * MemberBean response given at construction.
 */
package com.solvalin.mall.compose.vm

import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.resp.MemberBean
import com.solvalin.mall.http.resp.UserInfoBean

internal class MemberDataUpdater(private val response: HttpResponseModel<MemberBean>) : (UserInfoBean) -> Unit {
    override fun invoke(user: UserInfoBean) {
        user.memberDetailBean = response.data
    }
}
