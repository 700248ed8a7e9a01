/*
 * Binds an image message sent by the current user. Before loading pic, it sizes the
 * ShapeableImageView from the width and height carried in msgContent, parsed as ImgMsgContent. The
 * longer side is clamped between minLimit (80dp) and maxLimit (247dp), converted to pixels on
 * first use, and the other side is scaled by integer division to keep the ratio. The avatar, read
 * state and payload refresh work as in the other right-side providers.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.util.GsonUtils
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.ImgMsgContent
import com.solvalin.mall.http.resp.MsgLogBean
import com.luck.picture.lib.utils.DensityUtil

class RightImgMsgProvider : BaseItemProvider<MsgLogBean>() {

    override val layoutId get() = R.layout.item_contact_msg_img_right

    override val itemViewType get() = 7

    /**最大限制*/
    private val maxLimit by lazy { DensityUtil.dip2px(context, 247f)}
    /**最小限制*/
    private val minLimit by lazy { DensityUtil.dip2px(context, 80f)}


    override fun convert(helper: BaseViewHolder, item: MsgLogBean) {
        helper.getView<ImageView>(R.id.shape_avatar).loadAvatar(item.memberAvatar)
        helper.setText(R.id.tv_msg_state,if(item.msgState==1) "已读" else "未读")
        helper.setTextColorRes(R.id.tv_msg_state,if(item.msgState==1) R.color.color_999999 else R.color.color_FF363C)
        item.msgContent?.let {
            val content = GsonUtils.fromJson(it, ImgMsgContent::class.java)
            val shapeView = helper.getView<ShapeableImageView>(R.id.shape_img_right)
            val layoutParams = shapeView.layoutParams
            // Sizing needs both sides present and non-zero, which also keeps the divisions below
            // from dividing by zero. Otherwise layoutParams fall back to wrap_content.
            if (content.height != null && content.width != null && content.height != 0 && content.width != 0) {
                // This is the portrait branch, where height is the longer side. At density 1
                // (maxLimit 247, minLimit 80), an image 100 wide and 400 high gets height 247 and
                // width 247*100/400 = 61.
                if (content.height!! > content.width!!) {
                    if (content.height!! >= maxLimit) {  //控制最大边长
                        layoutParams.height = maxLimit
                        var temp = (maxLimit * content.width!!) / content.height!!
                        if(temp>maxLimit) temp = maxLimit
                        layoutParams.width = temp
                    } else if(content.height!! <= minLimit) { //控制最小边长
                        layoutParams.height = minLimit
                        var temp = (minLimit * content.width!!) / content.height!!
                        if(temp<minLimit) {temp = minLimit }
                        else if(temp>maxLimit) {temp = maxLimit}
                        layoutParams.width = temp
                    }else{ //原始大小显示
                        // Between the two limits, the raw pixel size from the message is used
                        // unchanged.
                        layoutParams.width = content.width!!
                        layoutParams.height = content.height!!
                    }
                } else {
                    // The landscape or square branch mirrors the portrait one, with width as the
                    // longer side. For example, 1000x500 gives width 247 and height
                    // min(247*500/1000, 247) = 123.
                    if (content.width!! >= maxLimit) {
                        layoutParams.width = maxLimit
                        layoutParams.height = Math.min((maxLimit * content.height!!) / content.width!!,maxLimit)
                    } else if(content.width!! <= minLimit)  {
                        layoutParams.width = minLimit
                        var temp = (minLimit * content.height!!) / content.width!!
                        if(temp<minLimit) {temp = minLimit }
                        else if(temp>maxLimit) {temp = maxLimit}
                        layoutParams.height = temp
                    }else{ //原始大小显示
                        layoutParams.width = content.width!!
                        layoutParams.height = content.height!!
                    }
                }
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Holders are recycled, so every path sets both dimensions. Assigning layoutParams
            // back applies the new size to the view before the image loads.
            shapeView.layoutParams = layoutParams
            shapeView.load(content.pic)
        }
    }

    /**
     * Any payload marks the message read without reloading the image or recomputing its size.
     */
    override fun convert(helper: BaseViewHolder, item: MsgLogBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        helper.setText(R.id.tv_msg_state,"已读")
        helper.setTextColorRes(R.id.tv_msg_state,R.color.color_999999)

    }
}
