/*
 * Draws review filter tabs as a name with its count in parentheses. The tab whose name equals
 * currentName gets red text and a bordered background.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

class CommentHeadAdapter : BaseRecyclerAdapter<CommentHead>(R.layout.item_comment_head) {

    /**
     * Empty at first, so no tab is highlighted until a name is assigned. Tabs are matched by name.
     */
    var currentName = ""

    override fun convert(holder: BaseRcViewHolder, item: CommentHead) {
        holder.setText(R.id.tv_name,item.name)
        // A count of "12" is shown as "(12)".
        holder.setText(R.id.tv_num,"(${item.count})")

        if (item.name == currentName) {
            holder.setTextColorRes(R.id.tv_name,R.color.color_ff363c)
            holder.setTextColorRes(R.id.tv_num,R.color.color_ff363c)
            holder.setBackgroundResource(R.id.ll_root,R.drawable.shape_ffefed_10dp_border)
        } else {
            holder.setTextColorRes(R.id.tv_name,R.color.color_333333)
            holder.setTextColorRes(R.id.tv_num,R.color.color_999999)
            holder.setBackgroundResource(R.id.ll_root,R.drawable.shape_white_10dp)
        }
    }

}
