// Stand-in backend state (see MallBackend): accounts, SMS codes and tokens, the goods catalogue
// with its stock, and what each member writes (cart, addresses, orders and their states,
// after-sales, reviews, favourites, footprints, followed stores, feedback, withdrawal accounts,
// coupons, messages read, pictures uploaded to OSS), with the per-path logic that reads and changes it.
package com.solvalin.mall.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.solvalin.mall.stub.backend.MallBackend.Fail
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher

/**
 * Keeps the whole mall backend in memory, built from the given JSON, and answers each app path
 * through the handlers map. A Call carries the merged parameters and token, Call.member resolves
 * the token to a Member, and each handler reads or changes that member's lists and Order objects,
 * or throws Fail to refuse. Unlike a real backend, nothing is written to storage: accounts,
 * orders, stock and logs exist only in this object and are lost with it.
 */
class MallState(private val data: JsonObject) {

    /** One request: its parameters (JSON body and query merged) and the caller's token. */
    class Call(val path: String, val p: JsonObject, val token: String?, private val state: MallState) {
        var msg = "成功"
        val member: Member get() = state.member(token)
        fun s(k: String): String? = p.get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
        fun i(k: String) = s(k)?.toBigDecimalOrNull()?.toInt()
        fun ids(k: String) = s(k)?.split(',')?.map { it.substringBefore('-').trim() }?.filter { it.isNotEmpty() } ?: emptyList()
    }

    class Member(val info: JsonObject) {
        val cart = mutableListOf<JsonObject>()
        val addresses = mutableListOf<JsonObject>()
        val orders = mutableListOf<Order>()
        val points = mutableListOf<Order>()
        val afterSales = mutableListOf<JsonObject>()
        val follows = LinkedHashSet<Long>()
        val stores = LinkedHashSet<String>()
        val footprints = mutableListOf<JsonObject>()
        val feedback = mutableListOf<JsonObject>()
        val accounts = mutableListOf<JsonObject>()
        val coupons = mutableListOf<JsonObject>()
        val read = mutableSetOf<String>()
        val grabbed = mutableSetOf<String>()
        val grabs = mutableListOf<JsonObject>()
        val reminds = mutableSetOf<String>()
        val msgOff = mutableSetOf<String>()
        /** The balance ledger (recharge, transfers, donations, payments, ...), newest first. */
        val ledger = mutableListOf<JsonObject>()
        val cashCouponLog = mutableListOf<JsonObject>()
        /** The chat history with each store's customer service, by storeId. */
        val chats = HashMap<String, MutableList<JsonObject>>()
        val mobile get() = info.s("memberMobile")
        // real name: fee paid, the ID number a three-element or bank-card check passed, face-check ids issued (name, ID), refund reason
        var feePaid = false
        var checkedId: String? = null
        val certifyIds = HashMap<String, Pair<String?, String?>>()
        var refundReason: String? = null
    }

    class Order(val sn: String, val paySn: String, val store: JsonObject, val lines: List<JsonObject>, var address: JsonObject, val remark: String) {
        var state = 10
        var evaluated = false
        var hexiao = false
        var payment = ""
        var paymentName = ""
        var reason = ""
        var created = now()
        val logs = mutableListOf<JsonObject>()
        val total: BigDecimal get() = money(lines.sumOf { it["productShowPrice"].asBigDecimal * it["productNum"].asBigDecimal })
        fun log(text: String) {
            logs += obj("logContent" to text, "logTime" to now(), "orderStateLog" to state, "orderSn" to sn, "logRole" to 3)
        }
    }

    private var seq = 1000
    private fun next() = ++seq
    private val goodsList = data.getAsJsonArray("goods").map { it.asJsonObject }
    private val storeList = data.getAsJsonArray("stores").map { it.asJsonObject }
    private val coupons = data.getAsJsonArray("coupons").map { it.asJsonObject }
    private val messages = data.getAsJsonArray("messages").map { it.asJsonObject }
    private val redPackets = data.getAsJsonArray("redPackets").map { it.asJsonObject }
    private val seckill = data.getAsJsonObject("seckill")
    private val comments = data.getAsJsonArray("comments").map { it.asJsonObject }.toMutableList()
    private val pointsGoodsList = data.getAsJsonArray("pointsGoods").map { it.asJsonObject }
    private val members = data.getAsJsonArray("members").map { seed(it.asJsonObject.deepCopy()) }.toMutableList()
    private val transfers = mutableListOf<JsonObject>()
    private val appeals = mutableListOf<JsonObject>()
    private val logs = HashMap<String, MutableList<JsonObject>>()

    /** What [m] has on record of one [kind] (donations, withdrawals, recharge applications, ...), newest first. */
    private fun logs(m: Member, kind: String) = logs.getOrPut("${m.info.s("memberId")}/$kind") { mutableListOf() }
    private val tokens = HashMap<String, Member>()
    private val refreshTokens = HashMap<String, Member>()
    private val codes = HashMap<String, String>()

    fun member(token: String?): Member {
        if (token.isNullOrEmpty()) throw Fail(259, "当前未登录，请登录后重试", 401)
        return tokens[token] ?: throw Fail(201, "登录已过期", 401)
    }

    /** Access tokens stop working, refresh tokens still do: the app's next call gets 401 and refreshes. */
    fun expireTokens() = tokens.clear()

    /** Marks the orders of [paySn] paid, as a finished WeChat/Alipay payment would. */
    fun pay(paySn: String, code: String = "ONLINE", name: String = "在线支付") =
        members.flatMap { it.orders + it.points }.filter { it.paySn == paySn && it.state == 10 }.forEach {
            it.state = 20; it.payment = code; it.paymentName = name; it.log("订单支付完成")
        }

    fun goods(id: Long?) = goodsList.find { it["productId"].asLong == id || it["goodsId"].asLong == id }

    private fun goods(line: JsonObject) = goods(line["productId"].asLong)!!

    private fun store(id: String?) = storeList.find { it.s("storeId") == id } ?: throw Fail(255, "店铺不存在")

    private fun seed(j: JsonObject) = Member(j).apply {
        j.remove("addresses")?.asJsonArray?.forEach { addresses += it.asJsonObject }
        j.remove("coupons")?.asJsonArray?.forEach { coupons += it.asJsonObject }
        j.remove("accounts")?.asJsonArray?.forEach { accounts += it.asJsonObject }
        j.remove("cashCouponLog")?.asJsonArray?.forEach { cashCouponLog += it.asJsonObject }
        j["memberBalance"]?.asBigDecimal?.takeIf { it.signum() > 0 }?.let { ledger(this, 1, it, "余额充值", j.s("registerTime")) }
        j.remove("points")?.asJsonArray?.forEach { e ->
            val o = e.asJsonObject
            points += newOrder(listOf(pointsLine(pointsGoods(o.s("productId")), o["num"].asInt)), addresses.first(), "", "P${next()}").apply { state = o["orderState"].asInt }
        }
        j.remove("orders")?.asJsonArray?.forEach { e ->
            val o = e.asJsonObject
            val lines = o.getAsJsonArray("lines").map { line(goods(it.asJsonObject["productId"].asLong)!!, it.asJsonObject["num"].asInt) }
            orders += newOrder(lines, addresses.first(), "", "P${next()}").apply {
                state = o["orderState"].asInt
                hexiao = o["hexiao"]?.asBoolean == true
                o["monthsAgo"]?.let { created = monthsAgo(it.asInt) }
                if (state > 10) { payment = "BALANCE"; paymentName = "余额支付" }
            }
        }
    }

    private fun issue(m: Member): JsonObject {
        val at = UUID.randomUUID().toString()
        val rt = UUID.randomUUID().toString()
        tokens[at] = m
        refreshTokens[rt] = m
        return obj("access_token" to at, "refresh_token" to rt, "memberId" to m.info["memberId"], "memberName" to m.info["memberName"],
            "memberMobile" to m.mobile, "phoneNumber" to m.mobile, "status" to 1)
    }

    private fun sms(mobile: String?, c: Call): Any? {
        if (mobile == null || !mobile.matches(Regex("1\\d{10}"))) throw Fail(255, "请输入正确的手机号")
        // No text message is sent. Every mobile number is given the same code, data's smsCode,
        // whereas the real service sends a code to the phone by SMS.
        codes[mobile] = data.s("smsCode")
        c.msg = "验证码已发送"
        return null
    }

    private fun checkCode(mobile: String?, code: String?) {
        if (code.isNullOrEmpty() || codes[mobile] != code) throw Fail(255, "验证码错误")
        codes.remove(mobile)
    }

    private fun login(mobile: String?, password: String?, code: String?): JsonObject {
        if (code != null) checkCode(mobile, code)
        val m = members.find { it.mobile == mobile } ?: throw Fail(255, "该手机号未注册")
        if (code == null && m.info.s("password") != password) throw Fail(255, "账号或密码错误")
        return issue(m)
    }

    private fun refresh(c: Call): JsonObject {
        // The old access token stays valid until it expires (expireTokens).
        val m = refreshTokens.remove(c.s("refresh_token")) ?: throw Fail(259, "登录已失效，请重新登录")
        val t = issue(m)
        return obj("access_token" to t["access_token"], "refresh_token" to t["refresh_token"])
    }

    private fun newMember(phone: String) = seed(data.getAsJsonObject("newMember").deepCopy().apply {
        addProperty("memberId", next())
        addProperty("memberMobile", phone)
        addProperty("memberName", "m$phone")
        addProperty("invitationCode", "I$seq")
        addProperty("registerTime", now())
    }).also { members += it }

    private fun redPacket(m: Member, sn: String?) = redPackets.find { it["num"].asInt > 0 && it.s("orderSn") !in m.grabbed && (sn == null || it.s("orderSn") == sn) }

    private fun template(m: Member) = m.info.deepCopy().apply {
        remove("password")
        remove("payPwd")
        addProperty("hasLoginPassword", if (m.info.s("password").isEmpty()) 0 else 1)
        addProperty("hasPayPassword", if (m.info.s("payPwd").isEmpty()) 0 else 1)
        addProperty("couponNum", m.coupons.count { it["useState"].asInt == 1 })
        addProperty("followProductNum", m.follows.size)
        addProperty("followStoreNum", m.stores.size)
        addProperty("lookLogNum", m.footprints.size)
        addProperty("msgNum", messages.count { it.s("receiveId") !in m.read })
        addProperty("afterSaleNum", m.afterSales.size)
        addProperty("teamNum", team(m).size)
        mapOf(10 to "toPaidOrder", 20 to "toDeliverOrder", 30 to "toReceivedOrder").forEach { (s, k) -> addProperty(k, m.orders.count { it.state == s }) }
        addProperty("toEvaluateOrder", m.orders.count { it.state == 40 && !it.evaluated })
    }

    private fun summary(g: JsonObject) = g.deepCopy().apply {
        ALIASES.forEach { (k, from) -> add(k, g[from]) }
        add("storeName", store(g.s("storeId"))["storeName"])
    }

    private fun defaultProduct(g: JsonObject) = obj("actualSales" to g["saleNum"], "getSpecValueIds" to g.s("productId"), "getSpecValues" to g["specValues"],
        "shoppingValue" to "0", "goodsPics" to listOf(g["goodsImage"]), "marketPrice" to g["marketPrice"], "productId" to g["productId"],
        "productPrice" to g["goodsPrice"], "productStock" to g["goodsStock"], "buyNum" to 1, "isAddCart" to 1).apply {
        promotionOf(g)?.let { (type, id) -> addProperty("promotionType", type); addProperty("promotionId", id.toInt()) }
    }

    /** The ladder group [g] is in, if any. */
    private fun ladder(g: JsonObject) = data.getAsJsonObject("ladder").getAsJsonArray("goods").map { it.asJsonObject }
        .find { it.s("productId") == g.s("productId") }

    private fun specs(g: JsonObject) = listOf(obj("specId" to 1, "specName" to "规格", "specValueList" to listOf(
        obj("checkState" to 1, "image" to null, "specValue" to g["specValues"], "specValueId" to g.s("productId")))))

    private fun goodsDetail(g: JsonObject, m: Member?) = summary(g).apply {
        data.getAsJsonObject("goodsDetail").entrySet().forEach { (k, v) -> add(k, v) }
        add("defaultProduct", defaultProduct(g))
        add("specs", tree(specs(g)))
        add("effectSpecValueIds", tree(listOf(g.s("productId"))))
        add("sales", g["saleNum"])
        addProperty("followGoods", m?.follows?.contains(g["productId"].asLong) == true)
        addProperty("shareLink", "{base}/h5/goods?productId=${g.s("productId")}")
        add("storeInf", store(g.s("storeId")).deepCopy().apply { addProperty("isFollowStore", m?.stores?.contains(g.s("storeId")) == true) })
    }

    private fun search(c: Call): List<JsonObject> {
        val key = c.s("keyword") ?: c.s("keyWord")
        val cats = c.ids("categoryIds") + listOfNotNull(c.s("categoryId"))
        val ids = c.ids("goodsIds")
        val brands = c.ids("brandIds")
        val low = c.s("lowPrice")?.toBigDecimalOrNull()
        val high = c.s("highPrice")?.toBigDecimalOrNull()
        val list = goodsList.filter { g ->
            val price = g["goodsPrice"].asBigDecimal
            (key.isNullOrEmpty() || g.s("goodsName").contains(key) || g.s("goodsBrief").contains(key)) &&
                (cats.isEmpty() || listOf("categoryId1", "categoryId2", "categoryId3").any { g.s(it) in cats }) &&
                (c.s("storeId").isNullOrEmpty() || g.s("storeId") == c.s("storeId")) &&
                (c.s("storeInnerLabelId").isNullOrEmpty() || g.getAsJsonArray("storeCategoryId").any { it.asString == c.s("storeInnerLabelId") }) &&
                (ids.isEmpty() || g.s("goodsId") in ids) && (brands.isEmpty() || g.s("brandId") in brands) &&
                (low == null || price >= low) && (high == null || price <= high)
        }
        // 1 sales, 3 price low to high, 4 price high to low, 5 popularity (members following it, then sales)
        return when (c.s("sort")) {
            "1" -> list.sortedByDescending { it["saleNum"].asInt }
            "3" -> list.sortedBy { it["goodsPrice"].asBigDecimal }
            "4" -> list.sortedByDescending { it["goodsPrice"].asBigDecimal }
            "5" -> list.sortedWith(compareByDescending<JsonObject> { g -> members.count { g["productId"].asLong in it.follows } }.thenByDescending { it["saleNum"].asInt })
            else -> list
        }
    }

