/*
 * Applies one edited profile field, chosen by key, to a UserInfoBean and its nested template and
 * detail beans, then reports to the PersonViewModel. Safe calls skip the update of any nested bean
 * that is null, and a key that matches no branch changes nothing.
 */
package com.solvalin.mall.compose.vm

import android.os.Bundle

import com.solvalin.mall.http.resp.UserInfoBean

internal class MemberInfoUpdater(private val key: String, private val info: String, private val viewModel: PersonViewModel) : (UserInfoBean) -> Unit {
    override fun invoke(it: UserInfoBean) {
        // Name, nickname and true-name edits call finishPage with an empty Bundle; birthday and
        // gender edits only update data; an avatar edit posts the path to upLoadPath instead.
        when (key) {
            "memberName" -> {
                it.memberName = info
                it.memberTemplateBean?.memberName =
                    info
                viewModel.finishPage(Bundle())
            }

            "memberNickName" -> {
                it.memberTemplateBean?.memberNickName =
                    info
                it.memberDetailBean?.memberNickName =
                    info
                viewModel.finishPage(Bundle())
            }

            "memberTrueName" -> {
                it.memberDetailBean?.memberTrueName =
                    info
                viewModel.finishPage(Bundle())
            }

            "memberBirthday" -> {
                it.memberDetailBean?.memberBirthday =
                    info
            }

            "gender" -> {
                // Throws NumberFormatException if info is not a decimal integer; for example, "1"
                // is stored as 1.
                it.memberDetailBean?.gender =
                    info.toInt()
            }

            "memberAvatar" -> {
                it.memberDetailBean?.memberAvatar =
                    info
                it.memberTemplateBean?.memberAvatar =
                    info
                viewModel.upLoadPath.postValue(info)
            }
        }
    }
}
