/*
 * Binds each LoginMemberBean to an item_login_user_info row, showing avatar, name, ID and mobile.
 * The checked or unchecked look comes from the item's own check flag, so selection lives in the
 * data list rather than in the adapter.
 */
package com.solvalin.mall.compose.ui.login.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.LoginMemberBean

/**
 * 选择登录会员适配器
 */
class ForgetPwdMemberListAdapter : BaseRecyclerAdapter<LoginMemberBean>(R.layout.item_login_user_info) {
    override fun convert(holder: BaseRcViewHolder, item: LoginMemberBean) {
        holder.getView<ImageView>(R.id.shapeAvatar).loadAvatar(item.memberAvatar)
        holder.setText(R.id.tvUserName, item.memberName)
        holder.setText(R.id.tvUserId, "ID:${item.memberId}")
        holder.setText(R.id.tvUserTel, item.memberMobile)

        // Both branches set the icon and the background, because a recycled row would otherwise
        // keep the look of the item it showed before.
        if (item.check) {
            holder.setImageResource(R.id.ivChecked, R.mipmap.icon_cb_checked)
            holder.setBackgroundResource(R.id.clMain, R.drawable.shape_fff2f0_10dp_ff8a79_border_1fdp)
        } else {
            holder.setImageResource(R.id.ivChecked, R.mipmap.icon_cb_unchecked)
            holder.setBackgroundResource(R.id.clMain, R.drawable.shape_eeeeee_10dp_border_1dp)
        }
    }

}