    private fun cartList(m: Member): JsonObject {
        fun sum(lines: List<JsonObject>) = money(lines.sumOf { goods(it)["goodsPrice"].asBigDecimal * it["buyNum"].asBigDecimal })
        val checked = m.cart.filter { it["isChecked"].asInt == 1 }
        val groups = m.cart.groupBy { goods(it).s("storeId") }.map { (sid, lines) ->
            val on = lines.filter { it["isChecked"].asInt == 1 }
            val items = lines.map { l -> summary(goods(l)).apply { l.entrySet().forEach { (k, v) -> add(k, v) }; add("memberId", m.info["memberId"]) } }
            obj("storeId" to sid, "storeName" to store(sid)["storeName"], "checkedAll" to (on.size == lines.size), "lackAll" to false,
                "hasCoupon" to coupons.any { it.s("storeId") == sid }, "totalAmount" to sum(on), "totalDiscount" to 0, "isSxbStore" to 0,
                "promotionCartGroupList" to listOf(obj("cartList" to items, "totalAmount" to sum(on), "totalDiscount" to 0)))
        }
        return obj("availableCartNum" to m.cart.size, "checkedAll" to (m.cart.isNotEmpty() && checked.size == m.cart.size),
            "invalidList" to emptyList<Any>(), "lackAll" to false, "storeCartGroupList" to groups, "totalAmount" to sum(checked),
            "totalCheck" to checked.sumOf { it["buyNum"].asInt }, "totalDiscount" to 0)
    }

    private fun cartLine(m: Member, id: String?) = m.cart.find { it.s("cartId") == id } ?: throw Fail(255, "购物车商品不存在")

    private fun stock(g: JsonObject, n: Int) {
        if (n > g["goodsStock"].asInt) {
            val text = "${g.s("goodsName")} 库存不足"
            throw Fail(255, text, data = obj("state" to 255, "stateValue" to text, "productList" to listOf(product(g, n))))
        }
    }

    /** What the buyer is about to order: the checked cart lines, or one product and number. */
    private fun buyLines(c: Call, m: Member): List<Pair<JsonObject, Int>> {
        val lines = if (c.s("isCart") == "true") m.cart.filter { it["isChecked"].asInt == 1 }.map { goods(it) to it["buyNum"].asInt }
        else listOf((goods(c.s("productId")?.toLongOrNull()) ?: throw Fail(255, "商品不存在")) to (c.i("number") ?: 1))
        if (lines.isEmpty()) throw Fail(255, "请选择要结算的商品")
        lines.forEach { (g, n) -> stock(g, n) }
        return lines
    }

    private fun product(g: JsonObject, n: Int) = obj("buyNum" to n, "goodsId" to g["goodsId"], "goodsName" to g["goodsName"], "image" to g["goodsImage"],
        "price" to g["goodsPrice"], "productId" to g["productId"], "specValues" to g["specValues"], "isSxb" to 0)

    private fun line(g: JsonObject, n: Int) = obj("orderProductId" to "${next()}", "goodsId" to g["goodsId"], "goodsName" to g["goodsName"],
        "productId" to g["productId"], "productImage" to g["goodsImage"], "productNum" to n, "productShowPrice" to g["goodsPrice"],
        "specValues" to g["specValues"], "storeId" to g["storeId"], "isGift" to 0)

    private fun newOrder(lines: List<JsonObject>, address: JsonObject, remark: String, paySn: String) =
        Order("O${next()}", paySn, store(lines[0].s("storeId")), lines, address, remark).apply { log("提交订单") }

    private fun order(m: Member, sn: String?) = m.orders.find { it.sn == sn } ?: throw Fail(255, "订单不存在")

    private fun pointsGoods(id: String?) = pointsGoodsList.find { it.s("productId") == id || it.s("integralGoodsId") == id } ?: throw Fail(255, "商品不存在")

    private fun pointsItem(g: JsonObject) = g.deepCopy().apply { add("defaultProductId", g["productId"]); add("storeName", store(g.s("storeId"))["storeName"]) }

    private fun pointsDetail(g: JsonObject) = pointsItem(g).apply {
        addProperty("state", 3); add("sales", g["saleNum"]); add("productStock", g["stock"]); add("specs", tree(specs(g)))
        add("effectSpecValueIds", tree(listOf(g.s("productId")))); add("storeInfo", store(g.s("storeId")))
        add("defaultProduct", obj("integralProductId" to g.s("productId"), "integralPrice" to g.s("integralPrice"), "cashPrice" to g.s("cashPrice"),
            "marketPrice" to g.s("marketPrice"), "productStock" to g["stock"], "actualSales" to g["saleNum"], "goodsPics" to listOf(g["goodsImage"]),
            "specValueIds" to g.s("productId"), "specValues" to g["specValues"], "buyNum" to 1))
    }

    /** The points goods and number asked for, checked against its stock and the member's points. */
    private fun pointsBuy(c: Call, m: Member): Pair<JsonObject, Int> {
        val g = pointsGoods(c.s("productId"))
        val n = c.i("number") ?: 1
        if (n > g["stock"].asInt) throw Fail(255, "${g.s("goodsName")} 库存不足")
        if (g["integralPrice"].asInt * n > m.info["memberIntegral"].asInt) throw Fail(255, "积分不足")
        return g to n
    }

    private fun pointsLine(g: JsonObject, n: Int) = obj("orderProductId" to "${next()}", "goodsId" to g["integralGoodsId"], "goodsName" to g["goodsName"],
        "productId" to g["productId"], "productImage" to g["goodsImage"], "productNum" to n, "productShowPrice" to g["cashPrice"], "cashPrice" to g.s("cashPrice"),
        "integralPrice" to g.s("integralPrice"), "integral" to g["integralPrice"].asInt * n, "cashAmount" to money(g["cashPrice"].asBigDecimal * n.toBigDecimal()),
        "specValues" to g["specValues"], "storeId" to g["storeId"])

    private fun pointsOrder(m: Member, sn: String?) = m.points.find { it.sn == sn } ?: throw Fail(255, "订单不存在")

    private fun pointsOrderItem(o: Order) = obj("orderSn" to o.sn, "paySn" to o.paySn, "orderId" to o.sn.drop(1).toInt(), "orderState" to o.state,
        "orderStateValue" to STATES[o.state], "integral" to "${o.lines.sumOf { it["integral"].asInt }}", "cashAmount" to "${o.total}", "createTime" to o.created,
        "storeId" to o.store["storeId"], "storeName" to o.store["storeName"], "servicePhone" to o.store["servicePhone"], "isOwnShop" to o.store["isOwnStore"],
        "receiverName" to o.address["memberName"], "receiverMobile" to o.address["telMobile"], "receiverAddress" to "${o.address.s("addressAll")} ${o.address.s("detailAddress")}",
        "orderProductList" to o.lines, "paymentCode" to o.payment, "paymentName" to o.paymentName, "orderRemark" to o.remark, "orderLogList" to o.logs,
        "isVirtualGoods" to 1, "deliverType" to 0)

    private fun appealOrder(o: Order) = obj("orderSn" to o.sn, "storeId" to o.store["storeId"], "storeLogo" to o.store["storeLogo"], "storeName" to o.store["storeName"],
        "orderProductListVOList" to o.lines)

    private fun ordersOf(m: Member, paySn: String?) = (m.orders + m.points).filter { it.paySn == paySn }.ifEmpty { throw Fail(255, "订单不存在") }

    private fun orderLine(m: Member, id: String?) =
        m.orders.flatMap { o -> o.lines.map { o to it } }.find { it.second.s("orderProductId") == id } ?: throw Fail(255, "订单商品不存在")

    private fun certSn(m: Member) = "RN" + m.info.s("memberId")

    /** An 18-character ID number whose last character is its ISO 7064 MOD 11-2 check character. */
    private fun idValid(no: String?) = no != null && no.matches(Regex("\\d{17}[\\dXx]")) &&
        "10X98765432"[no.take(17).mapIndexed { i, ch -> (ch - '0') * ((1 shl (17 - i)) % 11) }.sum() % 11] == no.last().uppercaseChar()

    /** A bank card number that passes the Luhn check. */
    private fun cardValid(no: String?) = no != null && no.matches(Regex("\\d{12,19}")) &&
        no.reversed().mapIndexed { i, ch -> (ch - '0').let { d -> if (i % 2 == 0) d else (2 * d).let { if (it > 9) it - 9 else it } } }.sum() % 10 == 0

    private fun address(m: Member, id: String?) = m.addresses.find { it.s("addressId") == id } ?: throw Fail(255, "收货地址不存在")

    private fun setDefault(m: Member, a: JsonObject) {
        if (a.s("isDefault") != "1" && m.addresses.size > 1) return
        m.addresses.forEach { it.addProperty("isDefault", 0) }
        a.addProperty("isDefault", 1)
    }

    private fun listItem(o: Order) = obj("orderSn" to o.sn, "parentSn" to o.paySn, "paySn" to o.paySn, "orderState" to o.state,
        "orderStateValue" to STATES[o.state], "orderSubState" to 0, "orderType" to 1, "orderTypeValue" to "普通订单", "createTime" to o.created,
        "goodsNum" to o.lines.sumOf { it["productNum"].asInt }, "orderAmount" to o.total, "totalMoney" to o.total, "expressFee" to "0.00",
        "storeId" to o.store["storeId"], "storeName" to o.store["storeName"], "storeLogo" to o.store["storeLogo"],
        "receiverName" to o.address["memberName"], "receiverMobile" to o.address["telMobile"],
        "receiverAddress" to "${o.address.s("addressAll")} ${o.address.s("detailAddress")}", "evaluateState" to if (o.evaluated) 3 else 1,
        "orderProductListVOList" to o.lines.map { it.deepCopy().apply { addProperty("isComment", if (o.evaluated) 1 else 0) } },
        "paymentCode" to o.payment, "paymentName" to o.paymentName, "isVirtualGoods" to if (o.hexiao) 2 else 1, "deliverFlag" to 0, "isHexiaoOrder" to if (o.hexiao) 1 else 0, "hexiaoState" to if (o.hexiao && o.state == 40) 1 else 0)

    private fun orderDetail(m: Member, o: Order) = listItem(o).apply {
        add("childOrdersVOS", tree(listOf(obj("orderSn" to o.sn, "orderId" to o.sn.drop(1).toInt(), "storeId" to o.store["storeId"],
            "storeName" to o.store["storeName"], "storeLogo" to o.store["storeLogo"], "servicePhone" to o.store["servicePhone"],
            "isOwnShop" to o.store["isOwnStore"], "orderProductListVOList" to o.lines.map { l -> afsButton(m, o, l) }))))
        add("receiverAreaInfo", o.address["addressAll"])
        add("receiverAddress", o.address["detailAddress"])
        add("memberName", m.info["memberName"])
        add("actualPayment", get("totalMoney"))
        add("payAmount", get("totalMoney"))
        addProperty("totalExpress", "0.00")
        // the stand-in's orders take no coupons, discounts or points
        listOf("storeVoucherAmount", "platformVoucherAmount", "fullDiscountAmount", "integralCashAmount", "redpackPoolAmount").forEach { addProperty(it, "0.00") }
        addProperty("balanceAmount", if (o.payment == "BALANCE") "${o.total}" else "0.00")
        addProperty("cashCoupon", "")
        addProperty("refuseReason", o.reason)
        addProperty("orderRemark", o.remark)
        addProperty("remainTime", if (o.state == 10) 1800 else 0)
        addProperty("isManyStore", false)
        // a pickup (write-off) order is not delivered: the detail offers no logistics
        addProperty("deliverType", if (o.hexiao) 1 else 0)
        add("orderLogs", tree(o.logs))
    }

    /** The after-sales button of an order line: refund before shipping, apply after, the request once there is one. */
    private fun afsButton(m: Member, o: Order, l: JsonObject) = l.deepCopy().apply {
        val afs = m.afterSales.lastOrNull { it.s("orderProductId") == l.s("orderProductId") }
        val (button, text) = when {
            afs != null -> 0 to "查看售后"
            o.state == 20 -> 100 to "退款"
            o.state == 30 || o.state == 40 -> 200 to "申请售后"
            else -> null to ""
        }
        addProperty("afsButton", button)
        addProperty("afsButtonValue", text)
        addProperty("afsSn", afs?.s("afsSn"))
    }

    /** A pickup order as the write-off pages show it. */
    private fun hexiaoDetail(m: Member, o: Order): JsonObject {
        if (!o.hexiao) throw Fail(255, "该订单不是核销订单")
        val l = o.lines[0]
        return obj("orderSn" to o.sn, "createTime" to o.created, "goodsName" to l["goodsName"], "orderAmount" to o.total, "orderMemberName" to m.info["memberName"],
            "productId" to l["productId"], "productImage" to l["productImage"], "productShowPrice" to l["productShowPrice"], "specValues" to l["specValues"],
            "storeName" to o.store["storeName"], "getEquityValue" to 0)
    }

    /** Any member's order: the clerk scans a customer's code. */
    private fun anyOrder(sn: String?) = members.firstNotNullOfOrNull { m -> m.orders.find { it.sn == sn }?.let { m to it } } ?: throw Fail(255, "二维码不存在")

    /** The store's answer to an after-sales request, as its back office gives it: 201 return approved, 202 refused, 300 refunded. */
    fun audit(afsSn: String, state: Int) = members.flatMap { it.afterSales }.filter { it.s("afsSn") == afsSn }.forEach {
        afsStep(it, state, AFS_LOGS.getValue(state)); it.addProperty("deadline", daysAhead(7)); it.addProperty("storeAuditTime", now())
    }

    private fun afterSale(m: Member, o: Order, l: JsonObject, num: Int?, c: Call) = l.deepCopy().apply {
        val type = c.i("afsType") ?: 1
        val n = (num ?: l["productNum"].asInt).coerceIn(1, l["productNum"].asInt)
        addProperty("afsSn", "A${next()}")
        addProperty("orderSn", o.sn)
        addProperty("afsType", type)
        addProperty("returnType", type)
        addProperty("returnTypeValue", if (type == 1) "退货退款" else "仅退款")
        addProperty("state", 100)
        addProperty("stateValue", "待商家审核")
        addProperty("applyTime", now())
        addProperty("returnNum", n)
        addProperty("returnMoneyAmount", money(l["productShowPrice"].asBigDecimal * n.toBigDecimal()))
        add("storeName", o.store["storeName"])
        add("memberName", m.info["memberName"])
        addProperty("afsDescription", c.s("afsDescription") ?: "")
        addProperty("applyReasonContent", c.s("reasonContent") ?: c.s("applyReasonContent") ?: "")
        addProperty("goodsStateValue", if (c.s("goodsState") == "0") "未收到货" else "已收到货")
        // the voucher pictures' addresses, sent joined by commas
        add("applyImageList", tree(c.s("applyImage").orEmpty().split(',').filter { it.isNotBlank() }))
        afsStep(this, 100, "买家提交了售后申请")
    }

    private fun deco(name: String) = data.getAsJsonObject("deco").getAsJsonObject(name).deepCopy().apply { addProperty("data", get("data").toString()) }

    /** The goods of the decorated page [decoId]: its goods blocks' ids, or for a store's page the store's own goods. */
    private fun decoGoods(decoId: String?): List<JsonObject> {
        val page = data.getAsJsonObject("deco").entrySet().map { it.value.asJsonObject }.find { it.s("decoId") == decoId }
            ?: return goodsList.filter { g -> storeList.find { it.s("decoId") == decoId }?.s("storeId") == g.s("storeId") }
        val ids = page.getAsJsonArray("data").map { it.asJsonObject }.filter { it.s("type") == "tuijianshangpin" }
            .flatMap { b -> b.getAsJsonObject("data").getAsJsonArray("ids").map { it.asString } }
        return goodsList.filter { it.s("goodsId") in ids }
    }

