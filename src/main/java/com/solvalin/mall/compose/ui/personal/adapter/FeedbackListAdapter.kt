/*
 * Shows each feedback entry with its time, content, optional official reply and accepted or
 * received state. It also builds a nested three-column grid from the comma-separated image string;
 * tapping an image opens ImageActivity with the whole list and the tapped position.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.ImageActivity
import com.solvalin.mall.http.resp.FeedbackBean
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FeedbackListAdapter : BaseRecyclerAdapter<FeedbackBean>(R.layout.item_feedback) {

    override fun convert(holder: BaseRcViewHolder, item: FeedbackBean) {
        holder.setText(R.id.tvTime,"反馈时间：${item.createTime}")
        holder.setText(R.id.tvContent,item.content)
        // The reply row is hidden only when handlerContent is null. An empty string still shows
        // the row with just the prefix.
        holder.setGone(R.id.tvReply,item.handlerContent==null)
        // Only state 1 shows the success icon, the color_27CC00 tint and the accepted label. Every
        // other state uses color_999999 and the received label.
        holder.setVisible(R.id.ivFeedbackSuccess,item.state==1)
        holder.setText(R.id.tvReply,"官方回复：${item.handlerContent}")

        holder.setTextColorRes(R.id.tvState,if(item.state==1) R.color.color_27CC00 else R.color.color_999999)
        holder.setText(R.id.tvState,if(item.state==1)"已采纳" else "已接收")
        holder.setVisible(R.id.rcvItem,!item.image.isNullOrEmpty())
        // An image string "a.jpg,,b.jpg" splits into three parts, and the empty middle one is
        // dropped, leaving two images.
        val imageList = item.image?.split(",")?.filter { it.isNotEmpty() }

        // A new inner adapter and grid manager are built on every bind, so the click handler
        // always reads the images of the row being bound.
        val appealStoreDetailImgAdapter = AppealStoreDetailImgAdapter()
        appealStoreDetailImgAdapter.setOnItemClickListener { _, view, position ->
            ImageActivity.star(view.context, appealStoreDetailImgAdapter.data, position, null)
        }

        // A string made only of commas filters down to an empty list, which is passed as null so
        // the grid gets no items.
        appealStoreDetailImgAdapter.setList(if (imageList.isNullOrEmpty()) null else imageList)
        holder.getView<RecyclerView>(R.id.rcvItem).apply {
            layoutManager=  GridLayoutManager(this@FeedbackListAdapter.context, 3)
            adapter = appealStoreDetailImgAdapter
        }
    }
}
