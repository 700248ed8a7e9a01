/*
 * Draws an incoming image message: the vendor avatar and name, then the picture parsed from the
 * JSON content into ImgMsgContent. The picture is sized from its reported width and height before
 * it loads. Sizes are clamped against two pixel limits, which are computed lazily from the screen
 * density.
 */
package com.solvalin.mall.compose.ui.contact.adapter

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
import kotlin.math.min

/**
 *@description: 左边的图片消息
 */
class LeftImgMsgProvider : BaseItemProvider<MsgLogBean>() {

    /**
     * These are resolved on first use, inside convert, because the conversion needs the provider's
     * context; 247dp and 80dp become pixels for the current screen density.
     */
    private val maxLimit by lazy {
        DensityUtil.dip2px(context, 247f)
    }

    private val minLimit by lazy {
        DensityUtil.dip2px(context, 80f)
    }

    override val layoutId get() = R.layout.item_contact_msg_img_left

    override fun convert(helper: BaseViewHolder, item: MsgLogBean) {
        helper.getView<ImageView>(R.id.shape_avatar).loadAvatar(item.vendorAvatar)
        helper.setText(R.id.tvVendorName, item.vendorName)
        item.msgContent?.let { msgContent ->
            val imgMsgContent = GsonUtils.fromJson(msgContent, ImgMsgContent::class.java)
            val image = helper.getView<ShapeableImageView>(R.id.shape_img_left)
            val params = image.layoutParams
            // Scale the image into the [minLimit, maxLimit] box, keeping its aspect ratio
            if (imgMsgContent.height != null && imgMsgContent.width != null && imgMsgContent.height != 0 && imgMsgContent.width != 0) {
                // The longer side decides the branch; a square image takes the else branch and is
                // handled by its width.
                if (imgMsgContent.height!! > imgMsgContent.width!!) {
                    if (imgMsgContent.height!! >= maxLimit) {
                        params.height = maxLimit
                        // At density 1, maxLimit is 247 and minLimit is 80, so a 1000x2000 image
                        // becomes 123 wide and 247 high; integer division cuts 123.5 down to 123.
                        params.width = min(
                            maxLimit * imgMsgContent.width!! / imgMsgContent.height!!,
                            maxLimit
                        )
                    } else if (imgMsgContent.height!! <= minLimit) {
                        params.height = minLimit
                        val imgWidth = minLimit * imgMsgContent.width!! / imgMsgContent.height!!
                        // At density 1, a 40x60 image gets height 80 and a computed width of 53,
                        // which is then raised to 80.
                        params.width =
                            if (imgWidth < minLimit) minLimit else if (imgWidth > maxLimit) maxLimit else imgWidth
                    } else {
                        // Sizes strictly between the two limits are used as raw pixel values,
                        // without scaling.
                        params.width = imgMsgContent.width!!
                        params.height = imgMsgContent.height!!
                    }
                } else {
                    if (imgMsgContent.width!! >= maxLimit) {
                        params.width = maxLimit
                        params.height = min(
                            maxLimit * imgMsgContent.height!! / imgMsgContent.width!!,
                            maxLimit
                        )
                    } else if (imgMsgContent.width!! <= minLimit) {
                        params.width = minLimit
                        val imgHeight = minLimit * imgMsgContent.height!! / imgMsgContent.width!!
                        params.height =
                            if (imgHeight < minLimit) minLimit else if (imgHeight > maxLimit) maxLimit else imgHeight
                    } else {
                        params.width = imgMsgContent.width!!
                        params.height = imgMsgContent.height!!
                    }
                }
            } else {
                params.width = minLimit
                params.height = minLimit
            }

            // Assigning the params back makes the view lay itself out again at the new size.
            image.layoutParams = params

            image.load(imgMsgContent.pic)
        }
    }

    override val itemViewType get() = 3
}