    /** A store as its pages show it: popularity counts the members who follow it. */
    private fun storeInfo(sid: String?) = store(sid).deepCopy().apply { addProperty("followNumber", get("followNumber").asInt + members.count { sid in it.stores }) }

    private fun categoryName(id: String): String {
        fun all(a: JsonElement?): List<JsonObject> = a?.takeIf { it.isJsonArray }?.asJsonArray?.flatMap { listOf(it.asJsonObject) + all(it.asJsonObject["children"]) } ?: emptyList()
        return all(data["categories"]).find { it.s("categoryId") == id }?.s("categoryName") ?: ""
    }

    /** A ranking board: its category's goods by sales. */
    private fun rank(r: JsonObject) = r.deepCopy().apply {
        val name = categoryName(r.s("categoryId"))
        addProperty("categoryName", name)
        addProperty("backgroundImage", data.getAsJsonObject("settings").s("rank_background_image"))
        add("goodsList", tree(goodsList.filter { it.s("categoryId1") == r.s("categoryId") }.sortedByDescending { it["saleNum"].asInt }.mapIndexed { i, g ->
            obj("goodsBrief" to g["goodsBrief"], "goodsId" to g["goodsId"], "goodsImage" to g["goodsImage"], "goodsName" to g["goodsName"], "productId" to g["productId"],
                "productPrice" to g.s("goodsPrice"), "rankReason" to "${name}销量第${i + 1}", "saleNum" to g["saleNum"], "sendCoin" to g.s("sendCoin"))
        }))
    }

    /** Promotion goods rows ([key] spell or ladder) of one label ("null" or 0: all), each over its goods. */
    private fun promotion(key: String, label: String?) = data.getAsJsonObject(key).getAsJsonArray("goods").map { it.asJsonObject }
        .filter { label == null || label == "null" || label == "0" || it.s("labelId") == label }
        .map { p -> summary(goods(p)).apply { p.entrySet().forEach { (k, v) -> add(k, v) }; addProperty("productPrice", goods(p).s("goodsPrice")) } }

    // flash sale (104), group buy (102) and ladder group (105): what the goods detail marks, what a buy costs, the teams

    private fun rows(key: String) = data.getAsJsonObject(key).getAsJsonArray("goods").map { it.asJsonObject }

