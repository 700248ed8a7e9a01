/*
 * Turns home-page decoration modules, delivered as Gson LinkedTreeMap objects, into inflated
 * Android views, and routes taps on them to screens or actions. Each init method that takes a map
 * first round-trips it through JSON into a typed bean, inflates a layout with no parent, fills it
 * and wires its clicks; attaching the returned view is left to the caller. Most taps end in
 * dealDecoClick, which dispatches on Data.url_type, so a new link type needs a branch there.
 * Coupon claims share the lazily created repository and run in standalone coroutine scopes,
 * reporting success by a toast or by relabeling the tapped button.
 */
package com.solvalin.mall.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sysavan.library.core.util.anyToast
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.util.GsonUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.LinkedTreeMap
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCustomDialog
import com.solvalin.mall.compose.ui.main.activity.BrandListActivity
import com.solvalin.mall.compose.ui.main.activity.GroupBuyActivity
import com.solvalin.mall.compose.ui.main.activity.IntegralGoodsListActivity
import com.solvalin.mall.compose.ui.main.activity.LadderBuyActivity
import com.solvalin.mall.compose.ui.main.activity.NormalWebViewActivity
import com.solvalin.mall.compose.ui.main.activity.RankListActivity
import com.solvalin.mall.compose.ui.main.activity.RedPacketActivity
import com.solvalin.mall.compose.ui.main.activity.SnapUpGoodsActivity
import com.solvalin.mall.compose.ui.main.activity.VectorActivity
import com.solvalin.mall.compose.ui.main.adapter.FlowStoreGoodsCouponListAdapter
import com.solvalin.mall.compose.ui.main.adapter.HomeDaPeiAdapter
import com.solvalin.mall.compose.ui.main.adapter.HomeDaPeiAdapter2
import com.solvalin.mall.compose.ui.main.adapter.HomeHeaderGoodsListAdapter
import com.solvalin.mall.compose.ui.main.adapter.HomeHeaderStoreListAdapter
import com.solvalin.mall.compose.ui.main.adapter.HomeImageListAdapter
import com.solvalin.mall.compose.ui.main.adapter.HomeRecommendBannerAdapter
import com.solvalin.mall.compose.ui.main.adapter.ImageList8Adapter
import com.solvalin.mall.compose.ui.main.adapter.NavMenuAdapter
import com.solvalin.mall.compose.ui.mall.activity.CategoryChildActivity
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.mall.activity.SpecialPageActivity
import com.solvalin.mall.compose.ui.personal.AssetsActivity
import com.solvalin.mall.compose.ui.personal.CouponCentreActivity
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.compose.widget.FlowSingleLineLayoutManager
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.ext.getPriceSpannable
import com.solvalin.mall.ext.getTypeSpannable
import com.solvalin.mall.ext.getView
import com.solvalin.mall.ext.log
import com.solvalin.mall.ext.logJson
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.ext.toIntDefault
import com.solvalin.mall.http.resp.Data
import com.solvalin.mall.http.resp.HomeCouponItem
import com.solvalin.mall.http.resp.HomeBanner2Bean
import com.solvalin.mall.http.resp.HomeBannerBean
import com.solvalin.mall.http.resp.HomeCouponBean
import com.solvalin.mall.http.resp.HomeDaPeiBean
import com.solvalin.mall.http.resp.HomeHeaderStoreBean
import com.solvalin.mall.http.resp.HomeImageListBean
import com.solvalin.mall.http.resp.HomeItemRecommendBean
import com.solvalin.mall.http.resp.HomeMenuBean
import com.solvalin.mall.http.resp.HomeMoreTypeBean
import com.solvalin.mall.http.resp.HomeNoticeBean
import com.solvalin.mall.http.resp.Info1
import com.solvalin.mall.http.resp.Info2
import com.solvalin.mall.http.resp.Info3
import com.solvalin.mall.http.resp.Info4
import com.solvalin.mall.http.resp.KeFuBean
import com.solvalin.mall.http.resp.ZtspGoodsBean
import com.littlejerk.rvdivider.DividerHelper
import com.littlejerk.rvdivider.builder.XLinearBuilder
import com.luck.picture.lib.utils.DensityUtil
import com.tbruyelle.rxpermissions3.RxPermissions
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import java.math.BigDecimal
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DecoUtils {
    /**
     * Created on first access and then reused by every coupon claim in this object; nothing else
     * here touches it.
     */
    internal val mallRepository by lazy {
        MallRepository()
    }

    /**
     * Dispatches one decoration tap by its url_type string; an unknown or null type matches no
     * branch and does nothing. When the JSON field info was an object, Gson left it as a
     * LinkedTreeMap, so each branch that needs its fields serializes it back to JSON and reads it
     * into the matching Info class before starting a screen.
     */
    fun dealDecoClick(context: Context, data: Data) {
        when (data.url_type) {
            "category" -> {
                // Only a map-shaped info is used; a scalar or null info makes this branch do
                // nothing.
                if (data.info is LinkedTreeMap<*, *>) {
                    data.info?.run {
                        val jsonString = GsonUtils.toJson(this)
                        val info = GsonUtils.fromJson(jsonString, Info2::class.java)
                        val intent = Intent()
                        // The id goes through toIntDefault and is then passed as a string; a null
                        // categoryId yields the text "null" from the nullable toString.
                        intent.putExtra(
                            "categoryId",
                            info.categoryId?.toIntDefault().toString()
                        )
                        context.start(CategoryChildActivity::class.java, intent)
                    }
                }
            }
            "goods" -> {
                if (data.info is LinkedTreeMap<*, *>) {
                    data.info?.run {
                        val jsonString = GsonUtils.toJson(this)
                        val info = GsonUtils.fromJson(jsonString, Info1::class.java)
                        // Going through BigDecimal converts the id to a Long and drops any
                        // fractional part, so a value such as 1234.0 becomes 1234.
                        val goodId = BigDecimal(info.defaultProductId).toLong()
                        GoodsDetailActivity.start(context, goodId)
                    }
                }
            }
            "keyword" -> {
                // The raw url field is handed over as the search keyword; info is not read for
                // this type.
                val intent = Intent()
                intent.putExtra("keyword", data.url)
                context.start(CategoryChildActivity::class.java, intent)
            }
            "topic" -> {
                if (data.info is LinkedTreeMap<*, *>) {
                    data.info?.run {
                        val jsonString = GsonUtils.toJson(this)
                        val info = GsonUtils.fromJson(jsonString, Info3::class.java)
                        // A topic whose name equals this fixed literal opens the red-packet
                        // screen; any other name opens SpecialPageActivity with decoId as a
                        // string.
                        if ("红包专区" == info.name) {
                            context.start(RedPacketActivity::class.java)
                        } else {
                            SpecialPageActivity.start(
                                context,
                                info.decoId?.toIntDefault().toString(), "topic"
                            )
                        }
                    }
                } else {
                    // A bare Int info is taken as the topic id itself; other scalar types, such as
                    // a Double, start nothing.
                    if (data.info is Int) {
                        SpecialPageActivity.start(
                            context,
                            data.info.toString(), "topic"
                        )
                    }

                }

            }
            "point" -> {
                context.start(IntegralGoodsListActivity::class.java)
            }
            "seckill" -> {
                // Requires an info whose string form is not empty, and the snap-up screen opens
                // only when the parsed seckillId is present.
                if (data.info != null && TextUtils.isEmpty(data.info.toString()).not()) {
                    data.info?.run {
                        val jsonString = GsonUtils.toJson(this)
                        val info = GsonUtils.fromJson(jsonString, Info4::class.java)
                        if (info.seckillId != null) {
                            SnapUpGoodsActivity.start(context, info.seckillId)
                        }
                    }
                }
            }
            "integral" -> {
                // Leaves without opening anything when isLoginTo returns false; the same gate
                // guards rank_list below.
                if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
                AssetsActivity.start(context, 0)
            }
            "getCoupon" -> {
                // The claim runs on the IO dispatcher in a fresh scope that belongs to no screen,
                // and its Boolean result is discarded here.
                CoroutineScope(Dispatchers.IO).launch {
                    getCoupon(data)
                }
            }
            "spell_group" -> {
                context.start(GroupBuyActivity::class.java)
            }
            "ladder_group" -> {
                context.start(LadderBuyActivity::class.java)
            }
            "rank" -> {
                context.start(RankListActivity::class.java)
            }
            "url" -> {
                // Only URLs containing drawId need login; any other URL, including a null one,
                // goes straight to the web screen.
                if (data.url?.contains("drawId") == true && !ConfigLoader.dataStoreConfig.isLoginTo()) {
                    return
                }
                NormalWebViewActivity.start(context, data.url)
            }
            "brand_home" -> {
                context.start(BrandListActivity::class.java)
            }
            "rank_list" -> {
                if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
                context.start(VectorActivity::class.java)
            }
            "voucher_center" -> {
                CouponCentreActivity.start(context)
            }
            "redpacket" -> {
                context.start(RedPacketActivity::class.java)
            }
        }
    }

    /**
     * Like every parse helper below, this re-serializes the Gson map and reads it back as a typed
     * bean, which is how the untyped decoration JSON gets field types.
     */
    private fun parseNavMap(map: LinkedTreeMap<*, *>): HomeMenuBean {
        val json = GsonUtils.toJson(map)
        return GsonUtils.fromJson(json, HomeMenuBean::class.java)
    }

    private fun parseBannerType(map: LinkedTreeMap<*, *>): HomeBannerBean {
        val json = GsonUtils.toJson(map)
        return GsonUtils.fromJson(json, HomeBannerBean::class.java)
    }

    private fun parseBanner2Type(map: LinkedTreeMap<*, *>): HomeBanner2Bean {
        val json = GsonUtils.toJson(map)
        return GsonUtils.fromJson(json, HomeBanner2Bean::class.java)
    }

    /**
     * Public variant that also logs the JSON before reading it, so callers can build the bean that
     * initMoreTypeHeader takes.
     */
    fun parseMoreType(map: LinkedTreeMap<*, *>): HomeMoreTypeBean {
        val json = GsonUtils.toJson(map)
        logJson(json)
        return GsonUtils.fromJson(json, HomeMoreTypeBean::class.java)
    }

    private fun parseTuPianZuHe(map: LinkedTreeMap<*, *>): HomeImageListBean {
        val json = GsonUtils.toJson(map)
        return GsonUtils.fromJson(json, HomeImageListBean::class.java)
    }

    fun parseTuiJianZuHe(map: LinkedTreeMap<*, *>): HomeItemRecommendBean {
        val json = GsonUtils.toJson(map)
        return GsonUtils.fromJson(json, HomeItemRecommendBean::class.java)
    }

    private fun parseDaPeiTreeMap(map: LinkedTreeMap<*, *>): HomeDaPeiBean {
        val json = GsonUtils.toJson(map)
        return GsonUtils.fromJson(json, HomeDaPeiBean::class.java)
    }


    private fun parseNoticeTreeMap(map: LinkedTreeMap<*, *>): HomeNoticeBean {
        val json = GsonUtils.toJson(map)
        return GsonUtils.fromJson(json, HomeNoticeBean::class.java)
    }

    private fun parseKeFuTreeMap(map: LinkedTreeMap<*, *>): KeFuBean {
        val json = GsonUtils.toJson(map)
        return GsonUtils.fromJson(json, KeFuBean::class.java)
    }

    private fun parseCouponTreeMap(map: LinkedTreeMap<*, *>): HomeCouponBean {
        val json = GsonUtils.toJson(map)
        return GsonUtils.fromJson(json, HomeCouponBean::class.java)
    }

    /**
     * Logs the raw JSON before conversion, unlike most sibling parsers.
     */
    private fun parseGoodsListTreeMap(map: LinkedTreeMap<*, *>): ZtspGoodsBean {
        val json = GsonUtils.toJson(map)
        log(json)
        return GsonUtils.fromJson(json, ZtspGoodsBean::class.java)
    }

    private fun parseStoreListTreeMap(map: LinkedTreeMap<*, *>): HomeHeaderStoreBean {
        val json = GsonUtils.toJson(map)
        return GsonUtils.fromJson(json, HomeHeaderStoreBean::class.java)
    }

    /**
     * Builds a carousel from the bean's data list with a circle indicator; each slide tap passes
     * that slide's Data to dealDecoClick.
     */
    fun initBannerHeader(context: Context, map: LinkedTreeMap<*, *>): View {
        val bean = parseBannerType(map)
        // Inflating with a null parent means the XML root's layout params are not applied until
        // the caller adds the view to a container.
        val layout = LayoutInflater.from(context).inflate(R.layout.home_header_banner, null)
        val bannerView = layout.getView<Banner<Data, HomeRecommendBannerAdapter>>(R.id.bannerView)
        val bannerAdapter = HomeRecommendBannerAdapter().apply {
            // The listener receives an untyped item, so the type check skips anything that is not
            // Data.
            setOnBannerListener { data, _ ->
                if (data is Data) {
                    dealDecoClick(context, data)
                }
            }
        }
        // If the layout lacks the banner id, getView yields null and the view is returned without
        // data.
        bannerView?.run {
            setAdapter(bannerAdapter)
            setIndicator(CircleIndicator(context))
            setDatas(bean.data)
        }
        return layout
    }

    /**
     * Shows the menu entries as a single-row grid and dispatches each tapped entry through
     * dealDecoClick.
     */
    fun initNavMapHeader(context: Context, map: LinkedTreeMap<*, *>): View {
        val bean = parseNavMap(map)
        val layout = LayoutInflater.from(context).inflate(R.layout.home_header_menu, null)
        val rcvList = layout.getView<RecyclerView>(R.id.rcv_list)
        rcvList?.run {
            // The span count equals the number of entries, so all of them share one row; 5 entries
            // give 5 columns, and an empty or null list falls back to 1 to keep the count valid.
            this.layoutManager = GridLayoutManager(context, (bean.data?.size ?: 1).coerceAtLeast(1))
            // Turning nested scrolling off keeps this grid from taking part in the outer list's
            // scrolling.
            isNestedScrollingEnabled = false
        }
        val adapter = NavMenuAdapter().apply {
            setOnItemClickListener { _, _, position ->
                dealDecoClick(context, getItem(position))
            }
        }
        rcvList?.adapter = adapter
        adapter.setList(bean.data)
        return layout
    }

    /**
     * Same carousel as initBannerHeader, except that the banner height comes from the bean.
     */
    fun initBanner2Header(context: Context, map: LinkedTreeMap<*, *>): View {
        val bean = parseBanner2Type(map)
        val layout = LayoutInflater.from(context).inflate(R.layout.home_header_banner2, null)
        val bannerView = layout.getView<Banner<Data, HomeRecommendBannerAdapter>>(R.id.bannerView)
        // A missing height falls back to 140 dp converted to pixels by the screen density, for
        // example 420 px at density 3.
        val height: Number = bean.height ?: DensityUtil.dip2px(context, 140F)
        // The number's string form is parsed by toIntDefault and written straight into layout
        // params, so a height from the bean is applied as pixels with no dp conversion.
        bannerView?.layoutParams?.height = height.toString().toIntDefault()
        val bannerAdapter = HomeRecommendBannerAdapter().apply {
            setOnBannerListener { data, _ ->
                if (data is Data) {
                    dealDecoClick(
                        context,
                        data
                    )
                }
            }
        }
        bannerView?.run {
            setAdapter(bannerAdapter)
            setIndicator(CircleIndicator(context))
            setDatas(bean.data)
        }

        return layout
    }

    /**
     * Shows the notice text on one scrolling line and opens the full text in a dialog when the
     * title view is tapped.
     */
    fun initNoticeHeader(context: Context, map: LinkedTreeMap<*, *>): View {
        val bean = parseNoticeTreeMap(map)
        val layout = LayoutInflater.from(context).inflate(R.layout.home_header_notice, null)
        val ivTitle = layout.getView<TextView>(R.id.tv_view)
        ivTitle?.run {
            // ignore repeated clicks within 500 ms
            var hash = 0
            var lastClickTime = 0L
            setOnClickListener {
                // hash starts at 0, so the first tap always records the view's hash and time and
                // goes through; after that the clock decides, so a tap 300 ms after the last
                // accepted one is dropped and one 600 ms after runs. The same pattern guards every
                // click handler below.
                if (hashCode() != hash) {
                    hash = hashCode()
                    lastClickTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - lastClickTime <= 500L) return@setOnClickListener
                    lastClickTime = System.currentTimeMillis()
                }
                showNotice(bean)
            }
        }
        val tvNoticeContent = layout.getView<TextView>(R.id.tv_notice_content)
        // Selecting the TextView is what lets a marquee-ellipsized TextView start scrolling.
        tvNoticeContent?.isSelected = true
        // Without the view the measured width falls back to 1 px.
        val measureText = tvNoticeContent?.paint?.measureText(bean.text) ?: 1F
        val realScreenWidth = DensityUtil.getRealScreenWidth(context)
        // Positive only when the text is narrower than the full physical screen width.
        val minusValue = realScreenWidth - measureText
        // pad the text with spaces so that it fills the screen width
        if (minusValue > 0 && bean.text.isNotEmpty()) {
            // The average character width estimates how many characters would fill the gap: text
            // measuring 600 px over 20 characters gives 30 px each, a 1080 px screen leaves 480
            // px, so count is 16.
            val charWidth = measureText / bean.text.length
            val count = minusValue / charWidth
            // getSpace appends two spaces per counted character, so the example adds 32 spaces;
            // the padded text is written back into the bean, and the dialog opened on tap shows it
            // too.
            bean.text = getSpace(bean.text, count.roundToInt())
        }
        tvNoticeContent?.text = bean.text

        return layout
    }

    /**
     * Inflates the fixed layout without binding any data.
     */
    fun initRollNotice(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.home_header_bonus_notice, null)
    }

    /**
     * Picks between two layouts by dapei_type: 1 gives a titled horizontal list with an optional
     * show-more link, and any other value gives a header image above a horizontal list. In both,
     * tapping an item that has a productId opens its goods detail.
     */
    fun initDaPeiHeader(context: Context, map: LinkedTreeMap<*, *>): View {
        // The pretty-printed JSON only goes to the log; the bean is parsed from the map again on
        // the next lines.
        val jsonString = GsonUtils.toJson(map, true)
        log(jsonString)
        val bean = parseDaPeiTreeMap(map)
        val inflater = LayoutInflater.from(context)
        val layout: View
        if (bean.dapei_type != 1) {
            layout = inflater.inflate(R.layout.home_header_dapei, null)
            layout.getView<View>(R.id.ivImg)?.visibility = View.VISIBLE
            val ivImg = layout.getView<ImageView>(R.id.ivImg)
            ivImg?.run {
                load(bean.dapei_img)
            }
            val rvList = layout.getView<RecyclerView>(R.id.rcv_list)
            rvList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvList?.isNestedScrollingEnabled = false
            // Items whose productId is null ignore taps.
            val adapter = HomeDaPeiAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    getItem(position).productId?.run {
                        GoodsDetailActivity.start(context, this)
                    }
                }
            }
            adapter.setList(bean.data?.info)
            rvList?.adapter = adapter
        } else {
            layout = inflater.inflate(R.layout.home_header_dapei2, null)

            val tvTitle = layout.getView<TextView>(R.id.tvTitle)
            tvTitle?.run {
                text = bean.dapei_title
            }

            val tvShowMore = layout.getView<TextView>(R.id.tvShowMore)
            tvShowMore?.apply {
                // Without a description the arrow drawable is cleared and no click listener is
                // set, so the text stays inert.
                if (TextUtils.isEmpty(bean.dapei_desc)) {
                    setDrawables(0, 0, 0, 0)
                } else {
                    setDrawables(0, 0, R.mipmap.ic_gray_arrow_right, 0)
                    text = bean.dapei_desc
                    // ignore repeated clicks within 500 ms
                    var hash = 0
                    var lastClickTime = 0L
                    setOnClickListener {
                        if (hashCode() != hash) {
                            hash = hashCode()
                            lastClickTime = System.currentTimeMillis()
                        } else {
                            if (System.currentTimeMillis() - lastClickTime <= 500L) return@setOnClickListener
                            lastClickTime = System.currentTimeMillis()
                        }
                        // The bean's url, info and url_type go to dealDecoClick as Data, so its
                        // own url_type picks the target.
                        dealDecoClick(context, Data().apply { url = bean.url; info = bean.info; url_type = bean.url_type })
                    }
                }
            }

            val rvList = layout.getView<RecyclerView>(R.id.rcv_list)
            // Adds 10 spacing between items with no line above the first or after the last,
            // through getLinearLayoutManagerDivider.
            rvList?.addItemDecoration(getLinearLayoutManagerDivider(context))
            rvList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvList?.isNestedScrollingEnabled = false
            val adapter = HomeDaPeiAdapter2().apply {
                setOnItemClickListener { _, _, position ->
                    getItem(position).productId?.run {
                        GoodsDetailActivity.start(context, this)
                    }
                }
            }
            adapter.setList(bean.data?.info)
            rvList?.adapter = adapter
        }

        return layout
    }

    /**
     * Builds an image-combination module whose layout is chosen by sele_style 0 to 8, returning
     * null when the bean has no data or the style is outside that range. Styles 0 and 4 to 7 fill
     * fixed slots by position, 1 and 2 add one ImageView per item, and 3 and 8 bind the list to an
     * adapter.
     */
    fun initTuPianZuHeHeader(context: Context, map: LinkedTreeMap<*, *>, size: Int): View? {
        val bean = parseTuPianZuHe(map)
        val sele_style = bean.sele_style
        val data = bean.data
        if (data == null) return null
        var view: View?
        when (sele_style) {
            0 -> {
                view = LayoutInflater.from(context).inflate(R.layout.image_list_type0, null)
                val viewDivider = view?.getView<View>(R.id.viewDivider)
                // The divider shows only when size is non-zero.
                viewDivider?.visibility = if (size == 0) View.GONE else View.VISIBLE
                loadImageView(view, R.id.image1, data, 0, 1f, 0, 0F, 0F, false, R.mipmap.ic_default_banner)
                loadImageView(view, R.id.image2, data, 1, 1f, 0, 0F, 0F, false, R.mipmap.ic_default_banner)
            }
            1 -> {
                view = LayoutInflater.from(context).inflate(R.layout.image_list_type1, null)
                //动态添加布局
                val root = view!!.findViewById<ViewGroup>(R.id.root)
                // Each item becomes a full-width image with 10 dp top and side margins, stacked in
                // list order; widths and heights are set later by loadImageView.
                data.forEach { info: Data ->
                    val image = ImageView(context)
                    val layoutParams = LinearLayout.LayoutParams(-1, -2)
                    layoutParams.topMargin = DividerHelper.dp2px(10F)
                    layoutParams.marginStart = DividerHelper.dp2px(10F)
                    layoutParams.marginEnd = DividerHelper.dp2px(10F)
                    image.layoutParams = layoutParams
                    // A generated id lets loadImageView find this view again inside its post
                    // callback.
                    val generateViewId = View.generateViewId()
                    image.id = generateViewId
                    image.scaleType = ImageView.ScaleType.CENTER_CROP
                    root.addView(image)
                    loadImageView(
                        view,
                        generateViewId,
                        data,
                        data.indexOf(info),
                        1f,
                        0,
                        0F,
                        10F,
                        false,
                        R.mipmap.ic_default_banner
                    )
                }
            }
            // Same per-item approach with half-width images, no side margin and one 10 dp gap
            // counted; empty images here stay INVISIBLE instead of GONE.
            2 -> {
                view = LayoutInflater.from(context).inflate(R.layout.image_list_type2, null)
                val flex_layout = view!!.findViewById<ViewGroup>(R.id.flex_layout)
                data.forEach { info: Data ->
                    val image = ImageView(context)
                    val layoutParams = LinearLayout.LayoutParams(-1, -2)
                    layoutParams.topMargin = DividerHelper.dp2px(10F)
                    image.layoutParams = layoutParams
                    val generateViewId = View.generateViewId()
                    image.id = generateViewId
                    image.scaleType = ImageView.ScaleType.CENTER_CROP
                    flex_layout.addView(image)
                    loadImageView(
                        view,
                        generateViewId,
                        data,
                        data.indexOf(info),
                        0.5f,
                        1,
                        150F,
                        0F,
                        true,
                        R.mipmap.ic_image_default
                    )
                }
            }
            // Binds the whole list to HomeImageListAdapter and routes each item tap to
            // dealDecoClick.
            3 -> {
                view = LayoutInflater.from(context).inflate(R.layout.image_list_type3, null)
                val rcvList = view?.getView<RecyclerView>(R.id.rcvList)
                rcvList?.run {
                    val adapter = HomeImageListAdapter().apply {
                        setOnItemClickListener { _, _, position ->
                            dealDecoClick(context, getItem(position))
                        }
                        setList(data)
                    }
                    this.adapter = adapter
                }
            }
            // Styles 4 to 7 map list positions to fixed view ids, and a position the list does not
            // reach leaves its slot untouched; ratio is each image's share of the available width.
            4 -> {
                view = LayoutInflater.from(context).inflate(R.layout.image_list_type4, null)
                loadImageView(view, R.id.image1, data, 0, 0.5f, 1, 150F)
                loadImageView(view, R.id.image2, data, 1, 0.5f, 1, 70F)
                loadImageView(view, R.id.image3, data, 2, 0.5f, 1, 70F)
            }
            5 -> {
                view = LayoutInflater.from(context).inflate(R.layout.image_list_type5, null)
                loadImageView(view, R.id.image1, data, 0, 0.33f, 1, 100F)
                loadImageView(view, R.id.image2, data, 1, 0.67f, 1, 100F)
                loadImageView(view, R.id.image3, data, 2, 0.67f, 1, 100F)
                loadImageView(view, R.id.image4, data, 3, 0.33f, 1, 100F)
            }
            // Position order differs from id order here: item 1 goes to image3 and item 2 to
            // image2.
            6 -> {
                view = LayoutInflater.from(context).inflate(R.layout.image_list_type6, null)
                loadImageView(view, R.id.image1, data, 0, 0.5f, 1, 75F)
                loadImageView(view, R.id.image3, data, 1, 0.5f, 1, 150F)
                loadImageView(view, R.id.image2, data, 2, 0.5f, 1, 150F)
                loadImageView(view, R.id.image4, data, 3, 0.5f, 1, 75F)
            }
            // Items 0 to 3 fill image1, image4, image2 and image5, and item 4 fills image3, each
            // at a third of the width.
            7 -> {
                view = LayoutInflater.from(context).inflate(R.layout.image_list_type7, null)
                loadImageView(view, R.id.image1, data, 0, 0.33f, 1, 100F)
                loadImageView(view, R.id.image4, data, 1, 0.33f, 1, 100F)
                loadImageView(view, R.id.image2, data, 2, 0.33f, 1, 100F)
                loadImageView(view, R.id.image5, data, 3, 0.33f, 1, 100F)
                loadImageView(view, R.id.image3, data, 4, 0.33f, 1, 210F)

            }
            // A two-column grid of all items, separated by vertical and horizontal dividers that
            // share one drawable.
            8 -> {
                view = LayoutInflater.from(context).inflate(R.layout.home_header_image_list, null)
                val layoutManager = GridLayoutManager(context, 2)
                val rcvList = view?.getView<RecyclerView>(R.id.rcv_list)
                // The adapter gets a DecoImageClickAction for this context and also routes row
                // taps to dealDecoClick.
                val adapter = ImageList8Adapter(DecoImageClickAction(context)).apply {
                    setOnItemClickListener { _, _, position ->
                        dealDecoClick(context, getItem(position))
                    }
                }
                val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                val dividerItemDecoration2 = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
                val drawable = AppCompatResources.getDrawable(context, R.drawable.test)
                drawable?.run {
                    dividerItemDecoration.setDrawable(this)
                    dividerItemDecoration2.setDrawable(this)
                }
                rcvList?.addItemDecoration(dividerItemDecoration)
                rcvList?.addItemDecoration(dividerItemDecoration2)
                adapter.setList(data)
                rcvList?.run {
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                }
                // Returns early with the same view the fall-through would return.
                return view
            }
            else -> {
                view = null
            }

        }
        return view
    }

    /**
     * Sizes and loads one image slot after layout. Width is the parent's content width minus both
     * horizontal margins and 10 dp per spaceCount, times ratio; height keeps the item's aspect
     * ratio. With a 1080 px content width at density 3, 10 dp margins, spaceCount 1 and ratio 0.5,
     * width is (1080 - 60 - 30) × 0.5 = 495, and an item of 600 by 300 gives height 247 by integer
     * division.
     */
    private fun loadImageView(
        view: View?,
        imageId: Int,
        arrayList: List<Data>,
        position: Int,
        ratio: Float,
        spaceCount: Int,
        height: Float = 0F,
        marginHorizontal: Float = 10F,
        isPlaceholder: Boolean = true,
        @DrawableRes placeholder: Int = R.mipmap.ic_image_default
    ) {
        if (view != null) {
            // Posting waits until the parent has been measured; before layout its measuredWidth
            // would still be 0.
            view.post {
                view.findViewById<ImageView>(imageId)?.run {
                    // A position beyond the list leaves the slot as the layout defined it.
                    if (position < arrayList.size) {
                        val info = arrayList[position]
                        // The test is on img's string form, so only text that is actually empty
                        // counts as no image.
                        if (TextUtils.isEmpty(info.img.toString())) {
                            // With isPlaceholder the slot keeps its space as INVISIBLE; otherwise
                            // GONE collapses it.
                            visibility = if (isPlaceholder) View.INVISIBLE else View.GONE
                        } else {
                            layoutParams.apply {
                                val measuredWidth =
                                    view.measuredWidth - view.paddingStart - view.paddingEnd
                                width =
                                    ((measuredWidth - DividerHelper.dp2px(marginHorizontal) * 2 - DividerHelper.dp2px(10F * spaceCount))
                                            * ratio).toInt()
                                // Height is width times the item's height divided by its parsed
                                // width; parseWidth returns 1 for a percentage width, which makes
                                // the height width times info.height.
                                this.height = width * info.height / info.width.parseWidth()
                            }
                            loadImage(info.img, placeholder)
                            // ignore repeated clicks within 500 ms
                            var hash = 0
                            var lastClickTime = 0L
                            setOnClickListener {
                                if (hashCode() != hash) {
                                    hash = hashCode()
                                    lastClickTime = System.currentTimeMillis()
                                } else {
                                    if (System.currentTimeMillis() - lastClickTime <= 500L) return@setOnClickListener
                                    lastClickTime = System.currentTimeMillis()
                                }
                                // The tapped item's own Data goes to dealDecoClick.
                                dealDecoClick(context, info)
                            }
                        }
                    }

                }
            }

        }
    }

    private fun String.parseWidth(): Int {
        return if (contains("%")) {
            1
        } else {
            this.toDouble().toInt()
        }
    }

    /**
     * Shows the service text and phone number; tapping asks for CALL_PHONE and contacts service
     * only when the permission is granted.
     */
    fun initKeFuView(context: Context, map: LinkedTreeMap<*, *>): View {
        val bean = parseKeFuTreeMap(map)
        val layout = LayoutInflater.from(context).inflate(R.layout.home_header_ke_fu, null)
        // The two fields are joined with no separator.
        layout.findViewById<TextView>(R.id.tv_notice_content).text = bean.text + bean.tel
        val tvView = layout.findViewById<View>(R.id.tv_view)
        // ignore repeated clicks within 500 ms
        var hash = 0
        var lastClickTime = 0L
        tvView.setOnClickListener {
            if (tvView.hashCode() != hash) {
                hash = tvView.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= 500L) return@setOnClickListener
                lastClickTime = System.currentTimeMillis()
            }
            // The context must be a FragmentActivity because RxPermissions is built from it; any
            // other context makes this cast throw.
            RxPermissions(context as FragmentActivity)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe { granted ->
                    if (granted) { // 如果电话权限申请成功
                        SysUtils.contactService(context, bean.tel)
                    }
                }
        }
        return layout
    }

    /**
     * Builds a tab strip with one tab per item, title and subtitle on two lines, and reports the
     * selected tab's position to onTabSelected.
     */
    fun initMoreTypeHeader(
        context: Context,
        item: HomeMoreTypeBean,
        onTabSelected: (Int) -> Unit
    ): View {
        val layout = LayoutInflater.from(context).inflate(R.layout.home_header_more_title, null)
        layout.getView<TabLayout>(R.id.tabLayout)?.run {
            // Clearing first keeps a reused TabLayout from holding stale tabs or listeners.
            clearOnTabSelectedListeners()
            removeAllTabs()
            item.data?.forEachIndexed { index, it ->
                val title = "${it.title}\n${it.sub_title}"
                // The first tab gets the accent color pair and all others gray; these colors are
                // fixed here and do not follow later selection changes.
                val color1 = if (index == 0) R.color.color_FF3015 else R.color.color_999999
                val color2 = if (index == 0) R.color.color_FF3015 else R.color.color_333333
                val spannableStr = title.getTypeSpannable(15, 12, context.getColor(color2), context.getColor(color1))

                addTab(
                    this.newTab().setText(spannableStr)
                )
            }
            // Registered after the tabs, so the automatic selection of the first tab during addTab
            // does not reach onTabSelected; only later selections do.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab reports position 0.
                    onTabSelected.invoke(tab?.position ?: 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
        return layout
    }

    /**
     * Opens the announcement dialog and puts the notice text into it; 0.84f is passed through to
     * showCustomDialog.
     */
    fun showNotice(data: HomeNoticeBean) {
        showCustomDialog(R.layout.dialog_page_annoucement, 0.84f) { _, view ->
            view.findViewById<TextView>(R.id.tv_notice_content)?.text = data.text
        }
    }

    /**
     * Appends two spaces per unit of length; a zero or negative length leaves the text unchanged,
     * and "ab" with length 2 becomes "ab" followed by four spaces.
     */
    private fun getSpace(text: String, length: Int): String {
        return buildString {
            append(text)
            for (i in 0 until length) {
                append("  ")
            }
        }
    }

    /**
     * Builds a store card with logo, name, description, a mark text, an optional coupon row and a
     * three-column goods grid. Tapping the card opens the store page, and tapping a goods cell
     * opens its detail.
     */
    fun initStoreView(context: Context, map: LinkedTreeMap<*, *>): View {
        val bean = parseStoreListTreeMap(map)
        val layout = LayoutInflater.from(context).inflate(R.layout.home_header_store, null)
        layout.findViewById<ImageView>(R.id.shapeStoreAvatar).load(bean.data?.storeLogo)
        layout.findViewById<TextView>(R.id.tvStoreName).text = bean.data?.storeName
        layout.findViewById<TextView>(R.id.tvStoreInfo).text = bean.data?.storeSeoDesc
        // ignore repeated clicks within 500 ms
        var hash = 0
        var lastClickTime = 0L
        layout.setOnClickListener {
            if (layout.hashCode() != hash) {
                hash = layout.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= 500L) return@setOnClickListener
                lastClickTime = System.currentTimeMillis()
            }
            // A tap on the card opens the store's page.
            StoreMainPageActivity.start(context, bean.data?.storeId?.toIntDefault().toString())
        }
        // Only isOwnStore equal to 1 gets the first literal; any other value, including a null
        // store, gets the second.
        layout.findViewById<TextView>(R.id.tvMark).text = if (bean.data?.isOwnStore == 1) {
            "自营"
        } else {
            "入驻"
        }
        val rcvCouponList = layout.findViewById<RecyclerView>(R.id.rcvCouponList)
        val couponList = bean.data?.couponList
        // The coupon row is made visible only with at least one coupon; otherwise it keeps the
        // visibility set in the layout.
        if (couponList?.isNotEmpty() == true) {
            rcvCouponList.visibility = View.VISIBLE
            val adapter = FlowStoreGoodsCouponListAdapter()
            rcvCouponList.layoutManager = FlowSingleLineLayoutManager()
            adapter.setList(bean.data?.couponList)
            rcvCouponList.adapter = adapter
        }
        val rcvList = layout.findViewById<RecyclerView>(R.id.rcvGoods)
        // Vertical scrolling is off so the grid does not scroll on its own and the page scrolls
        // instead.
        rcvList.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean = false
        }
        val adapter = HomeHeaderStoreListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                GoodsDetailActivity.start(context, getItem(position).productId)
            }
        }
        adapter.setList(bean.data?.info)
        rcvList.adapter = adapter


        return layout
    }

    /**
     * Fills at most the first two coupons of the bean into two included card views; further
     * coupons are not shown. Each card's button claims its own coupon.
     */
    fun initCouponView(context: Context, map: LinkedTreeMap<*, *>): View {
        val bean = parseCouponTreeMap(map)
        val layout = LayoutInflater.from(context).inflate(R.layout.home_header_coupon_list, null)
        bean.data?.run {
            if (isNotEmpty()) {
                //第一条数据
                get(0).run {
                    val includeCoupon1 = layout.findViewById<View>(R.id.includeCoupon1)

                    val tvCouponPrice = includeCoupon1.findViewById<TextView>(R.id.tvCouponPrice)
                    val tvCouponTitle = includeCoupon1.findViewById<TextView>(R.id.tvCouponTitle)
                    val tvCouponDesc = includeCoupon1.findViewById<TextView>(R.id.tvCouponDesc)
                    val tvGetCoupon = includeCoupon1.findViewById<TextView>(R.id.tvGetCoupon)
                    // Type 2 is shown as a discount: publishValue divided by 10 to two decimals
                    // plus a suffix, with the split index for getPriceSpannable three characters
                    // from the end. Other types show a currency sign and the integer value, split
                    // right after the sign.
                    if (couponType == 2) {
                        log(publishValue)
                        val text = "${MathUtils.divide(publishValue, 10, 2)}折"
                        tvCouponPrice.text = text.getPriceSpannable(text.length - 3,
                            26,
                            15
                        )
                    } else {
                        tvCouponPrice.text = "¥${publishValue.toIntDefault()}".getPriceSpannable(1,
                            14,
                            26
                        )
                    }

                    tvCouponDesc.text = couponName

                    tvCouponTitle.text = couponContent
                    // ignore repeated clicks within 500 ms
                    var hash = 0
                    var lastClickTime = 0L
                    tvGetCoupon.setOnClickListener {
                        if (tvGetCoupon.hashCode() != hash) {
                            hash = tvGetCoupon.hashCode()
                            lastClickTime = System.currentTimeMillis()
                        } else {
                            if (System.currentTimeMillis() - lastClickTime <= 500L) return@setOnClickListener
                            lastClickTime = System.currentTimeMillis()
                        }
                        // Inside run, this is the coupon item, so the claim uses this card's
                        // couponId and relabels this card's button.
                        getCoupon(this, tvGetCoupon)
                    }
                }
            }
            if (size >= 2) {
                //第二条数据
                get(1).run {
                    val includeCoupon2 = layout.findViewById<View>(R.id.includeCoupon2)
                    // Made visible only in this branch, so with a single coupon the second card
                    // keeps the layout's visibility.
                    includeCoupon2.visibility = View.VISIBLE
                    val tvCouponPrice = includeCoupon2.findViewById<TextView>(R.id.tvCouponPrice)
                    val tvCouponTitle = includeCoupon2.findViewById<TextView>(R.id.tvCouponTitle)
                    val tvCouponDesc = includeCoupon2.findViewById<TextView>(R.id.tvCouponDesc)
                    val tvGetCoupon = includeCoupon2.findViewById<TextView>(R.id.tvGetCoupon)

                    if (couponType == 2) {
                        log(publishValue)
                        val text = "${MathUtils.divide(publishValue, 10, 2)}折"
                        tvCouponPrice.text = text.getPriceSpannable(text.length - 3,
                            26,
                            15
                        )
                    } else {
                        tvCouponPrice.text = "¥${publishValue.toIntDefault()}".getPriceSpannable(1,
                            14,
                            26
                        )
                    }
                    tvCouponDesc.text = couponName
                    tvCouponTitle.text = couponContent
                    // ignore repeated clicks within 500 ms
                    var hash = 0
                    var lastClickTime = 0L
                    tvGetCoupon.setOnClickListener {
                        if (tvGetCoupon.hashCode() != hash) {
                            hash = tvGetCoupon.hashCode()
                            lastClickTime = System.currentTimeMillis()
                        } else {
                            if (System.currentTimeMillis() - lastClickTime <= 500L) return@setOnClickListener
                            lastClickTime = System.currentTimeMillis()
                        }
                        getCoupon(this, tvGetCoupon)
                    }
                }
            }

        }


        return layout
    }


    /**
     * Lists the bean's goods in the layout's RecyclerView; tapping a row opens goods details by
     * productId.
     */
    fun initGoodsListView(context: Context, map: LinkedTreeMap<*, *>): View {
        val bean = parseGoodsListTreeMap(map)
        val layout = LayoutInflater.from(context).inflate(R.layout.home_header_goods_list, null)
        val rcvGoodsList = layout.findViewById<RecyclerView>(R.id.rcvGoodsList)
        val adapter = HomeHeaderGoodsListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                GoodsDetailActivity.start(context, getItem(position).productId)
            }
        }
        adapter.setList(bean.data?.info)
        rcvGoodsList.adapter = adapter

        return layout
    }

    /**
     * 领取优惠券：data.info 为券 id（从装修 JSON 解析时是 Double）；返回是否领取成功
     */
    private suspend fun getCoupon(data: Data): Boolean {
        // Gson reads numbers in untyped JSON as Double, so any Number is accepted and truncated,
        // e.g. 15.0 becomes 15; a non-number or null info returns false without a request.
        val couponId = (data.info as? Number)?.toInt() ?: return false
        val model = mallRepository.receiveCoupon(couponId)
        // A failed claim is already shown by requestHttp (the envelope's msg).
        if (model.success) "领取成功".anyToast()
        return model.success
    }

    /**
     * 首页优惠券模块的领取按钮，领取成功后显示"已领取"
     */
    private fun getCoupon(item: HomeCouponItem, tvGetCoupon: TextView) {
        // Runs on the main dispatcher so the button text can be set directly from the result of
        // the suspend claim.
        CoroutineScope(Dispatchers.Main).launch {
            // Wraps couponId in a Data so both coupon paths share one claim routine.
            if (getCoupon(Data().apply { info = item.couponId })) tvGetCoupon.text = "已领取"
        }
    }

    /**
     * Builds a linear divider with 10 spacing and no line above the first item or after the last.
     */
    private fun getLinearLayoutManagerDivider(context: Context): RecyclerView.ItemDecoration {
        val xlinearBuilder = XLinearBuilder(context)
            .setSpacing(10f)
            .setShowFirstTopLine(false)
            .setShowLastLine(false)
            .build()
        return xlinearBuilder
    }
}
