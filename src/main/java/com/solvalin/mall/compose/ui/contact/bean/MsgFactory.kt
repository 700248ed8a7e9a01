/*
 * Builds the org.json payloads for the chat connection: createMsg wraps an inner content object,
 * made by one of the other builders, in an envelope carrying store, vendor and user identity.
 * Connection and read-receipt payloads are built on their own. The content builders map response
 * beans onto a shared key set, so order and goods cards read the same whatever bean they came
 * from. Every envelope reads the current user from ConfigLoader at call time. createMsg also reads
 * vendorId, which callers must set on this shared singleton before sending.
 */
package com.solvalin.mall.compose.ui.contact.bean

import com.sysavan.library.core.util.GsonUtils
import com.solvalin.mall.R
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.ext.log
import com.solvalin.mall.http.resp.FootprintDetailBean
import com.solvalin.mall.http.resp.GoodsMsgContent
import com.solvalin.mall.http.resp.OrderListItem
import com.solvalin.mall.http.resp.OrderMsgContent
import com.solvalin.mall.http.resp.OrderProductListVO
import com.solvalin.mall.http.resp.UserInfoBean
import org.json.JSONObject

object MsgFactory {

    /**
     * Created on first access and then shared; each entry pairs a bracketed text token with a raw
     * resource and a gif file name of the same index, 60 entries in all.
     */
    val emojiList: MutableList<Emoji> by lazy {
        mutableListOf(
            Emoji("[羊驼]", R.raw.emo_01, "emo_01.gif"),
            Emoji("[神马]", R.raw.emo_02, "emo_02.gif"),
            Emoji("[浮云]", R.raw.emo_03, "emo_03.gif"),
            Emoji("[给力]", R.raw.emo_04, "emo_04.gif"),
            Emoji("[围观]", R.raw.emo_05, "emo_05.gif"),
            Emoji("[威武]", R.raw.emo_06, "emo_06.gif"),
            Emoji("[熊猫]", R.raw.emo_07, "emo_07.gif"),
            Emoji("[兔子]", R.raw.emo_08, "emo_08.gif"),
            Emoji("[奥特曼]", R.raw.emo_09, "emo_09.gif"),
            Emoji("[囧]", R.raw.emo_10, "emo_10.gif"),
            Emoji("[互粉]", R.raw.emo_11, "emo_11.gif"),
            Emoji("[礼物]", R.raw.emo_12, "emo_12.gif"),
            Emoji("[微笑]", R.raw.emo_13, "emo_13.gif"),
            Emoji("[嘻嘻]", R.raw.emo_14, "emo_14.gif"),
            Emoji("[哈哈]", R.raw.emo_15, "emo_15.gif"),
            Emoji("[可爱]", R.raw.emo_16, "emo_16.gif"),
            Emoji("[可怜]", R.raw.emo_17, "emo_17.gif"),
            Emoji("[抠鼻]", R.raw.emo_18, "emo_18.gif"),
            Emoji("[吃惊]", R.raw.emo_19, "emo_19.gif"),
            Emoji("[害羞]", R.raw.emo_20, "emo_20.gif"),
            Emoji("[调皮]", R.raw.emo_21, "emo_21.gif"),
            Emoji("[闭嘴]", R.raw.emo_22, "emo_22.gif"),
            Emoji("[鄙视]", R.raw.emo_23, "emo_23.gif"),
            Emoji("[爱你]", R.raw.emo_24, "emo_24.gif"),
            Emoji("[流泪]", R.raw.emo_25, "emo_25.gif"),
            Emoji("[偷笑]", R.raw.emo_26, "emo_26.gif"),
            Emoji("[亲亲]", R.raw.emo_27, "emo_27.gif"),
            Emoji("[生病]", R.raw.emo_28, "emo_28.gif"),
            Emoji("[太开心]", R.raw.emo_29, "emo_29.gif"),
            Emoji("[白眼]", R.raw.emo_30, "emo_30.gif"),
            Emoji("[右哼哼]", R.raw.emo_31, "emo_31.gif"),
            Emoji("[左哼哼]", R.raw.emo_32, "emo_32.gif"),
            Emoji("[嘘]", R.raw.emo_33, "emo_33.gif"),
            Emoji("[衰]", R.raw.emo_34, "emo_34.gif"),
            Emoji("[委屈]", R.raw.emo_35, "emo_35.gif"),
            Emoji("[呕吐]", R.raw.emo_36, "emo_36.gif"),
            Emoji("[打哈欠]", R.raw.emo_37, "emo_37.gif"),
            Emoji("[抱抱]", R.raw.emo_38, "emo_38.gif"),
            Emoji("[怒]", R.raw.emo_39, "emo_39.gif"),
            Emoji("[问号]", R.raw.emo_40, "emo_40.gif"),
            Emoji("[馋]", R.raw.emo_41, "emo_41.gif"),
            Emoji("[拜拜]", R.raw.emo_42, "emo_42.gif"),
            Emoji("[思考]", R.raw.emo_43, "emo_43.gif"),
            Emoji("[汗]", R.raw.emo_44, "emo_44.gif"),
            Emoji("[打呼]", R.raw.emo_45, "emo_45.gif"),
            Emoji("[睡]", R.raw.emo_46, "emo_46.gif"),
            Emoji("[钱]", R.raw.emo_47, "emo_47.gif"),
            Emoji("[失望]", R.raw.emo_48, "emo_48.gif"),
            Emoji("[酷]", R.raw.emo_49, "emo_49.gif"),
            Emoji("[好色]", R.raw.emo_50, "emo_50.gif"),
            Emoji("[生气]", R.raw.emo_51, "emo_51.gif"),
            Emoji("[鼓掌]", R.raw.emo_52, "emo_52.gif"),
            Emoji("[晕]", R.raw.emo_53, "emo_53.gif"),
            Emoji("[悲伤]", R.raw.emo_54, "emo_54.gif"),
            Emoji("[抓狂]", R.raw.emo_55, "emo_55.gif"),
            Emoji("[黑线]", R.raw.emo_56, "emo_56.gif"),
            Emoji("[阴险]", R.raw.emo_57, "emo_57.gif"),
            Emoji("[怒骂]", R.raw.emo_58, "emo_58.gif"),
            Emoji("[心]", R.raw.emo_59, "emo_59.gif"),
            Emoji("[伤心]", R.raw.emo_60, "emo_60.gif"),
        )
    }