    private fun time(s: String) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).time

    private fun stage(sg: JsonObject) = seckill.getAsJsonArray("stages").map { it.asJsonObject }.first { it.s("stageId") == sg.s("stageId") }

    /** 1 not started, 2 running, 3 ended, by the stage's hours. */
    private fun stageState(st: JsonObject) = now().let { if (it < st.s("startTime")) 1 else if (it < st.s("endTime")) 2 else 3 }

    /** The promotion the detail marks [g] with (type, id, row): its seckill while running, else its spell group, else its ladder group. */
    private fun promotionOf(g: JsonObject): Triple<Int, String, JsonObject>? {
        rows("seckill").find { it.s("productId") == g.s("productId") && stageState(stage(it)) == 2 }?.let { return Triple(104, it.s("stageProductId"), it) }
        rows("spell").find { it.s("productId") == g.s("productId") }?.let { return Triple(102, it.s("spellId"), it) }
        return ladder(g)?.let { Triple(105, it.s("groupId"), it) }
    }

    /** The lines of orders members placed (not cancelled) under promotion [type] [id], oldest first. */
    private fun placed(type: Int, id: String) = members.flatMap { m -> m.orders.filter { it.state != 0 }.flatMap { o -> o.lines.map { Triple(m, o, it) } } }
        .filter { it.third.s("promotionType") == "$type" && it.third.s("promotionId") == id }.sortedBy { it.third.s("orderProductId").toInt() }

    private fun sold(type: Int, id: String) = placed(type, id).sumOf { it.third["productNum"].asInt }

    /** The teams of spell group [id] by spellTeamId, opener first. */
    private fun teams(id: String) = placed(102, id).groupBy { it.third.s("spellTeamId") }

    /**
     * What one of [n] × [g] costs in this buy, and the marks its order line keeps: the promotion the request names (it must be the
     * one the detail marks) at its price and rules, or the goods price for a single buy (isAloneBuy), the cart and ordinary goods.
     * Seckill: within its stock and upperLimit per member. Spell: opening a team at the leader price, joining a picked team that is
     * not full (requiredNum) at the spell price. Ladder: the deposit now, the rest once the group closes.
     */
    private fun deal(c: Call, m: Member, g: JsonObject, n: Int): Pair<BigDecimal, JsonObject> {
        val type = c.i("promotionType")?.takeIf { it != 0 && c.s("isCart") != "true" && c.s("isAloneBuy") != "true" } ?: return g["goodsPrice"].asBigDecimal to JsonObject()
        val (t, id, row) = promotionOf(g)?.takeIf { it.first == type && it.second == c.s("promotionId") } ?: throw Fail(255, "活动已结束")
        val mark = obj("promotionType" to t, "promotionId" to id)
        return when (t) {
            104 -> {
                if (n > row["seckillStock"].asInt - sold(t, id)) throw Fail(255, "秒杀库存不足")
                if (placed(t, id).filter { it.first == m }.sumOf { it.third["productNum"].asInt } + n > row["upperLimit"].asInt) throw Fail(255, "每人限购${row.s("upperLimit")}件")
                row["seckillPrice"].asBigDecimal to mark
            }
            102 -> {
                val teamId = c.s("spellTeamId") ?: return row["leaderPrice"].asBigDecimal to mark.apply { addProperty("isLeader", 1) }
                val team = teams(id)[teamId] ?: throw Fail(255, "拼团不存在")
                if (team.any { it.first == m }) throw Fail(255, "您已在该团中")
                if (team.size >= row["requiredNum"].asInt) throw Fail(255, "该团已满")
                row["spellPrice"].asBigDecimal to mark.apply { addProperty("spellTeamId", teamId); addProperty("isLeader", 0) }
            }
            else -> row["advanceDeposit"].asBigDecimal to mark
        }
    }

    private fun quote(c: Call, m: Member, g: JsonObject, n: Int) = product(g, n).apply { addProperty("price", deal(c, m, g, n).first) }

    /** An order line at the price of this buy, with its promotion marks; an opener's line opens a team under its own id. */
    private fun dealLine(c: Call, m: Member, g: JsonObject, n: Int) = deal(c, m, g, n).let { (price, mark) ->
        line(g, n).apply {
            addProperty("productShowPrice", price)
            mark.entrySet().forEach { (k, v) -> add(k, v) }
            if (mark["isLeader"]?.asInt == 1) add("spellTeamId", get("orderProductId"))
        }
    }

    /** The parcel an order line went out in (one per line, once the order has shipped). */
    private fun parcel(o: Order, l: JsonObject) = obj("id" to l.s("orderProductId"), "deliverNum" to l.s("productNum"), "logisticsCmp" to "顺丰速运", "logisticsCmpCode" to "SF",
        "logisticsCmpId" to 1, "logisticsNo" to "SF${o.sn.drop(1)}${l.s("orderProductId")}", "logisticsTime" to o.created, "orderProductId" to l["orderProductId"],
        "orderSn" to o.sn, "storeRemark" to "")

    private fun afs(m: Member, sn: String?) = m.afterSales.find { it.s("afsSn") == sn } ?: throw Fail(255, "售后单不存在")

    /** Adds a step to an after-sales request's process history and moves it to [state]. */
    private fun afsStep(a: JsonObject, state: Int, text: String) {
        a.addProperty("state", state); a.addProperty("stateValue", AFS_STATES[state])
        (a["returnLogList"] as? JsonArray ?: JsonArray().also { a.add("returnLogList", it) }).add(obj("logId" to next(), "state" to state, "content" to text, "createTime" to now()))
    }

    private fun page(all: List<Any?>, c: Call) =
        obj("list" to slice(all, c), "pagination" to obj("current" to (c.i("current") ?: c.i("pageNum") ?: 1), "pageSize" to (c.i("pageSize") ?: 20), "total" to all.size), "status" to 1)

    private fun slice(all: List<Any?>, c: Call): List<Any?> {
        val size = c.i("pageSize") ?: 20
        return all.drop(((c.i("current") ?: c.i("pageNum") ?: 1) - 1) * size).take(size)
    }

    /** One line of [m]'s balance ledger: [amount] in (plus) or out (minus), of a [type] of LEDGER_TYPES. */
    private fun ledger(m: Member, type: Int, amount: BigDecimal, des: String, time: String = now()) =
        m.ledger.add(0, obj("type" to type, "opType" to if (amount.signum() < 0) 2 else 1, "amount" to money(amount.abs()), "des" to des,
            "createTime" to time, "frozenStatus" to 1))

    /** Everyone below [m] in the invitation tree. */
    private fun team(m: Member): List<Member> =
        members.filter { it.info.s("inviteCode") == m.info.s("invitationCode") && it != m }.flatMap { listOf(it) + team(it) }

    /** An agent upgrade paid: the member takes the level, and it shows in the upgrade records. */
    private fun upgraded(m: Member, up: JsonObject) {
        up.addProperty("payType", "余额支付")
        m.info.add("memberAgent", up["agent"])
        logs(m, "agentUp").add(0, obj("agent" to up["agent"], "agentDesc" to up["agentDesc"], "createTime" to now(), "description" to "支付升级", "opType" to 1))
    }

    // customer-service chat: the Socket.IO peer (MallChat) sends and reads through these, msgLog reads the history back

    /** The address of the Socket.IO peer that getUrl hands out (MallBackend sets it). */
    var chatUrl = ""

    private fun vendor(storeId: String) = data.getAsJsonObject("chatVendors")[storeId]?.asJsonObject ?: throw Fail(255, "店铺不存在")

    /** [m]'s history with [storeId]'s service, seeded from data.json's chatLog rows of that member. */
    private fun chat(m: Member, storeId: String) =
        m.chats.getOrPut(storeId) { data.getAsJsonArray("chatLog").map { it.asJsonObject.deepCopy() }.filter { it.s("storeId") == storeId && it.s("memberId") == m.info.s("memberId") }.toMutableList() }

    private fun chatMember(memberId: String?) = members.find { it.info.s("memberId") == memberId } ?: throw Fail(259, "当前未登录，请登录后重试")

    /** The room of a member with a store (connect_success): the store's service, as get_room_info gives it. */
    fun chatRoom(memberId: String?, storeId: String) = vendor(storeId).deepCopy().apply { chatMember(memberId); addProperty("storeId", storeId) }

    /** What a member sent (send_msg: [msgType] and [msg] as on the wire), stored in the history; the messages to deliver. */
    fun chatSend(memberId: String?, storeId: String, msgType: Int, msg: JsonObject): List<JsonObject> {
        val m = chatMember(memberId)
        val v = vendor(storeId)
        fun add(type: Int, userType: Int, content: JsonObject) = obj("msgId" to "c${next()}", "addTime" to now(), "msgType" to type, "userType" to userType,
            "msgState" to 2, "storeId" to (storeId.toIntOrNull() ?: 0), "vendorId" to v["vendorId"], "vendorName" to v["vendorName"], "memberId" to m.info["memberId"],
            "memberName" to m.info["memberName"], "memberAvatar" to m.info["memberAvatar"], "msgContent" to content.toString()).also { chat(m, storeId).add(it) }
        // A common question (type 5 on the wire; 5 is the screen's own time row) is the member's question and the service's answer, as text.
        return if (msgType == 5) listOf(add(1, 1, obj("content" to msg["content"])), add(1, 2, obj("content" to msg["reply"])))
        else listOf(add(msgType, 1, msg))
    }

    /** A member has read [ids] (read_msg): those it received from the service marked read in the history; their ids, as get_read_msg gives them. */
    fun chatRead(memberId: String?, storeId: String, ids: String): String {
        val read = chat(chatMember(memberId), storeId).filter { it.s("msgId") in ids.split(',') && it.s("userType") == "2" }
        read.forEach { it.addProperty("msgState", 1) }
        return read.joinToString(",") { it.s("msgId") }
    }

    // picture upload (Aliyun OSS): the settings go out encrypted with data.json's public key, the half of the app's key pair
    // (RsaUtils.ossKeyText); the endpoint is the stand-in itself, which MallBackend lets take and serve the objects

    /** The stand-in's own address: the OSS endpoint (MallBackend sets it). */
    var ossUrl = ""

    /** The objects the OSS client PUT, by path (path style, /bucket/key); served back by GET at the same path. */
    val objects: MutableMap<String, ByteArray> = ConcurrentHashMap()

    private val oss = data.getAsJsonObject("oss")

    private fun ossEncrypt(text: String): String = Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
        init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(oss.s("publicKey")))))
        Base64.getEncoder().encodeToString(doFinal(text.toByteArray()))
    }

    val handlers: Map<String, (Call) -> Any?> = mapOf(
        // account
        "/business/msg/commons/SMSCode" to { c -> sms(c.s("mobile"), c) },
        "/business/msg/commons/SMSAuthCode" to { c -> sms(c.s("mobile") ?: c.member.mobile, c) },
        "/business/msg/commons/sendVerifyCode" to { c -> sms(c.s("verifyAddr"), c) },
        "/business/msg/commons/smsCode" to { c -> sms(c.s("mobile"), c) },
        "/business/msg/commons/smsCode/reset" to { c -> sms(c.s("mobile"), c) },
        "/business/msg/commons/smsCode/memberTransferCode" to { c -> sms(c.s("mobile"), c) },
        "/member/cash/sendCode" to { c -> sms(c.member.mobile, c) },
        "/member/frontLogin/oauth/doLogin" to { c -> login(c.s("memberMobile") ?: c.s("username"), c.s("password"), if (c.i("loginType") == 2) c.s("code") ?: "" else null) },
        "/member/frontLogin/oauth/token" to { c -> if (c.s("grant_type") == "refresh_token") refresh(c) else login(c.s("username"), c.s("password"), null) },
        "/member/frontLogin/oauth/registerMember" to { c ->
            val phone = c.s("phone")
            if (members.any { it.mobile == phone }) throw Fail(255, "该手机号已注册")
            val invite = c.s("invitationCode").orEmpty()
            if (invite.isNotEmpty() && members.none { it.info.s("invitationCode") == invite }) throw Fail(255, "邀请码不存在")
            checkCode(phone, c.s("code"))
            val m = newMember(phone!!)
            m.info.addProperty("password", c.s("longinPwd"))
            m.info.addProperty("payPwd", c.s("payPwd"))
            m.info.addProperty("inviteCode", invite)
            issue(m)
        },
        "/member/login/addPwd" to { c ->
            val phone = c.s("memberMobile")
            checkCode(phone, c.s("code"))
            val m = members.find { it.mobile == phone } ?: newMember(phone!!)
            m.info.addProperty("password", c.s("loginPwd"))
            m.info.addProperty("payPwd", c.s("payPwd"))
            issue(m)
        },
        "/member/memberPassword/forgetPwd" to { c ->
            val m = members.find { it.mobile == c.s("memberMobile") } ?: throw Fail(255, "该手机号未注册")
            checkCode(m.mobile, c.s("verifyCode"))
            m.info.addProperty("password", c.s("loginPwd"))
            null
        },
        "/member/memberPassword/resetLoginPwd" to { c -> handlers.getValue("/member/memberPassword/forgetPwd")(c) },
        "/member/memberPassword/editLoginPwd" to { c -> c.member.let { checkCode(it.mobile, c.s("code")); it.info.addProperty("password", c.s("password")) }; null },
        "/member/memberPassword/addPayPwd" to { c -> c.member.let { checkCode(it.mobile, c.s("code")); it.info.addProperty("payPwd", c.s("password")) }; null },
        "/member/login/logout" to { c -> c.member.let { m -> tokens.values.removeAll { it == m }; refreshTokens.values.removeAll { it == m } }; null },
        // account removal: a cool-down of 7 days during which the member may still log in and cancel it
        "/member/login/resCode" to { c -> sms(c.member.mobile, c) },
        "/member/login/remove" to { c ->
            val m = c.member
            checkCode(m.mobile, c.s("code"))
            m.info.addProperty("removeEndTime", daysAhead(7))
            null
        },
        "/member/login/cancelRemoveRecord" to { c -> c.member.info.remove("removeEndTime") ?: throw Fail(255, "没有待注销的申请"); null },
        "/member/login/inviteCodeGetMemberName" to { c ->
            obj("memberName" to (members.find { it.info.s("invitationCode") == c.s("inviteCode") } ?: throw Fail(255, "邀请码不存在")).info["memberName"])
        },
        "/member/getInfo" to { c -> template(c.member) },
        "/member/saveMemberJpushCode" to { c -> c.member.info.addProperty("jpushCode", c.s("jpushCode")); null },
        // red packets: the poll shows one the member has not grabbed while any is left; a grab credits the balance
        "/business/redPacket/pollRedPacket" to { c -> (redPacket(c.member, null) ?: obj("orderSn" to "", "pageUrl" to "")).let { obj("orderSn" to it["orderSn"], "pageUrl" to it["pageUrl"]) } },
        "/business/redPacket/grabRedPacket" to { c ->
            val m = c.member
            val p = redPacket(m, c.s("orderSn")) ?: return@to obj("amount" to "0.00", "boo" to false, "errorMsg" to "红包已被抢完")
            p.addProperty("num", p["num"].asInt - 1)
            m.grabbed += p.s("orderSn")
            m.grabs += obj("robAmount" to p["amount"], "createTime" to now(), "memberId" to m.info["memberId"])
            m.info.addProperty("memberBalance", money(m.info["memberBalance"].asBigDecimal + p["amount"].asBigDecimal))
            ledger(m, 6, p["amount"].asBigDecimal, "抢红包")
            obj("amount" to p["amount"], "boo" to true, "errorMsg" to null)
        },
        "/member/memberInfo" to { c ->
            template(c.member).apply {
                add("balance", get("memberBalance")); add("isLoginPwd", get("hasLoginPassword")); add("isPayPwd", get("hasPayPassword"))
                addProperty("state", 1); addProperty("stateValue", "正常")
            }
        },
        "/member/updateInfo" to { c ->
            val m = c.member
            if (!c.s("code").isNullOrEmpty()) checkCode(m.mobile, c.s("code"))
            c.p.entrySet().filter { it.key != "code" }.forEach { (k, v) -> m.info.add(k, v) }
            null
        },
        "/member/updateRecommendSwitch" to { c -> c.member.info.addProperty("recommendSwitch", c.i("recommendSwitch")); null },
        "/member/memberAccount/realName" to { c ->
            val m = c.member
            checkCode(m.mobile, c.s("code"))
            m.info.addProperty("memberTrueName", c.s("name"))
            m.info.addProperty("zidentityCardPicture", c.s("zidentityCardPicture"))
            m.info.addProperty("fidentityCardPicture", c.s("fidentityCardPicture"))
            m.info.addProperty("realStatus", 1)
            null
        },
        "/member/memberAccount/getMobile" to { c ->
            val m = members.find { it.mobile == c.s("memberMobile") } ?: throw Fail(255, "该手机号未注册")
            obj("mobile" to m.mobile, "memberId" to m.info.s("memberId"), "memberAvatar" to m.info["memberAvatar"])
        },
        "/member/memberAccount/memberTransfer" to { c ->
            val m = c.member
            val to = members.find { it.mobile == c.s("payeeMobile") && it != m } ?: throw Fail(255, "收款会员不存在")
            checkCode(m.mobile, c.s("code"))
            if (c.s("payPwd") != m.info.s("payPwd")) throw Fail(255, "支付密码错误")
            val amount = c.s("money")?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw Fail(255, "请输入正确的转账金额")
            if (m.info["memberBalance"].asBigDecimal < amount) throw Fail(255, "余额不足")
            m.info.addProperty("memberBalance", money(m.info["memberBalance"].asBigDecimal - amount))
            to.info.addProperty("memberBalance", money(to.info["memberBalance"].asBigDecimal + amount))
            ledger(m, 2, -amount, "转账给${to.info.s("memberName")}")
            ledger(to, 3, amount, "${m.info.s("memberName")}转入")
            transfers += obj("id" to next(), "orderSn" to "T$seq", "amount" to money(amount), "createTime" to now(), "remark" to c.s("remark"),
                "payerId" to m.info["memberId"], "payerName" to m.info["memberName"], "payeeId" to to.info["memberId"], "payeeName" to to.info["memberName"])
            null
        },
        "/member/memberAccount/getMemberTransferLog" to { c ->
            val side = if (c.i("status") == 2) "payeeId" else "payerId"
            slice(transfers.filter { it[side] == c.member.info["memberId"] }.reversed(), c)
        },
        "/mall/pay/checkCertification" to { c -> c.member.info.s("realStatus") == "1" },
        // real-name certification fee: unpaid answers state 180 with the fee's pay number in msg; paid from the balance (doPay)
        "/business/certificationPay/isPay" to { c ->
            val m = c.member
            if (!m.feePaid) throw Fail(180, obj("payment_order" to certSn(m), "payment_amount" to "$CERT_FEE", "money" to CERT_FEE, "isPay" to false).toString())
            true
        },
        // the fee's refund: isPay 0 nothing paid, 1 paid and refundable once verified, 2 refund applied for
        "/business/certificationPay/status" to { c ->
            val m = c.member
            val state = if (!m.feePaid) 0 else if (m.refundReason == null) 1 else 2
            obj("isPay" to state, "isPayShow" to listOf("未缴纳认证费", "认证费${CERT_FEE}元可申请退还", "退款申请审核中")[state], "checkRejectReason" to "")
        },
        "/business/certificationPay/refund-apply" to { c ->
            val m = c.member
            if (!m.feePaid) throw Fail(255, "未缴纳认证费")
            if (m.info.s("realStatus") != "1") throw Fail(255, "请先完成实名认证")
            if (m.refundReason != null) throw Fail(255, "退款申请已提交，请勿重复申请")
            if (c.s("text").orEmpty().trim().length < 10) throw Fail(255, "退款原因至少10字")
            m.refundReason = c.s("text")
            c.msg = "退款申请已提交"
            null
        },
        // three elements: the ID number's check character, a name, and the member's own mobile
        "/business/real/threeElements" to { c ->
            val m = c.member
            if (!m.feePaid) throw Fail(255, "请先缴纳认证费")
            // Only three things are checked here: the ID number's check character, a name of at
            // least two characters, and a phone equal to the account's mobile. A real
            // three-element check asks the carrier whether the name, ID number and mobile belong
            // together, so any well-formed ID number passes here.
            val fault = when {
                !idValid(c.s("cardNo")) -> "身份证号码有误"
                c.s("name").orEmpty().trim().length < 2 -> "姓名有误"
                c.s("phone") != m.mobile -> "手机号与账号不一致"
                else -> null
            }
            if (fault == null) m.checkedId = c.s("cardNo")
            obj("result" to (fault == null), "msg" to (fault ?: "认证通过"))
        },
        // a mobile not in the member's own name: the bank card (Luhn) and the own ID number instead
        "/business/real/vailCardNo" to { c ->
            val m = c.member
            if (!m.feePaid) throw Fail(255, "请先缴纳认证费")
            if (!cardValid(c.s("cardNo"))) throw Fail(255, "银行卡号有误")
            if (!idValid(c.s("faceNo"))) throw Fail(255, "身份证号码有误")
            m.checkedId = c.s("faceNo")
            null
        },
        // face check: a certifyId for the checked ID number and the device's meta info, used once for the same name and ID
        "/business/real/ali/getCertifyId" to { c ->
            val m = c.member
            if (m.checkedId == null || c.s("certNo") != m.checkedId) throw Fail(255, "请先完成身份信息认证")
            if (c.s("metaInfo").isNullOrEmpty()) throw Fail(255, "缺少设备信息")
            // The certifyId is made locally from a hash of the inputs and a counter rather than
            // issued by Aliyun's face verification service. aliRealResult later passes on a name
            // and ID match alone, with no face compared.
            val id = UUID.nameUUIDFromBytes("${c.s("certName")}|${c.s("certNo")}|${c.s("metaInfo")}|${next()}".toByteArray()).toString().replace("-", "")
            m.certifyIds[id] = c.s("certName") to c.s("certNo")
            id
        },
        "/business/real/aliRealResult" to { c ->
            val m = c.member
            val passed = m.certifyIds.remove(c.s("certifyId")) == (c.s("name") to c.s("cardNo"))
            if (passed) {
                m.info.addProperty("memberTrueName", c.s("name"))
                m.info.addProperty("realStatus", 1)
            }
            obj("result" to passed, "msg" to if (passed) "认证成功" else "人脸认证未通过")
        },
        "/member/memberAccount/getUserAccountInfo" to { c ->
            val m = c.member
            obj("balanceAvailable" to m.info["memberBalance"], "balance" to m.info["memberBalance"], "integral" to m.info["memberIntegral"],
                "shoppingValue" to "0", "equity" to (m.info["equity"] ?: "0.00"), "sumStock" to 0, "sumStock1" to 0, "bonusQualifications" to 0)
        },
        "/member/balanceRecharge/getMemberBalance" to { c -> obj("balanceAvailable" to c.member.info["memberBalance"], "rechargeSum" to "0.00", "serviceChargeRatio" to "0") },
        "/mall/business/orderPay/payPwdCheck" to { c -> c.member.info.s("payPwd").isNotEmpty() },
        // cart
        "/mall/business/cart/add" to { c ->
            val m = c.member
            val g = goods(c.s("productId")?.toLongOrNull()) ?: throw Fail(255, "商品不存在")
            val old = m.cart.find { it["productId"].asLong == g["productId"].asLong }
            val n = (old?.get("buyNum")?.asInt ?: 0) + (c.i("number") ?: 1)
            stock(g, n)
            (old ?: obj("cartId" to "${next()}", "productId" to g["productId"], "isChecked" to 1).also { m.cart += it }).addProperty("buyNum", n)
            c.msg = "加入购物车成功"
            null
        },
        "/mall/business/cart/cartList" to { c -> cartList(c.member) },
        "/mall/business/cart/changePromotion" to { c -> cartList(c.member) },
        "/mall/business/cart/cartNum" to { c -> c.member.cart.sumOf { it["buyNum"].asInt } },
        "/mall/business/cart/changeNum" to { c ->
            val m = c.member
            val l = cartLine(m, c.s("cartId"))
            val n = c.i("number") ?: 0
            if (n < 1) throw Fail(255, "购买数量不能小于1")
            stock(goods(l), n)
            l.addProperty("buyNum", n)
            cartList(m)
        },
        "/mall/business/cart/checkedCarts" to { c -> c.member.let { m -> c.ids("cartIds").forEach { cartLine(m, it).addProperty("isChecked", c.i("checked") ?: 1) }; cartList(m) } },
        "/mall/business/cart/deleteCarts" to { c -> c.member.let { m -> m.cart.removeAll { it.s("cartId") in c.ids("cartIds") }; cartList(m) } },
        "/mall/business/cart/moveToCollection" to { c ->
            val m = c.member
            val moved = m.cart.filter { it.s("cartId") in c.ids("cartIds") }
            moved.forEach { m.follows += it["productId"].asLong }
            m.cart.removeAll(moved)
            cartList(m)
        },
        "/mall/business/cart/emptyInvalid" to { c -> c.member; null },
        // orders and payment
        "/mall/business/orderOperate/check" to { c -> obj("state" to 200, "productList" to buyLines(c, c.member).map { (g, n) -> quote(c, c.member, g, n) }) },
        "/mall/business/orderOperate/confirm" to { c ->
            val m = c.member
            val lines = buyLines(c, m)
            val groups = lines.groupBy { it.first.s("storeId") }.map { (sid, ls) ->
                val t = money(ls.sumOf { (g, n) -> deal(c, m, g, n).first * n.toBigDecimal() })
                obj("storeId" to sid, "storeName" to store(sid)["storeName"], "productList" to ls.map { (g, n) -> quote(c, m, g, n) }, "goodsAmount" to t,
                    "expressFee" to 0, "totalAmount" to t, "totalDiscount" to "0.00", "availableCouponList" to emptyList<Any>(),
                    "disabledCouponList" to emptyList<Any>(), "sendProductList" to emptyList<Any>(), "isSxb" to 0)
            }
            obj("storeGroupList" to groups, "totalAmount" to money(lines.sumOf { (g, n) -> deal(c, m, g, n).first * n.toBigDecimal() }),
                "totalDiscount" to "0.00", "availableCouponList" to emptyList<Any>(), "disabledCouponList" to emptyList<Any>(),
                "integralList" to emptyList<Any>(), "integralScale" to 100, "memberIntegral" to m.info["memberIntegral"], "isVatInvoice" to false,
                "isVirtualGoods" to 1, "promotionType" to 0, "cashCoupon" to "0.00", "isEquityValueGoods" to 0).apply {
                // a ladder group bought at its group price: the deposit is paid first (state 101), the rest once the group closes
                val l = lines.singleOrNull()?.first?.let { ladder(it) }
                if (l != null && c.s("promotionType") == "105" && c.s("isAloneBuy") == "false") add("ladderGroupInfo", obj("ladderGroupState" to 101,
                    "groupId" to l["groupId"], "productId" to l["productId"], "advanceDeposit" to l["advanceDeposit"], "firstPrice" to l["advanceDeposit"],
                    "productPrice" to l["spellPrice"], "remainAmount" to money(l["spellPrice"].asBigDecimal - l["advanceDeposit"].asBigDecimal)))
            }
        },
        "/mall/business/orderOperate/submit" to { c ->
            val m = c.member
            val address = m.addresses.find { it.s("addressId") == c.s("addressId") } ?: throw Fail(255, "请选择收货地址")
            val lines = buyLines(c, m)
            val remarks = (c.p.get("storeInfoList") as? JsonArray)?.associate { it.asJsonObject.s("storeId") to it.asJsonObject.s("remark") } ?: emptyMap()
            val paySn = "P${next()}"
            lines.groupBy { it.first.s("storeId") }.forEach { (sid, ls) ->
                m.orders += newOrder(ls.map { (g, n) -> dealLine(c, m, g, n).also { g.addProperty("goodsStock", g["goodsStock"].asInt - n) } }, address, remarks[sid] ?: "", paySn)
            }
            if (c.s("isCart") == "true") m.cart.removeAll { it["isChecked"].asInt == 1 }
            obj("paySn" to paySn, "needPay" to true)
        },
        "/mall/business/orderPay/payInfo" to { c ->
            val m = c.member
            if (c.s("paySn") == certSn(m)) return@to if (m.feePaid) throw Fail(267, "订单已支付") else obj("paySn" to certSn(m), "needPay" to "$CERT_FEE",
                "orderAmount" to "$CERT_FEE", "alreadyPay" to "0.00", "balanceAvailable" to m.info["memberBalance"], "dealState" to 0)
            val os = ordersOf(m, c.s("paySn"))
            if (os.none { it.state == 10 }) throw Fail(267, "订单已支付")
            val a = os[0].address
            val t = money(os.sumOf { it.total })
            obj("paySn" to c.s("paySn"), "needPay" to t, "orderAmount" to t, "alreadyPay" to "0.00", "balanceAvailable" to m.info["memberBalance"],
                "redpackPoolAvailable" to "0.00", "goodsNameList" to os.flatMap { o -> o.lines.map { it["goodsName"] } }, "dealState" to 0,
                "receiverName" to a["memberName"], "receiverMobile" to a["telMobile"], "receiveAddress" to "${a.s("addressAll")} ${a.s("detailAddress")}")
        },
        "/mall/pay/doPay" to { c ->
            val m = c.member
            val sn = c.s("paySn")
            if (sn == certSn(m)) {
                if (m.feePaid) throw Fail(255, "认证费已缴纳，请勿重复支付")
                // payData here is plain text of a fixed form, not an order string signed for the
                // Alipay app SDK. An Alipay SDK given it cannot start a real payment.
                if (c.s("payMethod") != "balance") return@to obj("payData" to "stand-in:alipay:$sn")
                if (c.s("payPwd") != m.info.s("payPwd")) throw Fail(255, "支付密码错误")
                if (m.info["memberBalance"].asBigDecimal < CERT_FEE) throw Fail(255, "余额不足")
                m.info.addProperty("memberBalance", money(m.info["memberBalance"].asBigDecimal - CERT_FEE))
                ledger(m, 5, -CERT_FEE, "实名认证费")
                m.feePaid = true
                c.msg = "支付成功"
                return@to obj("payData" to null)
            }
            // an agent upgrade (payMemberAgentUp) is paid like an order
            val up = logs(m, "upgrade").find { it.s("paySn") == sn }
            val os = if (up != null) emptyList() else ordersOf(m, sn)
            if (up?.let { it.s("payType") != "待支付" } ?: os.none { it.state == 10 }) throw Fail(255, "订单已支付，请勿重复支付")
            val t = up?.get("payAmount")?.asBigDecimal ?: os.sumOf { it.total }
            // BALANCE+APP: the balance goes first; when it covers the order nothing is left for WeChat/Alipay.
            val byBalance = c.s("payType") == "BALANCE+APP" && m.info["memberBalance"].asBigDecimal >= t
            when (if (byBalance) "balance" else c.s("payMethod")) {
                "balance" -> {
                    if (c.s("payPwd") != m.info.s("payPwd")) throw Fail(255, "支付密码错误")
                    val balance = m.info["memberBalance"].asBigDecimal
                    if (balance < t) throw Fail(255, "余额不足")
                    m.info.addProperty("memberBalance", money(balance - t))
                    ledger(m, 5, -t, if (up != null) "会员升级" else "订单支付")
                    if (up != null) upgraded(m, up) else pay(sn!!, "BALANCE", "余额支付")
                    c.msg = "支付成功"
                    obj("payData" to null)
                }
                "redpack_pool" -> throw Fail(255, "红包池余额不足")
                // WeChat/Alipay pay in their SDKs; the order stays unpaid until pay(paySn) is called.
                else -> if (c.s("payMethod").orEmpty().contains("alipay")) obj("payData" to "stand-in:alipay:$sn")
                else obj("payData" to obj("appId" to "stand-in", "prepayId" to sn), "miniapp_path" to "pages/pay/pay?paySn=$sn", "wx_app_id" to "stand-in")
            }
        },
        "/mall/pay/orderPaymentStatus" to { c -> if (ordersOf(c.member, c.s("paySn")).any { it.state == 10 }) throw Fail(255, "订单未支付") else null },
        "/mall/business/orderInfo/list" to { c ->
            val key = c.s("keyword")
            slice(c.member.orders.reversed().filter { o ->
                (c.i("orderState") == null || o.state == c.i("orderState")) && (c.i("evaluateState") != 1 || !o.evaluated) &&
                    (c.i("time")?.takeIf { it > 0 }?.let { o.created >= monthsAgo(it) } ?: true) &&
                    (key.isNullOrEmpty() || o.sn.contains(key) || o.lines.any { it.s("goodsName").contains(key) })
            }.map { listItem(it) }, c)
        },
        "/mall/business/orderInfo/detail" to { c -> c.member.let { orderDetail(it, order(it, c.s("orderSn"))) } },
        "/mall/business/orderOperate/cancel" to { c ->
            val os = c.member.orders.filter { it.paySn == c.s("parentSn") || it.sn == c.s("parentSn") }.ifEmpty { throw Fail(255, "订单不存在") }
            if (os.any { it.state != 10 }) throw Fail(255, "订单状态已改变，不能取消")
            val reason = data.getAsJsonObject("routes").getAsJsonObject("/business/system/reason/list").getAsJsonArray("reasonVo").map { it.asJsonObject }
                .find { it.s("reasonId") == c.s("reasonId") }?.s("content").orEmpty()
            os.forEach { o ->
                o.reason = reason
                o.lines.forEach { goods(it).addProperty("goodsStock", goods(it)["goodsStock"].asInt + it["productNum"].asInt) }
                o.state = 0; o.log("取消订单")
            }
            null
        },
        "/mall/business/orderOperate/receive" to { c ->
            val o = order(c.member, c.s("orderSn"))
            if (o.state != 30) throw Fail(255, "订单状态已改变，不能确认收货")
            o.state = 40; o.log("确认收货")
            null
        },
        "/mall/business/orderOperate/delete" to { c ->
            val m = c.member
            val o = order(m, c.s("orderSn"))
            if (o.state != 0 && o.state != 40 && o.state != 50) throw Fail(255, "该订单不能删除")
            m.orders.remove(o)
            null
        },
        "/mall/business/orderOperate/updateAddress" to { c ->
            val m = c.member
            val o = order(m, c.s("orderSn"))
            if (o.state != 10 && o.state != 20) throw Fail(255, "订单已发货，不能修改地址")
            o.address = address(m, c.s("addressId"))
            null
        },
        "/mall/business/orderComment/addOrderComment" to { c ->
            val m = c.member
            val o = order(m, c.s("orderSn"))
            if (o.state != 40 || o.evaluated) throw Fail(255, "该订单不能评价")
            (c.p.get("goodsCommentInfoList") as? JsonArray)?.forEach { e ->
                val j = e.asJsonObject
                comments += obj("commentId" to next(), "productId" to j["productId"], "content" to j["content"], "score" to j["score"],
                    "images" to j.s("image").split(',').filter { it.isNotEmpty() }, "createTime" to now(), "memberId" to m.info["memberId"],
                    "memberName" to m.info["memberNickName"], "memberAvatar" to m.info["memberAvatar"], "replyContent" to "",
                    "specValues" to goods(j.s("productId").toLongOrNull())?.get("specValues"), "contentExpand" to false)
            }
            o.evaluated = true; o.log("评价订单")
            null
        },
        // after-sales
        "/mall/business/after/sale/apply/getOrderProductList" to { c -> order(c.member, c.s("orderSn")).lines },
        "/mall/business/after/sale/apply/getOrderProductDetail" to { c -> orderLine(c.member, c.s("orderProductId")).second },
        "/mall/business/after/sale/apply/applyInfo" to { c ->
            val (o, l) = orderLine(c.member, c.s("orderProductId"))
            if (o.state !in 20..40) throw Fail(255, "该订单暂不能申请售后")
            obj("moneyCanReturn" to money(l["productShowPrice"].asBigDecimal * l["productNum"].asBigDecimal), "number" to l["productNum"],
                "integralCanReturn" to "0", "integralCanDeduct" to "0", "orderProduct" to l)
        },
        "/mall/business/after/sale/apply/countReturnMoney" to { c ->
            // "id-n" asks for n of the line, a bare id for all of it
            val ls = c.s("orderProductInfos").orEmpty().split(',').filter { it.isNotBlank() }.map { info ->
                orderLine(c.member, info.substringBefore('-').trim()).second.let { it to (info.substringAfter('-', "").toIntOrNull() ?: it["productNum"].asInt) }
            }
            obj("maxReturnMoney" to money(ls.sumOf { (l, n) -> l["productShowPrice"].asBigDecimal * n.toBigDecimal() }), "number" to ls.sumOf { it.second },
                "returnExpressFee" to "0.00", "containsFee" to false, "maxReturnIntegral" to "0")
        },
        "/mall/business/after/sale/apply/submit" to { c ->
            val m = c.member
            val o = order(m, c.s("orderSn"))
            if (o.state !in 20..40) throw Fail(255, "该订单暂不能申请售后")
            val picked = c.p.entrySet().firstOrNull { it.value.isJsonArray }?.value?.asJsonArray?.associate { it.asJsonObject.s("orderProductId") to it.asJsonObject.s("afsNum").toIntOrNull() }
            o.lines.filter { picked == null || it.s("orderProductId") in picked }.forEach { m.afterSales += afterSale(m, o, it, picked?.get(it.s("orderProductId")), c) }
            null
        },
        "/mall/business/after/sale/list" to { c ->
            slice(c.member.afterSales.reversed().filter { c.i("type") == null || (it["afsType"].asInt == 1) == (c.i("type") == 2) }, c)
        },
        "/mall/business/after/sale/detail" to { c ->
            val a = afs(c.member, c.s("afsSn"))
            data.getAsJsonObject("afterSaleDetail").deepCopy().apply { a.entrySet().forEach { (k, v) -> add(k, v) } }
        },
        "/mall/business/after/sale/deliverGoods" to { c ->
            val a = afs(c.member, c.s("afsSn"))
            if (a["state"].asInt != 201) throw Fail(255, "当前售后状态不能填写物流")
            val express = data.getAsJsonObject("routes").getAsJsonObject("/business/system/express/list").getAsJsonArray("list").map { it.asJsonObject }.find { it.s("expressId") == c.s("expressId") }
                ?: throw Fail(255, "请选择物流公司")
            a.add("buyerExpressName", express["expressName"]); a.addProperty("buyerExpressNumber", c.s("logisticsNumber")); a.addProperty("buyerDeliverTime", now())
            afsStep(a, 102, "买家已退货：${express.s("expressName")} ${c.s("logisticsNumber")}")
            null
        },
        // logistics: an order line's parcel once shipped, and the return parcel the buyer entered
        "/mall/business/logistics/order/getOrderProductDeliverList" to { c ->
            val (o, l) = orderLine(c.member, c.s("orderProductId"))
            val n = l["productNum"].asInt
            val sent = o.state >= 30 && !o.hexiao
            obj("deliverNum" to if (sent) n else 0, "noDeliverNum" to if (sent) 0 else n, "productNum" to n, "productImage" to l["productImage"],
                "goodsName" to l["goodsName"], "list" to if (sent) listOf(parcel(o, l)) else emptyList())
        },
        "/mall/business/logistics/order/getTrace" to { c ->
            val m = c.member
            val (o, l) = c.s("orderProductId")?.let { orderLine(m, it) } ?: order(m, c.s("orderSn")).let { it to it.lines[0] }
            if (o.state < 30 || o.hexiao) throw Fail(255, "暂无物流信息")
            val p = parcel(o, l)
            val route = listOf(if (o.state >= 40) "已签收，签收人：${o.address.s("memberName")}" else null,
                "快件已到达${o.address.s("addressAll")}，正在派送", "商家已发货，顺丰速运已揽收，发自${o.store.s("areaInfo")}").filterNotNull()
            obj("expressName" to p["logisticsCmp"], "expressNumber" to p["logisticsNo"], "goodsImage" to l["productImage"], "type" to "1",
                "routeList" to route.map { obj("acceptTime" to o.created, "acceptStation" to it, "remark" to it) })
        },
        "/mall/business/logistics/afs/getTrace" to { c ->
            val a = afs(c.member, c.s("afsSn"))
            if (a.s("buyerExpressNumber").isEmpty()) throw Fail(255, "暂无物流信息")
            val text = "退货快件已由${a.s("buyerExpressName")}揽收，寄往${a.s("storeName")}"
            obj("expressName" to a["buyerExpressName"], "expressNumber" to a["buyerExpressNumber"], "goodsImage" to a["productImage"], "type" to "1",
                "routeList" to listOf(obj("acceptTime" to a["buyerDeliverTime"], "acceptStation" to text, "remark" to text)))
        },
        // pickup write-off
        "/mall/business/orderInfo/getOrderHexiaoDetail" to { c -> c.member.let { hexiaoDetail(it, order(it, c.s("orderSn"))) } },
        "/mall/business/orderInfo/scanQRCodeHexiaoDetail" to { c -> c.member; anyOrder(c.s("orderSn")).let { (m, o) -> hexiaoDetail(m, o) } },
        "/mall/business/orderInfo/confirmOrderHexiao" to { c ->
            c.member
            val (m, o) = anyOrder(c.s("orderSn"))
            hexiaoDetail(m, o)
            if (o.state != 30) throw Fail(255, "该订单已核销")
            o.state = 40; o.log("核销订单")
            null
        },
        // addresses
        "/member/memberAddress/list" to { c -> page(c.member.addresses, c) },
        "/member/memberAddress/add" to { c ->
            val m = c.member
            if (c.s("telMobile").isNullOrBlank() || c.s("detailAddress").isNullOrBlank()) throw Fail(255, "请完善收货信息")
            val a = c.p.deepCopy().apply { addProperty("addressId", next()); add("memberId", m.info["memberId"]) }
            m.addresses += a
            setDefault(m, a)
            a["addressId"].asInt
        },
        "/member/memberAddress/edit" to { c ->
            val m = c.member
            val a = address(m, c.s("addressId"))
            c.p.entrySet().forEach { (k, v) -> a.add(k, v) }
            setDefault(m, a)
            null
        },
        "/member/memberAddress/del" to { c ->
            val m = c.member
            val a = address(m, c.s("addressIds"))
            m.addresses.remove(a)
            if (a.s("isDefault") == "1") m.addresses.firstOrNull()?.let { setDefault(m, it.apply { addProperty("isDefault", 1) }) }
            null
        },
        "/member/memberAddress/changeDefaultAddress" to { c ->
            val m = c.member
            address(m, c.s("addressId")).let { it.addProperty("isDefault", c.i("isDefault") ?: 1); setDefault(m, it) }
            null
        },
        // goods, stores, reviews, favourites, footprints
        "/mall/goods/list/goodsList" to { c -> page(search(c).map { summary(it) }, c) },
        "/mall/goods/list/decoGoodsList" to { c -> decoGoods(c.s("decoId")).let { d -> slice(search(c).filter { it in d }.map { summary(it) }, c) } },
        "/mall/system/deco/query/deco/goods" to { c -> page(decoGoods(c.s("decoId")).map { summary(it) }, c) },
        "/mall/goods/list/recommendList" to { c -> page(goodsList.filter { it.s("productId") != c.s("productId") }.map { summary(it) }, c) },
        "/mall/goods/list/newGoods" to { c -> listOf(obj("onLineTime" to now().take(10), "goodsVOList" to search(c).map { summary(it) })) },
        "/mall/goods/details" to { c -> goodsDetail(goods(c.s("productId")?.toLongOrNull()) ?: throw Fail(255, "商品不存在"), tokens[c.token]) },
        "/mall/goods/details2" to { c -> goodsDetail(goods(c.s("productId")?.toLongOrNull()) ?: throw Fail(255, "商品不存在"), tokens[c.token]) },
        "/mall/goods/productInfo" to { c ->
            val g = goods(c.s("specValueIds")?.toLongOrNull()) ?: goods(c.s("goodsId")?.toLongOrNull()) ?: throw Fail(255, "商品不存在")
            obj("defaultProduct" to defaultProduct(g), "deliverInfo" to data.getAsJsonObject("goodsDetail")["deliverInfo"], "sendCoin" to 0,
                "shareImage" to g["goodsImage"], "shareLink" to "{base}/h5/goods?productId=${g.s("productId")}", "specs" to specs(g))
        },
        "/mall/goods/comment" to { c ->
            val list = comments.filter { it.s("productId") == c.s("productId") }.reversed()
            val scores = list.map { it["score"].asInt }
            val shown = list.filter {
                val score = it["score"].asInt
                when (c.s("type")) {
                    "hasPic" -> it.getAsJsonArray("images").size() > 0
                    "high" -> score >= 4
                    "middle" -> score in 2..3
                    "low" -> score <= 1
                    else -> true
                }
            }
            page(shown, c).apply {
                addProperty("avgScore", if (scores.isEmpty()) "5.0" else "%.1f".format(scores.average()))
                addProperty("commentsCount", list.size)
                addProperty("hasPicCount", list.count { it.getAsJsonArray("images").size() > 0 })
                addProperty("highCount", scores.count { it >= 4 })
                addProperty("middleCount", scores.count { it in 2..3 })
                addProperty("lowCount", scores.count { it <= 1 })
                addProperty("highPercent", if (scores.isEmpty()) "100%" else "${scores.count { it >= 4 } * 100 / scores.size}%")
            }
        },
        "/mall/goods/category/topCategory" to { data["categories"] },
        "/mall/goods/category/bottomCategory" to { c ->
            data.getAsJsonArray("categories").map { it.asJsonObject }.let { all -> (all.find { it.s("categoryId") == c.s("categoryId1") } ?: all[0])["children"] }
        },
        "/mall/seller/store/list" to { c ->
            val key = c.s("keyword") ?: ""
            storeList.filter { st -> st.s("storeName").contains(key) || goodsList.any { it.s("storeId") == st.s("storeId") && it.s("goodsName").contains(key) } }.map { st ->
                val own = goodsList.filter { it.s("storeId") == st.s("storeId") }.map { summary(it) }
                st.deepCopy().apply { add("goodsListVOList", tree(own)); addProperty("hotGoodsNumber", own.size); addProperty("newGoodsNumber", own.size) }
            }
        },
        "/mall/seller/store/storeCategory" to { c -> store(c.s("storeId"))["innerLabels"] },
        "/mall/seller/store/detail" to { c -> storeInfo(c.s("storeId")).apply { addProperty("isFollow", "${tokens[c.token]?.stores?.contains(c.s("storeId")) == true}") } },
        "/member/followStore/edit" to { c ->
            val m = c.member
            val ids = c.ids("storeIds")
            if (c.s("isCollect") == "true") m.stores += ids else m.stores -= ids.toSet()
            val sid = ids.firstOrNull()
            obj("isFollow" to (sid in m.stores), "followNumber" to storeInfo(sid)["followNumber"])
        },
        "/member/followStore/list" to { c ->
            obj("storeList" to slice(c.member.stores.reversed().map { sid ->
                store(sid).deepCopy().apply { addProperty("followId", sid.toInt()); add("goodsList", JsonArray()); add("newGoodsList", JsonArray()) }
            }, c))
        },
        "/member/followProduct/edit" to { c ->
            val m = c.member
            val ids = c.ids("productIds").mapNotNull { it.toLongOrNull() }
            if (c.s("isCollect") == "true") { m.follows += ids; c.msg = "收藏成功" } else { m.follows -= ids.toSet(); c.msg = "已取消收藏" }
            null
        },
        "/member/followProduct/list" to { c ->
            obj("list" to slice(c.member.follows.reversed().mapNotNull { goods(it) }.map { summary(it).apply { add("followId", get("productId")) } }, c))
        },
        // a guest's look is answered and not kept
        "/member/productLookLog/add" to { c ->
            if (c.token.isNullOrEmpty()) return@to null
            val m = c.member
            val g = goods(c.s("productId")?.toLongOrNull()) ?: throw Fail(255, "商品不存在")
            m.footprints.removeAll { it["productId"] == g["productId"] }
            m.footprints.add(0, obj("logId" to next(), "productId" to g["productId"], "createTime" to now()))
            null
        },
        "/member/productLookLog/list" to { c ->
            val m = c.member
            obj("list" to slice(m.footprints.groupBy { it.s("createTime").take(10) }.map { (day, ls) ->
                obj("time" to day, "productLookLogInfoList" to ls.map { f ->
                    summary(goods(f)).apply {
                        f.entrySet().forEach { (k, v) -> add(k, v) }
                        addProperty("isFollowProduct", f["productId"].asLong in m.follows)
                        add("memberId", m.info["memberId"])
                    }
                })
            }, c))
        },
        "/member/productLookLog/del" to { c -> c.member.footprints.removeAll { it.s("logId") in c.ids("logIds") }; null },
        "/member/productLookLog/empty" to { c -> c.member.footprints.clear(); null },
        // coupons
        "/mall/promotion/coupon/receiveCoupon" to { c ->
            val m = c.member
            val cp = coupons.find { it.s("couponId") == c.s("couponId") } ?: throw Fail(255, "优惠券不存在")
            if (m.coupons.any { it["couponId"] == cp["couponId"] }) throw Fail(255, "您已领取过该优惠券")
            m.coupons += cp.deepCopy().apply { addProperty("couponCode", "C${next()}"); addProperty("useState", 1); addProperty("isReceive", 2) }
            c.msg = "领取成功"
            null
        },
        "/mall/promotion/coupon/batchReceiveCoupon" to { c ->
            val m = c.member
            coupons.filter { cp -> m.coupons.none { it["couponId"] == cp["couponId"] } }
                .forEach { m.coupons += it.deepCopy().apply { addProperty("couponCode", "C${next()}"); addProperty("useState", 1); addProperty("isReceive", 2) } }
            null
        },
        "/mall/promotion/coupon/list" to { c -> obj("list" to slice(c.member.coupons.filter { it.s("useState") == (c.s("useState") ?: "1") }, c)) },
        "/mall/promotion/coupon/couponCenter" to { c ->
            obj("categoryList" to data["couponCategories"], "couponList" to slice(coupons.filter { (c.s("categoryId") == null || c.s("categoryId") in it.s("cateIds").split(',')) && (c.s("isSelected") != "true" || it.s("isRecommend") == "1") }.map { received(tokens[c.token], it) }, c))
        },
        "/mall/promotion/coupon/storeCouponList" to { c -> page(coupons.filter { it.s("storeId") == c.s("storeId") }.map { received(tokens[c.token], it) }, c) },
        // messages, feedback, withdrawal accounts
        "/business/msg/msgListNum" to { c ->
            val m = c.member
            data.getAsJsonObject("msgTypes").entrySet().map { (code, name) ->
                obj("tplTypeCode" to code, "msgName" to name, "msgNum" to "${messages.count { it.s("tplTypeCode") == code && it.s("receiveId") !in m.read }}")
            }
        },
        "/business/msg/msgList" to { c ->
            val m = c.member
            val type = c.s("tplType") ?: c.s("tplTypeCode")
            page(messages.filter { type == null || it.s("tplTypeCode") == type }.map {
                it.deepCopy().apply { addProperty("msgState", if (it.s("receiveId") in m.read) 1 else 2); add("memberId", m.info["memberId"]) }
            }, c)
        },
        "/business/msg/read" to { c -> c.member.read += c.ids("receiveIds"); null },
        "/business/msg/read-all" to { c ->
            val type = c.s("tplType") ?: c.s("tplTypeCode")
            c.member.read += messages.filter { type == null || it.s("tplTypeCode") == type }.map { it.s("receiveId") }
            null
        },
        "/business/msg/setting/list" to { c ->
            val off = c.member.msgOff
            data.getAsJsonArray("msgSettings").deepCopy().onEach { t ->
                t.asJsonObject.getAsJsonArray("memberTplList").forEach { it.asJsonObject.addProperty("isReceive", if (it.asJsonObject.s("tplCode") in off) 0 else 1) }
            }
        },
        "/business/msg/setting/isReceive" to { c -> c.member.msgOff.apply { if (c.s("isReceive") == "0") add(c.s("tplCode")!!) else remove(c.s("tplCode")) }; null },
        // customer-service chat: the member's history with the store, the Socket.IO peer's address, the rating of the service
        "/im/v3/helpdesk/front/chat/msgLog" to { c ->
            val all = chat(c.member, c.s("storeId") ?: "0")
            // the page before msgId (the oldest message the screen has), oldest first; the latest page without it
            val end = c.s("msgId")?.let { id -> all.indexOfFirst { it.s("msgId") == id }.coerceAtLeast(0) } ?: all.size
            all.subList(maxOf(0, end - 20), end).toList()
        },
        // picture upload: the OSS settings (bucket, endpoint, the prefix the objects are served under), encrypted; an STS token for an hour
        "/business/system/setting/getUploadSettings" to {
            val bucket = oss.s("bucket")
            obj("aliyunBucketName" to ossEncrypt(bucket), "aliyunEndPoint" to ossEncrypt(ossUrl), "aliyunOssPrefix" to ossEncrypt("$ossUrl/$bucket"))
        },
        "/business/system/common/ailiyunToken" to {
            // These credentials are random, not issued by Aliyun STS, so Aliyun's own OSS would
            // refuse them. The upload settings point the client at ossUrl instead.
            obj("accessKeyId" to "STS." + UUID.randomUUID(), "accessKeySecret" to UUID.randomUUID().toString(), "securityToken" to UUID.randomUUID().toString(),
                "expiration" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() + 3_600_000L)),
                "statusCode" to "200")
        },
        "/im/v3/helpdesk/front/chat/getUrl" to { obj("web" to "{base}/h5/chat", "socket" to chatUrl) },
        "/im/v3/helpdesk/front/chat/evaluation" to { c ->
            val m = c.member
            if (vendor(c.s("storeId") ?: "0").s("vendorId") != c.s("vendorId")) throw Fail(255, "客服不存在")
            logs(m, "evaluation").add(0, obj("storeId" to c.s("storeId"), "vendorId" to c.s("vendorId"), "evaluateType" to c.s("evaluateType"),
                "evaluateContent" to c.s("evaluateContent"), "createTime" to now()))
            null
        },
        "/member/feedback/saveMemberFeedback" to { c ->
            val m = c.member
            if (c.s("content").isNullOrBlank()) throw Fail(255, "请输入反馈内容")
            m.feedback += obj("feedbackId" to next(), "content" to c.s("content"), "image" to c.s("image"), "phone" to c.s("phone"),
                "createTime" to now(), "state" to 0, "memberId" to m.info["memberId"])
            null
        },
        "/member/feedback/memberFeedbackList" to { c -> slice(c.member.feedback.filter { c.s("state").isNullOrEmpty() || it.s("state") == c.s("state") }.reversed(), c) },
        "/member/cash/add" to { c ->
            val m = c.member
            checkCode(m.mobile, c.s("code"))
            m.accounts += c.p.deepCopy().apply { remove("code"); remove("codeSource"); addProperty("accountId", "${next()}"); addProperty("isLast", 0) }
            null
        },
        "/member/cash/update" to { c ->
            checkCode(c.member.mobile, c.s("code"))
            val a = c.member.accounts.find { it.s("accountId") == c.s("accountId") } ?: throw Fail(255, "提现账户不存在")
            c.p.entrySet().filter { it.key != "code" }.forEach { (k, v) -> a.add(k, v) }
            null
        },
        "/member/cash/list" to { c -> page(c.member.accounts, c) },
        "/member/cash/delete" to { c -> c.member.accounts.removeAll { it.s("accountId") == c.s("accountId") }; null },
        // team, equity donation
        "/member/memberTeam/getMemberAgentDirectUserList" to { c ->
            val m = c.member
            val key = c.s("keyword").orEmpty()
            // orderByType 1: the earliest registered first, else the latest
            val list = members.filter { it.info.s("inviteCode") == m.info.s("invitationCode") && (it.mobile.contains(key) || it.info.s("memberName").contains(key)) }
                .sortedBy { it.info.s("registerTime") }.let { if (c.i("orderByType") == 1) it else it.reversed() }.map {
                obj("memberId" to it.info["memberId"], "memberName" to it.info["memberName"], "memberAvatar" to it.info["memberAvatar"], "phone" to it.mobile,
                    "createTime" to it.info["registerTime"], "memberAgent" to 0, "memberAgentPic" to "")
            }
            obj("dataList" to slice(list, c), "total" to list.size)
        },
        // one member of the team (or the member): the team below it, and what it and its team hold and have spent
        "/member/memberTeam/getMemberTeamData" to { c ->
            val m = c.member
            val who = (listOf(m) + team(m)).find { it.info.s("memberId") == c.s("memberId") } ?: throw Fail(255, "该会员不在您的团队中")
            val all = listOf(who) + team(who)
            obj("sumUser" to "${all.size - 1}", "sumBalance" to money(all.sumOf { it.info["memberBalance"].asBigDecimal }).toPlainString(),
                "sumEquity" to money(all.sumOf { it.info["equity"]?.asBigDecimal ?: BigDecimal.ZERO }).toPlainString(),
                "consumeBalance" to money(all.sumOf { p -> p.orders.filter { it.state in 20..40 }.sumOf { it.total } }).toPlainString())
        },
        "/member/integralLog/donateIntegral" to { c ->
            val m = c.member
            val v = c.s("value")?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw Fail(255, "请输入捐赠金额")
            val have = m.info["equity"]?.asBigDecimal ?: BigDecimal.ZERO
            if (v > have) throw Fail(255, "捐赠金额不可大于当前积分")
            m.info.addProperty("equity", money(have - v))
            logs(m, "donate").add(0, obj("amount" to money(v), "changeValue" to money(v), "fig" to 2, "typeStr" to "慈善捐赠", "createTime" to now()))
            ledger(m, 4, -v, "慈善捐赠")
            c.msg = "捐赠成功"
            null
        },
        "/member/integralLog/getDonateIntegralLog" to { c -> slice(logs(c.member, "donate"), c) },
        "/member/memberAccount/getEquityPageList" to { c -> obj("list" to slice(logs(c.member, "donate"), c)) },
        // the equity weighting: what the member holds and has given away is its total, the donations its released part
        "/member/memberAccount/getEquityReleasePageList" to { c ->
            val m = c.member
            val given = logs(m, "donate")
            val released = given.sumOf { it["amount"].asBigDecimal }
            val total = (m.info["equity"]?.asBigDecimal ?: BigDecimal.ZERO) + released
            val list = if (total.signum() == 0) emptyList() else listOf(obj("typeStr" to "权益值加权", "totalsEquity" to money(total), "releasedEquity" to money(released),
                "status" to if (released >= total) 2 else 1, "createTime" to m.info["registerTime"], "updateTime" to (given.firstOrNull()?.get("createTime") ?: m.info["registerTime"])))
            obj("list" to slice(list, c), "pageNum" to (c.i("pageNum") ?: 1), "pageSize" to 20, "total" to list.size)
        },
        // withdrawal, recharge applications, agent upgrade
        "/member/cash/log/applyWithdraw" to { c ->
            val m = c.member
            val a = m.accounts.find { it.s("accountId") == c.s("accountId") } ?: throw Fail(255, "提现账户不存在")
            if (c.s("payPwd") != m.info.s("payPwd")) throw Fail(255, "支付密码错误")
            val amount = c.s("cashAmount")?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw Fail(255, "请输入兑换金额")
            if (m.info["memberBalance"].asBigDecimal < amount) throw Fail(255, "余额不足")
            m.info.addProperty("memberBalance", money(m.info["memberBalance"].asBigDecimal - amount))
            ledger(m, 7, -amount, "余额兑换")
            logs(m, "cash").add(0, obj("cashId" to next(), "cashSn" to "W$seq", "cashAmount" to money(amount), "serviceFee" to "0.00", "applyTime" to now(),
                "state" to 1, "stateValue" to "兑换中", "receiveType" to a["accountCode"], "receiveAccount" to a["accountNumber"], "receiveName" to a["accountName"], "receiveBank" to a["bankName"]))
            c.msg = "申请已提交"
            null
        },
        "/member/cash/log/list" to { c -> page(logs(c.member, "cash").filter { c.i("state") in listOf(null, 0, it["state"].asInt) }, c) },
        "/member/memberAccount/applyRecharge" to { c ->
            val m = c.member
            val amount = c.s("money")?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw Fail(255, "请输入正确的充值金额")
            logs(m, "recharge").add(0, obj("id" to next(), "orderSn" to "R$seq", "money" to money(amount), "memberRemark" to c.s("remark"),
                "memberId" to m.info["memberId"], "status" to 0, "createTime" to now()))
            null
        },
        "/member/memberAccount/getApplyRechargeList" to { c -> slice(logs(c.member, "recharge"), c) },
        // the balance ledger: type chips with their totals, the log by type, the detail by in/out
        "/member/memberAccount/getBalanceLogTypeList" to { c ->
            c.member.ledger.groupBy { it["type"].asInt }.toSortedMap().map { (t, ls) ->
                obj("type" to t, "desc" to LEDGER_TYPES[t], "total" to money(ls.sumOf { it["amount"].asBigDecimal }).toPlainString())
            }
        },
        "/member/memberAccount/getUserAccountLogPageList" to { c ->
            val list = c.member.ledger.filter { c.s("type").isNullOrEmpty() || it.s("type") == c.s("type") }
            obj("num" to money(list.sumOf { it["amount"].asBigDecimal * (if (it["opType"].asInt == 2) -1 else 1).toBigDecimal() }).toPlainString(), "list" to slice(list, c))
        },
        "/member/balanceLog/list" to { c ->
            val m = c.member
            page(m.ledger.filter { c.i("state") in listOf(null, 0, it["opType"].asInt) }.map {
                obj("changeValue" to it["amount"], "createTime" to it["createTime"], "description" to it["des"], "memberId" to m.info["memberId"],
                    "memberName" to m.info["memberName"], "state" to it["opType"], "type" to it["type"])
            }, c)
        },
        "/member/getMemberCashCouponLog" to { c ->
            val all = c.member.cashCouponLog
            val n = c.i("pageNum") ?: 1
            obj("list" to slice(all, c), "pageNum" to n, "pageSize" to 20, "total" to all.size, "pages" to (all.size + 19) / 20,
                "hasNextPage" to (n * 20 < all.size), "isLastPage" to (n * 20 >= all.size))
        },
        "/member/memberAgentUp/getMemberAgentUpCheckCondition" to { c ->
            val m = c.member
            val direct = members.count { it.info.s("inviteCode") == m.info.s("invitationCode") }
            obj("conditionDesc" to "直推会员满1人", "directNum" to direct, "targetDirectNum" to 1, "finishStatus" to if (direct >= 1) 1 else 0, "joinFee" to 100 * (c.i("upAgent") ?: 5))
        },
        "/member/memberAgentUp/payMemberAgentUp" to { c ->
            val m = c.member
            val level = m.info.getAsJsonArray("upAgentVOList")?.map { it.asJsonObject }?.find { it.s("agent") == c.s("upAgent") } ?: throw Fail(255, "升级等级不存在")
            if (c.s("cityCode").isNullOrEmpty()) throw Fail(255, "请选择城市")
            logs(m, "upgrade").add(0, obj("paySn" to "U${next()}", "agent" to level["agent"], "agentDesc" to level["desc"], "payAmount" to 100 * level["agent"].asInt,
                "payTime" to now(), "payType" to "待支付"))
            obj("paySn" to "U$seq")
        },
        "/member/memberAgentUp/getMemberAgentUpPayList" to { c -> slice(logs(c.member, "upgrade"), c) },
        "/member/memberAgentUp/getMemberAgentUpRecordList" to { c -> slice(logs(c.member, "agentUp"), c) },
        // daily sign-in: reading an article for its needTime makes the day's reward claimable
        "/business/sign/data" to { c ->
            val m = c.member
            val day = now().take(10)
            val piked = logs(m, "sign").sumOf { it["count"].asBigDecimal }
            val state = if (m.info.s("pikeDay") == day) 3 else if (m.info.s("readDay") == day) 2 else 1
            val open = if (state == 3) BigDecimal.ZERO else SIGN_REWARD
            obj("bubble" to emptyList<Any>(), "isPiked" to state, "pikedIntegral" to money(piked), "totalIntegral" to money(piked + open),
                "unPickedIntegral" to money(open), "unPickedFreezeIntegral" to "0.00")
        },
        "/business/sign/isRead" to { c -> obj("isRead" to (c.member.info.s("readDay") == now().take(10)), "needTime" to 10) },
        "/business/sign/read" to { c -> c.member.info.addProperty("readDay", now().take(10)); null },
        "/business/sign/list" to { c ->
            val done = if (c.member.info.s("readDay") == now().take(10)) 1 else 0
            listOf(obj("code" to 1, "title" to "阅读任务", "desc" to "阅读文章10秒", "targetNum" to 1, "finishedNum" to done, "isFinish" to (done == 1)))
        },
        "/business/sign/pike" to { c ->
            val m = c.member
            val day = now().take(10)
            if (m.info.s("readDay") != day) throw Fail(255, "请先完成阅读任务")
            if (m.info.s("pikeDay") == day) throw Fail(255, "今日已领取")
            m.info.addProperty("pikeDay", day)
            m.info.addProperty("memberIntegral", m.info["memberIntegral"].asInt + SIGN_REWARD.toInt())
            logs(m, "sign").add(0, obj("title" to "签到奖励", "count" to money(SIGN_REWARD), "date" to now(), "type" to 1))
            c.msg = "领取成功"
            null
        },
        "/business/sign/history" to { c -> page(logs(c.member, "sign"), c) },
        "/member/surveyQuestion/saveSurveyQuestionRecord" to { c ->
            val items = (c.p.get("itemList") as? JsonArray)?.takeIf { it.size() > 0 } ?: throw Fail(255, "所有选项为必选项")
            logs(c.member, "survey").add(0, obj("surveyQuestionId" to c.s("surveyQuestionId"), "itemList" to items, "createTime" to now()))
            c.msg = "提交成功"
            null
        },
        "/business/redPacket/getCanGrabRedPacketlist" to { c ->
            val m = c.member
            redPackets.filter { it["num"].asInt > 0 && it.s("orderSn") !in m.grabbed }.map {
                obj("orderSn" to it["orderSn"], "redPacketAmount" to it["amount"], "robNum" to it["sumNum"].asInt - it["num"].asInt, "sumNum" to it["sumNum"], "status" to 1)
            }
        },
        "/business/redPacket/grabRedPacketRecord" to { c -> c.member.grabs.reversed().let { obj("list" to slice(it, c), "pageNum" to (c.i("pageNum") ?: 1), "total" to it.size) } },
        "/business/redPacket/grabRedPacketTotal" to { c -> money(c.member.grabs.sumOf { it["robAmount"].asBigDecimal }).toPlainString() },
        // promotions: seckill stages and goods with each member's reminders, red-packet zone goods
        "/mall/promotion/seckill/getSeckillStage" to { obj("list" to seckill["stages"], "pagination" to null, "status" to 1) },
        "/mall/promotion/seckill/goodsList" to { c ->
            val stage = seckill.getAsJsonArray("stages").map { it.asJsonObject }.find { it.s("stageId") == c.s("stageId") } ?: throw Fail(255, "秒杀场次不存在")
            page(seckill.getAsJsonArray("goods").map { it.asJsonObject }.filter { it.s("stageId") == stage.s("stageId") }.map { sg ->
                summary(goods(sg)).apply {
                    sg.entrySet().forEach { (k, v) -> add(k, v) }
                    listOf("state", "stateValue", "startTime", "endTime").forEach { add(it, stage[it]) }
                    addProperty("isRemind", tokens[c.token]?.reminds?.contains(sg.s("stageProductId")) == true)
                }
            }, c)
        },
        "/mall/promotion/seckill/isRemind" to { c ->
            val m = c.member
            val id = c.s("stageProductId") ?: throw Fail(255, "商品不存在")
            c.msg = if (m.reminds.add(id)) "设置提醒成功" else { m.reminds.remove(id); "已取消提醒" }
            null
        },
        "/business/redpackCoupon/getRedpackCouponGoodsList" to { c ->
            val p = c.p.deepCopy().apply { add("lowPrice", c.p["minPrice"]); add("highPrice", c.p["maxPrice"]); if (c.s("categoryId") == "0") remove("categoryId") }
            page(search(Call(c.path, p, c.token, this)).map { summary(it) }, c)
        },
        "/business/system/setting/getSettings" to { c -> c.ids("names").map { data.getAsJsonObject("settings").s(it) } },
        // points mall and points orders: the points are taken on submit, the cash part is paid as an order (ordersOf)
        "/mall/integral/mall/list" to { c ->
            val labels = data.getAsJsonArray("pointsLabels").map { it.asJsonObject }.filter { c.s("labelId").isNullOrEmpty() || it.s("labelId") == c.s("labelId") }
            obj("list" to labels.map { l -> obj("labelId" to l["labelId"], "labelName" to l["labelName"],
                "goodsList" to slice(pointsGoodsList.filter { it.s("labelId") == l.s("labelId") }.map { pointsItem(it) }, c)) }, "status" to 1)
        },
        "/mall/integral/mall/goodsList" to { c -> page(pointsGoodsList.filter { it.s("goodsName").contains(c.s("keyword").orEmpty()) }.map { pointsItem(it) }, c) },
        "/mall/integral/mall/recommendList" to { c -> page(pointsGoodsList.map { pointsItem(it) }, c) },
        "/mall/integral/mall/details" to { c -> pointsDetail(pointsGoods(c.s("integralProductId"))) },
        "/mall/integral/mall/productInfo" to { c -> pointsDetail(pointsGoods(c.s("specValueIds"))) },
        "/mall/integral/orderOperate/check" to { c -> pointsBuy(c, c.member); null },
        "/mall/integral/orderOperate/confirm" to { c ->
            val m = c.member
            val (g, n) = pointsBuy(c, m)
            obj("product" to obj("buyNum" to n, "cashPrice" to g["cashPrice"], "goodsId" to g["integralGoodsId"], "goodsImage" to g["goodsImage"],
                "goodsName" to g["goodsName"], "integralPrice" to g.s("integralPrice"), "productId" to g["productId"], "specValues" to g["specValues"]),
                "integralAmount" to g["integralPrice"].asInt * n, "cashAmount" to money(g["cashPrice"].asBigDecimal * n.toBigDecimal()),
                "memberIntegral" to m.info["memberIntegral"], "storeId" to g["storeId"], "storeName" to store(g.s("storeId"))["storeName"], "isVirtualGoods" to 1)
        },
        "/mall/integral/orderOperate/submit" to { c ->
            val m = c.member
            val a = address(m, c.s("addressId"))
            val (g, n) = pointsBuy(c, m)
            val points = g["integralPrice"].asInt * n
            if (c.s("integral")?.toBigDecimalOrNull()?.compareTo(points.toBigDecimal()) != 0) throw Fail(255, "兑换积分有误")
            m.info.addProperty("memberIntegral", m.info["memberIntegral"].asInt - points)
            g.addProperty("stock", g["stock"].asInt - n)
            val o = newOrder(listOf(pointsLine(g, n)), a, c.s("remark").orEmpty(), "P${next()}").also { m.points += it }
            if (o.total.signum() == 0) { o.state = 20; o.log("积分兑换成功") }
            obj("paySn" to o.paySn, "needPay" to (o.state == 10))
        },
        "/mall/integral/orderPay/payInfo" to { c -> handlers.getValue("/mall/business/orderPay/payInfo")(c) },
        "/mall/integral/order/list" to { c -> slice(c.member.points.reversed().filter { c.i("orderState") == null || it.state == c.i("orderState") }.map { pointsOrderItem(it) }, c) },
        "/mall/integral/order/detail" to { c -> pointsOrderItem(pointsOrder(c.member, c.s("orderSn"))) },
        "/mall/integral/orderOperate/cancel" to { c ->
            val m = c.member
            val o = pointsOrder(m, c.s("orderSn"))
            if (o.state != 10) throw Fail(255, "订单状态已改变，不能取消")
            o.lines.forEach { l ->
                pointsGoods(l.s("productId")).let { it.addProperty("stock", it["stock"].asInt + l["productNum"].asInt) }
                m.info.addProperty("memberIntegral", m.info["memberIntegral"].asInt + l["integral"].asInt)
            }
            o.state = 0; o.log("取消订单")
            null
        },
        "/mall/integral/orderOperate/receive" to { c ->
            val o = pointsOrder(c.member, c.s("orderSn"))
            if (o.state != 30) throw Fail(255, "订单状态已改变，不能确认收货")
            o.state = 40; o.log("确认收货")
            null
        },
        "/mall/integral/orderOperate/delete" to { c ->
            val m = c.member
            val o = pointsOrder(m, c.s("orderSn"))
            if (o.state != 0 && o.state != 40 && o.state != 50) throw Fail(255, "该订单不能删除")
            m.points.remove(o)
            null
        },
        "/mall/integral/orderOperate/updateAddress" to { c ->
            val m = c.member
            val o = pointsOrder(m, c.s("orderSn"))
            if (o.state != 10 && o.state != 20) throw Fail(255, "订单已发货，不能修改地址")
            o.address = address(m, c.s("addressId"))
            null
        },
        "/mall/integral/order/getIntegralOrderProductDeliverList" to { c ->
            val (o, l) = c.member.points.flatMap { o -> o.lines.map { o to it } }.find { it.second.s("orderProductId") == c.s("orderProductId") } ?: throw Fail(255, "订单商品不存在")
            val sent = if (o.state >= 30) l["productNum"].asInt else 0
            obj("deliverNum" to sent, "noDeliverNum" to l["productNum"].asInt - sent, "productNum" to l["productNum"], "productImage" to l["productImage"],
                "goodsName" to l["goodsName"], "list" to if (sent == 0) emptyList() else listOf(obj("id" to "1", "deliverNum" to "$sent", "logisticsCmp" to "顺丰速运",
                    "logisticsCmpCode" to "SF", "logisticsCmpId" to 1, "logisticsNo" to "SF2${o.sn.drop(1)}", "logisticsTime" to o.created, "orderProductId" to l["orderProductId"], "orderSn" to o.sn)))
        },
        "/mall/integral/order/getTrace" to { c ->
            val o = pointsOrder(c.member, c.s("orderSn"))
            obj("expressName" to "顺丰速运", "expressNumber" to "SF2${o.sn.drop(1)}", "goodsImage" to o.lines[0]["productImage"], "type" to "1",
                "routeList" to listOf(obj("acceptTime" to o.created, "acceptStation" to "顺丰速运", "remark" to "商家已发货，顺丰速运已揽收")))
        },
        "/mall/pay/pointsMallWithdrawals" to { c ->
            val m = c.member
            if (m.info.s("realStatus") != "1") throw Fail(255, "请先完成实名认证")
            if (m.accounts.none { it.s("accountId") == c.s("accountId") }) throw Fail(255, "提现账户不存在")
            val points = pointsGoods(c.s("productId"))["integralPrice"].asInt
            if (points > m.info["memberIntegral"].asInt) throw Fail(255, "积分不足")
            m.info.addProperty("memberIntegral", m.info["memberIntegral"].asInt - points)
            null
        },
        // store appeals
        "/mall/seller/storeAppeal/getFinishOrderList" to { c -> c.member.orders.filter { it.state == 40 }.map { appealOrder(it) } },
        "/mall/seller/storeAppeal/saveStoreAppeal" to { c ->
            val m = c.member
            val o = order(m, c.s("orderSn"))
            if (o.state != 40) throw Fail(255, "该订单不能申诉")
            if (c.s("appealCause").isNullOrBlank()) throw Fail(255, "请输入申诉原因")
            if (appeals.any { it.s("orderSn") == o.sn && it.s("status") == "0" }) throw Fail(255, "该订单正在申诉中")
            appeals += obj("id" to "${next()}", "memberId" to m.info["memberId"], "orderSn" to o.sn, "storeId" to o.store["storeId"], "storeName" to o.store["storeName"],
                "appealType" to c.s("appealType"), "appealCause" to c.s("appealCause"), "appealPhone" to c.s("appealPhone"), "appealPic" to c.s("appealPic"),
                "appealTime" to now(), "status" to 0, "adminId" to 0, "adminName" to "", "appealFailCause" to "", "auditTime" to "", "orderListVOList" to listOf(appealOrder(o)))
            null
        },
        "/mall/seller/storeAppeal/getMemberStoreAppealList" to { c ->
            slice(appeals.filter { it["memberId"] == c.member.info["memberId"] && (c.s("status").isNullOrEmpty() || it.s("status") == c.s("status")) }.reversed(), c)
        },
        "/mall/seller/storeAppeal/getMemberStoreAppealInfo" to { c ->
            appeals.find { it.s("id") == c.s("id") && it["memberId"] == c.member.info["memberId"] } ?: throw Fail(255, "申诉记录不存在")
        },
        // decorated pages
        "/mall/system/deco/index" to { deco("home") },
        "/mall/system/deco/special" to { deco("special") },
        "/mall/system/deco/storeIndex" to { c ->
            val st = store(c.s("storeId"))
            deco("store").apply { add("decoId", st["decoId"]); addProperty("showTip", (st["tips"] ?: JsonArray()).toString()) }
        },
        // catalogue: search suggestions, filters, ranking boards, spell and ladder groups, draw records, agreements
        "/mall/goods/searchWords/list" to { c ->
            val key = c.s("keyWord").orEmpty()
            data.getAsJsonArray("searchWords").map { it.asJsonObject }.filter { w -> listOf("wordsContent", "fullPy", "simplePy").any { w.s(it).contains(key, true) } }
                .map { w -> w.deepCopy().apply { addProperty("searchGoodsNum", goodsList.count { it.s("goodsName").contains(w.s("wordsContent")) }) } }
        },
        "/mall/goods/category/screenList" to { c ->
            val gs = search(c)
            obj("attributeList" to emptyList<Any>(),
                "brandList" to gs.distinctBy { it.s("brandId") }.map { obj("brandId" to it["brandId"], "brandName" to it["brandName"], "image" to "{base}/img/brand${it.s("brandId")}.png") },
                "categoryList" to gs.map { it.s("categoryId3") }.distinct().map { obj("categoryId" to it.toInt(), "categoryName" to categoryName(it)) })
        },
        "/mall/goods/rank/categoryList" to { data.getAsJsonArray("ranks").map { it.asJsonObject.s("categoryId") }.distinct().map { obj("categoryId" to it.toInt(), "categoryName" to categoryName(it)) } },
        "/mall/goods/rank/list" to { c ->
            page(data.getAsJsonArray("ranks").map { it.asJsonObject }.filter { it.s("categoryId") == c.s("categoryId") }.map { rank(it) }, c).apply {
                add("rankList", remove("list")); add("typeList", JsonArray())
            }
        },
        "/mall/goods/rank/detail" to { c -> rank(data.getAsJsonArray("ranks").map { it.asJsonObject }.find { it.s("rankId") == c.s("rankId") } ?: throw Fail(255, "榜单不存在")) },
        "/mall/promotion/front/spell/list" to { c ->
            page(promotion("spell", c.s("labelId")).map { g ->
                val price = g["spellPrice"].asBigDecimal
                g.apply {
                    addProperty("spellDiscount", money(g["goodsPrice"].asBigDecimal - price).toPlainString())
                    addProperty("leaderDiscount", money(price - g["leaderPrice"].asBigDecimal).takeIf { it.signum() > 0 }?.toPlainString() ?: "0")
                }
            }, c).apply { add("goodsList", remove("list")); add("labelList", data.getAsJsonObject("spell")["labels"]) }
        },
        "/mall/promotion/ladder/group/detail" to { c ->
            val g = goods(c.s("productId")?.toLongOrNull()) ?: throw Fail(255, "商品不存在")
            val l = ladder(g)?.takeIf { it.s("groupId") == c.s("promotionId") } ?: throw Fail(255, "活动已结束")
            obj("groupId" to l["groupId"], "productId" to g["productId"], "goodsId" to g["goodsId"], "goodsName" to g["goodsName"], "goodsImage" to g["goodsImage"],
                "goodsBrief" to g["goodsBrief"], "specValues" to g["specValues"], "productPrice" to g["goodsPrice"], "currentPrice" to l["spellPrice"],
                "advanceDeposit" to l["advanceDeposit"], "joinedNum" to l["saleNum"], "isCanBuy" to true, "storeId" to g["storeId"])
        },
        "/mall/promotion/seckill/detail" to { c ->
            val g = goods(c.s("productId")?.toLongOrNull()) ?: throw Fail(255, "商品不存在")
            val sg = rows("seckill").find { it.s("productId") == g.s("productId") && it.s("stageProductId") == c.s("promotionId") } ?: throw Fail(255, "活动已结束")
            val st = stage(sg)
            val state = stageState(st)
            val taken = sold(104, sg.s("stageProductId"))
            summary(g).apply {
                sg.entrySet().forEach { (k, v) -> add(k, v) }
                addProperty("state", state)
                listOf("startTime", "endTime").forEach { add(it, st[it]) }
                addProperty("distanceEndTime", time(st.s(if (state == 1) "startTime" else "endTime")) - System.currentTimeMillis())
                addProperty("productStock", sg["seckillStock"].asInt - taken)
                addProperty("buyQuantity", sg["buyQuantity"].asInt + taken)
                addProperty("isRemind", tokens[c.token]?.reminds?.contains(sg.s("stageProductId")) == true)
            }
        },
        "/mall/promotion/front/spell/detail" to { c ->
            val g = goods(c.s("productId")?.toLongOrNull()) ?: throw Fail(255, "商品不存在")
            val sp = rows("spell").find { it.s("productId") == g.s("productId") && it.s("spellId") == c.s("promotionId") } ?: throw Fail(255, "活动已结束")
            val taken = sold(102, sp.s("spellId"))
            summary(g).apply {
                sp.entrySet().forEach { (k, v) -> add(k, v) }
                listOf("spellPrice", "leaderPrice").forEach { addProperty(it, money(sp[it].asBigDecimal).toPlainString()) }
                addProperty("productPrice", money(g["goodsPrice"].asBigDecimal).toPlainString())
                addProperty("leaderIsPromotion", if (sp["leaderPrice"].asBigDecimal < sp["spellPrice"].asBigDecimal) 1 else 0)
                add("spellLabelId", sp["labelId"])
                add("spellLabelName", data.getAsJsonObject("spell").getAsJsonArray("labels").map { it.asJsonObject }.find { it.s("spellLabelId") == sp.s("labelId") }?.get("spellLabelName"))
                addProperty("saleNum", taken)
                addProperty("spellStock", sp["spellStock"].asInt - taken)
                addProperty("spellTeamNum", teams(sp.s("spellId")).size)
                addProperty("isCanBuy", true)
            }
        },
        // the teams members opened that are not full yet, each counting down a day from its opening
        "/mall/promotion/front/spell/teamList" to { c ->
            val sp = rows("spell").find { it.s("spellId") == c.s("spellId") } ?: throw Fail(255, "活动已结束")
            val need = sp["requiredNum"].asInt
            slice(teams(sp.s("spellId")).filterValues { it.size < need }.map { (id, team) ->
                val (leader, o) = team[0]
                val end = time(o.created) + 86_400_000L
                obj("spellTeamId" to id, "spellId" to sp["spellId"], "goodsId" to goods(sp)["goodsId"], "requiredNum" to need, "joinedNum" to team.size,
                    "missingNum" to need - team.size, "leaderMemberId" to leader.info["memberId"], "leaderMemberName" to leader.info["memberName"],
                    "isSelf" to team.any { it.first == tokens[c.token] }, "isSimulateGroup" to false, "state" to 1, "stateValue" to "拼团中", "createTime" to o.created,
                    "endTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(end)), "distanceEndTime" to (end - System.currentTimeMillis()) / 1000,
                    "memberList" to team.map { (tm, _, l) -> obj("isLeader" to l["isLeader"], "memberId" to tm.info["memberId"], "memberName" to tm.info["memberName"], "memberAvatar" to tm.info["memberAvatar"]) })
            }, c)
        },
        "/mall/promotion/ladder/group/list" to { c ->
            page(promotion("ladder", c.s("labelId")), c).apply { add("goodsList", remove("list")); add("labelList", data.getAsJsonObject("ladder")["labels"]) }
        },
        "/mall/promotion/draw/drawRecordList" to { c ->
            val mine = if (c.s("isMyPrize") == "true") c.member.info.s("memberId") else null
            slice(data.getAsJsonArray("drawRecords").map { it.asJsonObject }.filter { it.s("drawId") == c.s("drawId") && (mine == null || it.s("memberId") == mine) }, c)
        },
        "/business/system/agreement/detail" to { c ->
            data.getAsJsonArray("agreements").map { it.asJsonObject }.find { it.s("agreementCode") == c.s("agreementCode") } ?: throw Fail(255, "协议不存在")
        },
        // purchase ranking of this month's paid orders: type 0 retail, 1 gift packs
        "/member/memberAccount/getMemberOrderRank" to { c ->
            c.member
            val month = now().take(7)
            val gift = c.i("type") == 1
            members.map { m ->
                m to m.orders.filter { o -> o.state in 20..40 && o.created.startsWith(month) && o.lines.any { goods(it).s("isGiftPack") == "1" } == gift }
            }.filter { it.second.isNotEmpty() }.sortedByDescending { (_, os) -> os.sumOf { it.total } }.mapIndexed { i, (m, os) ->
                obj("memberId" to m.info.s("memberId"), "memberName" to m.info["memberName"], "areaName" to (m.addresses.firstOrNull()?.s("addressAll") ?: ""),
                    "orderCount" to "${os.size}", "orderAmount" to money(os.sumOf { it.total }).toPlainString(), "rankTopAvatar" to "", "rowNum" to i + 1)
            }.let { obj("month" to month, "rankList" to it) }
        },
    )

    private fun received(m: Member?, cp: JsonObject) =
        cp.deepCopy().apply { (if (m?.coupons?.any { it["couponId"] == cp["couponId"] } == true) 2 else 1).let { addProperty("isReceive", it); addProperty("receivedState", it) } }

    companion object {
        private val AFS_LOGS = mapOf(201 to "商家同意退货，请寄回商品", 202 to "商家拒绝了售后申请", 300 to "商家已退款，退款成功")
        private val AFS_STATES = mapOf(100 to "待商家审核", 101 to "待商家审核", 102 to "待商家收货", 201 to "待买家退货", 202 to "售后关闭", 300 to "退款成功")
        private val SIGN_REWARD = BigDecimal("5.00")
        private val CERT_FEE = BigDecimal("9.90")
        private val LEDGER_TYPES = mapOf(1 to "充值", 2 to "转出", 3 to "转入", 4 to "捐赠", 5 to "消费", 6 to "红包", 7 to "兑换")
        private val STATES = mapOf(0 to "已取消", 10 to "待付款", 20 to "待发货", 30 to "待收货", 40 to "交易完成", 50 to "交易关闭")
        private val ALIASES = listOf("defaultProductId" to "productId", "mainImage" to "goodsImage", "productImage" to "goodsImage",
            "productPrice" to "goodsPrice", "actualSales" to "saleNum", "salesNum" to "saleNum", "productStock" to "goodsStock")

        private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

        private fun daysAhead(n: Int): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + n * 86_400_000L))

        private fun monthsAgo(n: Int): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().apply { add(Calendar.MONTH, -n) }.time)

        private fun money(v: BigDecimal): BigDecimal = v.setScale(2, RoundingMode.HALF_UP)

        private fun tree(v: Any?): JsonElement = MallBackend.gson.toJsonTree(v)

        private fun obj(vararg kv: Pair<String, Any?>) = JsonObject().apply { kv.forEach { (k, v) -> add(k, tree(v)) } }

        private fun JsonObject.s(k: String): String = get(k)?.takeUnless { it.isJsonNull }?.asString ?: ""
    }
}
