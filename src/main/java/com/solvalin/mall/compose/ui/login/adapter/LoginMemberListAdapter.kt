/*
 * Binds LoginMemberBean rows with the same layout and fields as the forget-password list, but
 * keeps the selection in the adapter as itemLoginMember. A row is drawn checked when its item
 * equals that field. Since convert only runs when a row is bound, changing the field shows only
 * after the affected rows are refreshed.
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
class LoginMemberListAdapter : BaseRecyclerAdapter<LoginMemberBean>(R.layout.item_login_user_info) {
    /**
     * Null leaves every row unchecked, and matching uses ==, so the equals of LoginMemberBean
     * decides which row is checked.
     */
    var itemLoginMember:LoginMemberBean? = null
    override fun convert(holder: BaseRcViewHolder, item: LoginMemberBean) {
        holder.getView<ImageView>(R.id.shapeAvatar).loadAvatar(item.memberAvatar)
        holder.setText(R.id.tvUserName, item.memberName)
        holder.setText(R.id.tvUserId, "ID:${item.memberId}")
        holder.setText(R.id.tvUserTel, item.memberMobile)
        if(itemLoginMember == item){
            holder.setImageResource(R.id.ivChecked, R.mipmap.icon_cb_checked)
            holder.setBackgroundResource(R.id.clMain, R.drawable.shape_fff2f0_10dp_ff8a79_border_1fdp)
        }else {
            holder.setImageResource(R.id.ivChecked, R.mipmap.icon_cb_unchecked)
            holder.setBackgroundResource(R.id.clMain, R.drawable.shape_eeeeee_10dp_border_1dp)
        }
    }

}