    /**
     * Only createMsg reads this; while it is null, org.json's put drops the "vendorId" key instead
     * of writing a null value.
     */
    var vendorId: String? = null

    /**
     * The getter is not cached, so every use re-reads the live data's current value; with no
     * logged-in user, the userId and memberId puts remove those keys.
     */
    private inline val user: UserInfoBean?
        get() = ConfigLoader.dataStoreConfig.userInfoLiveData.value

    /**
     * 创建连接设置
     */
    fun createConnectSuccessMsg(storeId: String?): JSONObject {
        return JSONObject().apply {
            // A null storeId becomes the number 0, while a given one stays a string, so the JSON
            // type of this field depends on the input.
            put("storeId", storeId ?: 0)
            put("userId", user?.memberId)
            // The envelopes use different sourceUrl text ("App:" here, "Android:" for read
            // receipts and the product-page text in createMsg), while role is 1 in all three.
            put("sourceUrl", "App:")
            put("role", 1)
        }.apply {
            // Logs the finished connection payload after it is built and returns the same object.
            log(GsonUtils.toJson(this, true))
        }
    }

    /**
     * 创建消息
     */
    fun createMsg(msg: JSONObject, msgType: Int, storeId: String?): JSONObject {
        return JSONObject().apply {
            put("msgType", msgType)
            put("role", 1)
            put("sourceUrl", "Android:从商品详情页进入")
            put("storeId", storeId ?: 0)
            put("vendorId", vendorId)
            // The content object from a create*Msg builder is nested whole under "msg"; msgType
            // tells the receiver which key set to expect inside it.
            put("msg", msg)
            // memberId and userId carry the same value read twice from the user getter.
            put("memberId", user?.memberId)
            put("userId", user?.memberId)
        }
    }

