/*
 * Chat list adapter that picks one registered item provider per message, by mapping the message's
 * msgType and userType to a view type in getItemType; the registered child view ids let the caller
 * react to taps on goods, order, image and refresh views.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.MsgLogBean
import com.solvalin.mall.http.resp.NormalQuestionItem

/**
 *@description: 聊天适配器
 */
class ContactMsgAdapter : BaseProviderMultiAdapter<MsgLogBean>() {

    init {
        addItemProvider(LeftQAProvider())
        addItemProvider(GoodsTopProvider())
        addItemProvider(OrderTopProvider())
        addItemProvider(MsgTimeProvider())
        addItemProvider(LeftTextMsgProvider())
        addItemProvider(LeftImgMsgProvider())
        addItemProvider(LeftGoodsMsgProvider())
        addItemProvider(LeftOrderMsgProvider())
        addItemProvider(RightTextMsgProvider())
        addItemProvider(RightImgMsgProvider())
        addItemProvider(RightGoodsMsgProvider())
        addItemProvider(RightOrderMsgProvider())

        addChildClickViewIds(
            R.id.cl_current_goods,
            R.id.cl_current_order,
            R.id.cl_goods_left,
            R.id.shape_img_left,
            R.id.cl_order_left,
            R.id.cl_goods_right,
            R.id.shape_img_right,
            R.id.cl_order_right,
            R.id.tvRefresh
        )
    }

    /**
     * Worked cases: msgType 0 gives 0, the GoodsTopProvider; msgType 2 gives 7 from userType 1 and
     * 3, the LeftImgMsgProvider, from any other userType; msgType 3 from a userType other than 1
     * gives 4, the LeftGoodsMsgProvider.
     */
    override fun getItemType(data: List<MsgLogBean>, position: Int): Int {
        val value = data[position]
        return when (value.msgType) {
            0 -> {
                0
            }

            5 -> {
                1
            }

            6 -> {
                10
            }

            7 -> {
                11
            }

            else -> {
                // Messages sent by user type 1 are offset by 5, all others by 1
                if (value.userType == 1) {
                    // A null msgType matches none of the cases above and ends here with 0, the
                    // same type as the top goods card.
                    value.msgType?.plus(5) ?: 0
                } else {
                    value.msgType?.plus(1) ?: 0
                }
            }
        }
    }

    fun setOnMsgQaItemClickListener(onClick: ((NormalQuestionItem) -> Unit)? = null) {
        // Forwards the handler only when the provider registered under type 11 is a
        // LeftQAProvider; otherwise the call does nothing.
        val provider = getItemProvider(11)
        if (provider is LeftQAProvider) {
            provider.setOnItemClick(onClick)
        }
    }
}
