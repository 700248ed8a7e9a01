/*
 * Callback that writes the captured name and a real status into a UserInfoBean's nested beans,
 * skipping any that are null, then calls finishPage on the model.
 */
package com.solvalin.mall.compose.vm

import android.os.Bundle
import com.solvalin.mall.http.resp.UserInfoBean

private class PersonViewModelRealName(private val name: String,private val model: PersonViewModel) :
   (UserInfoBean) -> Unit {
   override fun invoke(it: UserInfoBean) {
      it.memberDetailBean?.memberTrueName = name
      it.memberTemplateBean?.realStatus = 1
      model.finishPage(Bundle())

   }
}