    /**
     * 创建订单消息
     */
    fun createOrderMsg(order: OrderListItem): JSONObject {
        return JSONObject().apply {
            // Only the first product of the order is used; when the product list is null or empty,
            // the result is an empty object with no order fields at all.
            order.orderProductListVOList?.takeIf { it.isNotEmpty() }
                ?.get(0)?.let {
                    put("orderSn", order.orderSn)
                    put("orderStateValue", order.orderStateValue)
                    put("createTime", order.createTime)
                    put("goodsImage", it.productImage)
                    put("goodsName", it.goodsName)
                    // productShowPrice is stored under goodsPrice so that this card matches the
                    // keys written by the OrderMsgContent overload.
                    put("goodsPrice", it.productShowPrice)
                    put("productId", it.productId)
                }
        }
    }

    /**
     * 创建储存数据的订单消息
     */
    fun createOrderMsg(order: OrderMsgContent): JSONObject {
        return JSONObject().apply {
            // Rebuilds an order card from stored message content using the same seven keys as the
            // OrderListItem overload, so a saved card can be sent again unchanged.
            order.let {
                put("orderSn", it.orderSn)
                put("orderStateValue", it.orderStateValue)
                put("createTime", it.createTime)
                put("goodsImage", it.goodsImage)
                put("goodsName", it.goodsName)
                put("goodsPrice", it.goodsPrice)
                put("productId", it.productId)
            }

        }
    }

    /**
     * 创建商品消息
     */
    fun createGoodsMsg(goods: OrderProductListVO): JSONObject {
        return JSONObject().apply {
            goods.let {
                // Uses the goods-card key set, the order-card keys minus orderSn, orderStateValue
                // and createTime.
                put("goodsImage", it.productImage)
                put("goodsName", it.goodsName)
                put("goodsPrice", it.productShowPrice)
                put("productId", it.productId)
            }
        }
    }

    /**
     * Rebuilds a goods card from stored message content with the same four keys as the
     * OrderProductListVO overload.
     */
    fun createGoodsMsg(current: GoodsMsgContent): JSONObject {
        return JSONObject().apply {
            current.let {
                put("goodsImage", it.goodsImage)
                put("goodsName", it.goodsName)
                put("goodsPrice", it.goodsPrice)
                put("productId", it.productId)
            }
        }
    }

    /**
     * 创建浏览足迹商品消息
     */
    fun createFootprintGoodsMsg(goods: FootprintDetailBean): JSONObject {
        return JSONObject().apply {
            goods.let {
                put("goodsImage", it.goodsImage)
                put("goodsName", it.goodsName)
                // The footprint bean's productPrice is mapped to goodsPrice to keep the goods-card
                // shape.
                put("goodsPrice", it.productPrice)
                put("productId", it.productId)
            }
        }
    }

    /**
     * 创建文字消息
     */
    fun createTextMsg(msgStr: String): JSONObject {
        return JSONObject().apply {
            // Plain text goes under "content", the same key the common-question payload uses for
            // its question.
            put("content", msgStr)
        }
    }

    /**
     * 创建常见问题消息
     */
    fun createNormalProblemMsg(q: String, a: String): JSONObject {
        return JSONObject().apply {
            // The question and its preset answer travel together, so the reply can be shown
            // without another request.
            put("content", q)
            put("reply", a)
        }
    }

    /**
     * 创建图片消息
     */
    fun createImgMsg(path: String, width: Int, height: Int): JSONObject {
        return JSONObject().apply {
            // Width and height go with the picture path, so the receiver can size the image before
            // loading it.
            put("pic", path)
            put("width", width)
            put("height", height)
        }
    }

    /**
     * 创建已读消息
     */
    fun createReadMsg(msgIds: String, storeId: String?): JSONObject {
        return JSONObject().apply {
            // msgIds is passed through as one string; any joining of several ids is left to the
            // caller.
            put("msgIds", msgIds)
            put("storeId", storeId ?: 0)
            put("userId", user?.memberId)
            put("sourceUrl", "Android:")
            put("role", 1)
        }
    }

}
