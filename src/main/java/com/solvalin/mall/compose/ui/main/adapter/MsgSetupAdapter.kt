/*
 * Binds each message-setting group to a row with its template name and a nested, non-scrolling
 * list of member templates shown by ItemMsgSetupAdapter. The switch callback stored here is passed
 * to every inner adapter when its row binds, so toggles in any group reach one listener.
 */
package com.solvalin.mall.compose.ui.main.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.MemberTpl
import com.solvalin.mall.http.resp.MsgSettingBean

class MsgSetupAdapter :
    BaseRecyclerAdapter<MsgSettingBean>(R.layout.item_msg_setup1) {

    /**
     * Read when a row binds, so it must be set before binding; rows already bound keep the earlier
     * callback until they are rebound.
     */
    var mSwitchCheck: ((memberTpl: MemberTpl, isChecked: Boolean) -> Any)? = null
    override fun convert(holder: BaseRcViewHolder, item: MsgSettingBean) {
        holder.setText(R.id.tv_name, item.tplName)
        val rcv = holder.getView<RecyclerView>(R.id.rcv_item)
        // Vertical scrolling is turned off so the nested list does not take scroll gestures from
        // the outer list.
        rcv.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val mAdapter = ItemMsgSetupAdapter()
        mAdapter.setOnSwitchCheck(mSwitchCheck)
        mAdapter.setList(item.memberTplList)
        rcv.adapter = mAdapter
    }

    fun setOnSwitchCheck(onCheck: ((memberTpl: MemberTpl, isChecked: Boolean) -> Any)?) {
        this.mSwitchCheck = onCheck
    }
}
