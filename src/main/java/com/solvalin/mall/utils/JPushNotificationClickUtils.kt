/*
 * Turns a clicked push notification's JSON payload into a screen launch, but only while the user
 * is logged in. The payload is parsed into a NotificationMsg, and its msg_type chooses the target
 * Activity. Its business_id is passed as that screen's URL, decoration id or order number,
 * depending on the type. Every launch uses the same flags, so it can start from a non-Activity
 * context.
 */
package com.solvalin.mall.utils

import android.content.Context
import android.content.Intent
import com.sysavan.library.core.util.GsonUtils
import com.solvalin.mall.compose.NotificationMsg
import com.solvalin.mall.compose.ui.main.activity.NormalWebViewActivity
import com.solvalin.mall.compose.ui.mall.activity.SpecialPageActivity
import com.solvalin.mall.compose.ui.order.activity.OrderInfoActivity
import com.solvalin.mall.compose.ui.personal.AppealStoreReasonRecordListActivity
import com.solvalin.mall.compose.ui.personal.AssetsActivity
import com.solvalin.mall.compose.ui.personal.CouponActivity
import com.solvalin.mall.compose.ui.personal.fragment.IntegralAssetsActivity
import com.solvalin.mall.config.ConfigLoader

object JPushNotificationClickUtils {

    /**
     * 按推送消息类型 msg_type 跳转：
     *  PAY_SUCCESS 兑换成功
     *  ORDER_DELIVER 发货提醒
     *  AFTER_SALE_ORDER 售后订单
     *  STORE_CANCEL_ORDER 后台操作订单状态
     *  ADMIN_GIFT_COUPON 赠送优惠券
     *  STORE_GIFT_COUPON 购买商品赠送优惠券
     *  INTEGRAL_CHANGE 积分变更提醒
     *  BALANCE_CHANGE 余额变更提醒
     *  URL 打开网页
     *  DRAW 打开网页
     *  TOPIC 跳转到装修或者活动
     *  STORE_APPEAL_AUDIT 商家申诉审核
     */
    fun dealClick(context: Context, data: String) {
        // Parsing happens before the login check, so the payload is parsed even when the click is
        // then ignored.
        val notificationMsg = GsonUtils.fromJson(data, NotificationMsg::class.java)
        // A click made while logged out is dropped and not saved for later, so nothing opens after
        // the user logs in.
        if (!ConfigLoader.dataStoreConfig.isLoginTo()) return

        // msg_type is uppercased, so "topic" and "TOPIC" match the same branch. A null or unlisted
        // type matches no branch and opens nothing.
        when (notificationMsg.msg_type?.uppercase()) {
            "INTEGRAL_CHANGE" -> {
                context.startActivity(Intent(context, AssetsActivity::class.java).apply {
                    // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity.
                    // SINGLE_TOP reuses the target if it is already on top, which then gets the
                    // Intent through onNewIntent.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("index", 0)
                })
            }

            "BALANCE_CHANGE" -> {
                context.startActivity(Intent(context, IntegralAssetsActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("index", 0)
                })
            }

            "URL", "DRAW" -> {
                if (ConfigLoader.dataStoreConfig.isLoginTo())
                    context.startActivity(Intent(context, NormalWebViewActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        // For URL and DRAW messages, business_id holds the page address.
                        putExtra("url", notificationMsg.business_id)
                    })
            }

            "TOPIC" -> {
                context.startActivity(Intent(context, SpecialPageActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    // The type extra is the lowercased msg_type, so "TOPIC" is sent as "topic".
                    putExtra("type", notificationMsg.msg_type?.lowercase())
                    putExtra("decoId", notificationMsg.business_id)
                })
            }

            "STORE_APPEAL_AUDIT" -> {
                context.startActivity(Intent(context, AppealStoreReasonRecordListActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("index", 0)
                })
            }

            "ADMIN_GIFT_COUPON", "STORE_GIFT_COUPON" -> {
                context.startActivity(Intent(context, CouponActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
            }

            "STORE_CANCEL_ORDER", "PAY_SUCCESS", "ORDER_DELIVER", "AFTER_SALE_ORDER" -> {
                context.startActivity(Intent(context, OrderInfoActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    // All four order-related types open the same order screen, keyed by
                    // business_id as the order number.
                    putExtra("orderSn", notificationMsg.business_id)
                })
            }
        }
    }
}
