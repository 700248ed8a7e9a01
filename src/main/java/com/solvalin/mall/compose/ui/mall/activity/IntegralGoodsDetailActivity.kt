/*
 * Shows one points-mall product: an image banner, name, prices, an HTML detail page in a WebView,
 * and a bottom sheet where the user picks specs and a quantity, then buys or exchanges. initData
 * starts loading through the ViewModel and observes its LiveData. The goods detail fills the page,
 * the default product sets the price and button state, and a product reload from a spec click
 * refreshes the open sheet. Buy and exchange each run the same checks (login, state 3, quantity,
 * stock) before handing off to the ViewModel. The ViewModel's results then open the order-confirm,
 * exchange or real-name screen.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsSkuAdapter
import com.solvalin.mall.compose.ui.order.activity.ConfirmIntegralOrderActivity
import com.solvalin.mall.compose.ui.personal.RealNameActivity
import com.solvalin.mall.compose.vm.IntegralGoodsDetailViewModel
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.ActivityIntegralGoodsDetailBinding
import com.solvalin.mall.ext.copy
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.IntegralDefaultProduct
import com.solvalin.mall.http.resp.IntegralGoodsDetailBean
import com.solvalin.mall.http.resp.IntegralProductBean
import com.solvalin.mall.http.resp.Spec
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * 描述：积分商品详情
 */
class IntegralGoodsDetailActivity : CommonActivity<ActivityIntegralGoodsDetailBinding>() {

    /**
     * The ViewModel is built against this activity's own store and default factory, so it lives as
     * long as the activity.
     */
    private val viewModel: IntegralGoodsDetailViewModel by ViewModelLazy(
        IntegralGoodsDetailViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Views inside the SKU sheet, rebound on each showSkuDialog. The product observer writes to
     * them, and those writes are skipped while they are still null because no sheet has been shown
     * yet.
     */
    private var tvCount: TextView? = null
    private var shapeImage: ShapeableImageView? = null
    private var tvSkuPrice: TextView? = null
    private var tvMarkPrice: TextView? = null
    private var tvSkuSelected: TextView? = null

    /**
     * Built once, so skuIds (position to spec value id) carries over between sheet openings.
     * showSkuDialog seeds it only when it is empty.
     */
    private val skuAdapter: GoodsSkuAdapter by lazy {
        GoodsSkuAdapter().apply {
            // A value with checkState 3 is ignored. Any other pick replaces the id at that row,
            // resets the quantity to 1 and asks for the matching product. Example: skuIds {0:"12",
            // 1:"34"} gives the query "12,34", and empty ids are skipped.
            setItemClick { positionItem, specValue ->
                if (specValue.checkState == 3) {
                    return@setItemClick 0
                }
                this.skuIds[positionItem] = specValue.specValueId//记录当前已选中的规格id
                notifyDataSetChanged()
                val defaultProduct = viewModel.defaultProduct.value
                defaultProduct?.buyNum = 1
                //获取当前的规格数据
                val buffer = StringBuilder()
                for ((index, key) in this.skuIds.keys.withIndex()) {
                    val id = this.skuIds[key]
                    if (!TextUtils.isEmpty(id)) {
                        if (buffer.isNotEmpty()) buffer.append(",")
                        buffer.append(id)
                    }
                }
                viewModel.showLoadingUI(true)
                viewModel.getProductInfo(viewModel.goodsDetail.value?.data?.integralGoodsId ?: "", buffer.toString())
            }
        }
    }

    /**
     * Handles a product reload after a spec pick. Assigning defaultProduct also fires its own
     * observer, which updates the main page, while this block refreshes the sheet's image, prices,
     * spec text and count.
     */
    private val observer = Observer<IntegralProductBean> {
        viewModel.showLoadingUI(false)
        if (it != null) {
            viewModel.defaultProduct.value = it.defaultProduct

            it.defaultProduct?.buyNum = 1
            tvSkuPrice?.text = ("¥" + it.defaultProduct?.cashPrice).getPriceSpannable1(13, 17, 12)

            tvMarkPrice?.text = "原价：¥" + it.defaultProduct?.marketPrice
            tvMarkPrice?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            tvSkuSelected?.text = "已选规格：" + it.defaultProduct?.specValues

            val buyNum = viewModel.defaultProduct.value?.buyNum
            // A quantity of 0 is shown as "1", and a null quantity is shown as "null".
            tvCount?.text = if (buyNum == 0) "1" else buyNum.toString()

            it.defaultProduct?.goodsPics?.let { pics ->
                if (pics.isNotEmpty()) {
                    shapeImage?.loadImage(pics[0])
                }
            }
        }
    }

    /**
     * Reads 0 when the extra is missing or was put as null, and initData then shows a toast and
     * closes.
     */
    private val goodsId: Long by lazy { intent.getLongExtra("ProductId", 0) }

    companion object {
        fun start(context: Context, goodsId: Long?) {
            val intent = Intent(context, IntegralGoodsDetailActivity::class.java)
            intent.putExtra("ProductId", goodsId)
            context.startActivity(intent)
        }
    }

    /**
     * Sets up the banner, the scroll-driven tab bar and the click handlers before configuring the
     * WebView that shows the rich-text description.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initBanner()

        setOnNestedScrollViewListener()

        setListener()

        //-------------------------------商品详情web-------------------------------------
        val webSettings = viewBinding.webDetailList.getSettings()
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true) //支持js打开新窗口
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE) //缓存模式
        webSettings.setDomStorageEnabled(false) //DOM存储API

        webSettings.setPluginState(WebSettings.PluginState.ON) //支持插件
        webSettings.setAllowContentAccess(true) // 是否可访问Content Provider的资源

        //混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW) //支持https与http混合模式
        webSettings.setBlockNetworkImage(false)
        webSettings.setSupportZoom(false)
        webSettings.setBuiltInZoomControls(false)
        webSettings.setDisplayZoomControls(false)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setLoadsImagesAutomatically(true)

        webSettings.setDefaultTextEncodingName("utf-8")

        viewBinding.webDetailList.setHorizontalScrollBarEnabled(false)
        viewBinding.webDetailList.setWebChromeClient(WebChromeClient())
        viewBinding.webDetailList.setWebViewClient(WebViewClient())

        viewBinding.webDetailList.setLayerType(View.LAYER_TYPE_NONE, null)

        // Members with memberGrade 0 never see the exchange button, here or in the sheet.
        viewBinding.tvExchange.visibility = if (viewModel.userInfo?.memberGrade == 0) View.GONE else View.VISIBLE
    }

    /**
     * Stops and destroys the WebView after the base teardown, clearing its cache and chrome client
     * first.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewBinding.webDetailList.stopLoading()
        viewBinding.webDetailList.webChromeClient = null
        viewBinding.webDetailList.settings.javaScriptEnabled = false
        viewBinding.webDetailList.clearCache(true)
        viewBinding.webDetailList.destroy()
    }

    private fun setOnNestedScrollViewListener() {
        // The tab bar fades in over the height of rlTitle1. Example: height 200 and scrollY 50
        // gives alpha 0.25, and at 200 or more it is fully opaque. The selected tab flips to
        // detail once the scroll passes the top of llDetail minus 98dp.
        viewBinding.nestedScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val height = viewBinding.rlTitle1.height
            //根据滚动距离渐变显示标签栏
            if (scrollY <= 0) {
                viewBinding.rbTab.alpha = 0f
                viewBinding.rbTab.visibility = View.GONE
            } else if (scrollY in 1..<height) {
                viewBinding.rbTab.visibility = View.VISIBLE
                val scale = scrollY.toFloat() / height
                viewBinding.rbTab.alpha = scale
            } else {
                viewBinding.rbTab.visibility = View.VISIBLE
                viewBinding.rbTab.alpha = 1f
            }
            if (scrollY > getY(viewBinding.llDetail)) {
                viewBinding.rbDetail.isChecked = true
            } else {
                viewBinding.rbGoods.isChecked = true

            }

        }
    }

    /**
     * Opens the bottom sheet for the given product. Only a state of 3 gets the active buy and
     * exchange styles, and the click handlers check the state again themselves.
     */
    fun showSkuDialog(item: IntegralDefaultProduct, specs: List<Spec>?, state: Int?) {

        showBottomDialog(this, R.layout.dialog_intagral_sku_layout) { dialog, view ->

            view.findViewById<TextView>(R.id.tvBuy).also {
                if (state != 3) {
                    it.setBackgroundResource(R.drawable.shape_999999_35dp)
                    it.text = "商品已下架"
                } else {
                    it.setBackgroundResource(R.drawable.shape_ff5536_to_f2142e_35dp)
                    it.text = "购买"
                }
            }.clickDelay {
                dialogClickBuy(dialog, state)
            }

            val tvExchange = view.findViewById<TextView>(R.id.tvExchange)
            tvExchange.visibility = if (viewModel.userInfo?.memberGrade == 0) View.GONE else View.VISIBLE

            if (state != 3) {
                tvExchange.setBackgroundResource(R.drawable.shape_999999_35dp)
            } else {
                tvExchange.setBackgroundResource(R.drawable.shape_ffbb4d_to_ff9f4d_35dp)
            }
            tvExchange.clickDelay {
                dialogClickExchange(dialog, state)
            }

            view.findViewById<View>(R.id.ivClose).setOnClickListener {
                dialog.dismiss()
            }

            // The count field is the single source for the quantity. Minus stops at 1, plus has no
            // upper bound here, and the stock limit is checked only on buy or exchange.
            tvCount = view.findViewById(R.id.tvCount)
            val buyNum = viewModel.defaultProduct.value?.buyNum
            tvCount?.text = if (buyNum == 0) "1" else buyNum.toString()

            view.findViewById<View>(R.id.ivReduce).setOnClickListener {
                val count = tvCount?.text.toString().toInt()
                if (count > 1) {
                    val reduce = count - 1
                    tvCount?.text = reduce.toString()
                }
            }

            view.findViewById<View>(R.id.ivAdd).setOnClickListener {
                val add = tvCount?.text.toString().toInt()
                val count = add + 1
                tvCount?.text = count.toString()
            }

            // These fields now point into this sheet, so later product reloads from spec clicks
            // redraw it.
            shapeImage = view.findViewById(R.id.shapeImage)
            tvSkuPrice = view.findViewById(R.id.tvSkuPrice)
            tvMarkPrice = view.findViewById(R.id.tvMarkPrice)
            tvSkuSelected = view.findViewById(R.id.tvSkuSelected)

            view.findViewById<RecyclerView>(R.id.rcvSkuList).apply {
                layoutManager = LinearLayoutManager(this@IntegralGoodsDetailActivity)
                adapter = skuAdapter
            }

            item.goodsPics?.let {
                if (it.isNotEmpty()) {
                    shapeImage?.loadImage(it[0])
                }
            }

            tvSkuPrice?.text = ("¥" + item.cashPrice).getPriceSpannable1(13, 17, 12)

            tvMarkPrice?.text = "原价：¥" + item.marketPrice
            tvMarkPrice?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            tvSkuSelected?.text = "已选规格：" + item.specValues //拼接中文

            //特殊规格处理
            if (this.skuAdapter.skuIds.isEmpty()) {
                val valueIds = item.specValueIds
                if (valueIds != null) {
                    val list = valueIds.split(",")
                    for ((index, value) in list.withIndex()) {
                        //记录规格
                        this.skuAdapter.skuIds.put(index, value)
                    }
                }
            }
            skuAdapter.setList(specs)
        }
    }

    /**
     * The gates run in order: login, state 3, a non-zero count, then stock. A null productStock
     * skips both stock checks.
     */
    private fun dialogClickBuy(
        dialog: Dialog,
        state: Int?
    ) {
        if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
        if (state != 3) return
        val countNum = tvCount?.text.toString()
        if (countNum.toInt() == 0) {
            "购买数量不能为0".anyToast()
            return
        }

        val defaultProduct = viewModel.defaultProduct.value

        //判断库存
        defaultProduct?.productStock?.let {
            if (it == 0) {
                "商品已抢光".anyToast()
                return
            }

            // Example: with stock 5, a count of 6 shows the out-of-range toast and the sheet stays
            // open.
            if (countNum.toInt() > it) {
                "购买数量超出范围".anyToast()
                return
            }
        }

        // The quantity is stored on the shared default product before orderCheck, because the
        // checkSuccess observer reads buyNum from there to open the confirm screen.
        defaultProduct?.buyNum = countNum.toInt()
        viewModel.orderCheck(defaultProduct?.integralProductId ?: "", countNum.toInt(), defaultProduct?.integralPrice ?: "", defaultProduct?.cashPrice.toString())

        dialog.dismiss()
    }

    /**
     * Runs the same gates as buy, then asks for the real-name status. The mHasCertification
     * observer decides which screen opens next.
     */
    private fun dialogClickExchange(dialog: Dialog, state: Int?) {
        if (!ConfigLoader.dataStoreConfig.isLoginTo()) return

        if (state != 3) return
        val countNum = tvCount?.text.toString()
        if (countNum.toInt() == 0) {
            "购买数量不能为0".anyToast()
            return
        }
        //判断库存
        val defaultProduct = viewModel.defaultProduct.value
        defaultProduct?.productStock?.let {
            if (it == 0) {
                "商品已抢光".anyToast()
                return
            }

            if (countNum.toInt() > it) {
                "购买数量超出范围".anyToast()
                return
            }
        }

        viewModel.checkCertification()
        defaultProduct?.buyNum = countNum.toInt()
        dialog.dismiss()
    }

    /**
     * Opens a small menu anchored under ivMoreBlack and lifted 10dp. Both entries dismiss it and
     * open MainActivity with a different index.
     */
    private fun showMorePop() {
        val view = layoutInflater.inflate(R.layout.pop_goods_detail, null)
        val pop = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        pop.isOutsideTouchable = true
        pop.showAsDropDown(viewBinding.ivMoreBlack, 0, -UIUtil.dip2px(this, 10.0))

        view.findViewById<TextView>(R.id.tv_home).setOnClickListener {
            pop.dismiss()
            MainActivity.start(this, 0)
        }

        view.findViewById<TextView>(R.id.tv_person).setOnClickListener {
            pop.dismiss()
            MainActivity.start(this, 4)
        }
    }

    /**
     * A missing id ends the screen before any load. The observers are registered after
     * loadGoodsDetail is called, and LiveData still delivers the latest value when observed.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (goodsId == 0L) {
            "数据异常，请稍后再试".anyToast()
            finish()
            return
        }
        viewModel.showLoadingUI(true)

        viewModel.loadGoodsDetail(goodsId.toString())

        viewModel.goodsDetail.observe(this) {
            viewModel.showLoadingUI(false)
            val state = it.state
            val data = it.data
            // Only a response with state 200 and a body fills the page. Anything else leaves a
            // grey button that the tvBuy handler will not act on, because the goods data is
            // missing.
            if (state == 200 && data != null) {
                initPageData(data)
            } else {
                viewBinding.tvBuy.setBackgroundResource(R.drawable.shape_999999_35dp)
                viewBinding.tvBuy.text = "购买"
            }
        }

        // True opens the exchange screen and false opens real-name verification. A null value does
        // nothing.
        viewModel.mHasCertification.observe(this) { boo ->
            if (boo == true) {
                val defaultProduct = viewModel.defaultProduct.value

                GoodsExchangeActivity.start(this, defaultProduct?.integralProductId)
            } else if (boo == false) {
                start(RealNameActivity::class.java)
            }
        }

        viewModel.productBean.observe(this, observer)

        viewModel.defaultProduct.observe(this) {
            if (it != null) {
                setDefaultProductData(it)
            }
        }

        // A successful order check opens order confirmation with the stored quantity, or 1 if none
        // was stored.
        viewModel.checkSuccess.observe(this) {
            if (it) {
                val defaultProduct = viewModel.defaultProduct.value

                val buyNum = defaultProduct?.buyNum ?: 1

                ConfirmIntegralOrderActivity.start(this, defaultProduct?.integralProductId, buyNum)
            }
        }

        viewModel.onCreate(this)
    }

    /**
     * The button state is chosen in priority order: goods that are loaded with a state other than
     * 3 show off-shelf, then null or non-zero stock shows buy, then zero stock shows sold out.
     * When the goods are not yet loaded, the first check is skipped.
     */
    private fun setDefaultProductData(item: IntegralDefaultProduct) {
        viewBinding.tvPrice.text = ("¥" + item.cashPrice).getPriceSpannable1(14, 20, 14)
        viewBinding.tvGoodsSku.text = item.specValues
        val productStock = item.productStock
        val goods = viewModel.goodsDetail.value?.data
        if (goods != null && goods.state != 3) {
            viewBinding.tvBuy.setBackgroundResource(R.drawable.shape_999999_35dp)
            viewBinding.tvBuy.text = "商品已下架"
        } else if (productStock == null || productStock != 0) {
            //判断库存
            viewBinding.tvBuy.text = "购买"
            viewBinding.tvBuy.setBackgroundResource(R.drawable.shape_ff5536_to_f2142e_35dp)
        } else {
            viewBinding.tvBuy.text = "商品已抢光"
            viewBinding.tvBuy.setBackgroundResource(R.drawable.shape_999999_35dp)
        }

    }

    /**
     * Fills the static page from the detail. The button text set here can be replaced later by
     * setDefaultProductData when the default product arrives.
     */
    private fun initPageData(bean: IntegralGoodsDetailBean) {

        viewBinding.bannerView.setDatas(bean.defaultProduct?.goodsPics)

        viewBinding.tvGoodsName.text = bean.goodsName
        viewBinding.tvSubName.text = bean.goodsBrief
        viewBinding.tvSales.text = "已兑换：" + (bean.sales ?: 0)

        viewBinding.tvMarkPrice.text = "原价：¥" + bean.defaultProduct?.marketPrice
        viewBinding.tvMarkPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // goodsDetails is passed through Html.fromHtml and turned into a string, then wrapped by
        // getHtml. The base URL sets the origin for any relative links inside it.
        val string = Html.fromHtml(bean.goodsDetails).toString()

        viewBinding.webDetailList.loadDataWithBaseURL("http://webhost.net", getHtml(string), "text/html", "UTF-8", null)

        val state = bean.state
        if (state == null || state != 3) {
            viewBinding.tvBuy.setBackgroundResource(R.drawable.shape_999999_35dp)
            viewBinding.tvBuy.text = "商品已下架"
        } else {
            viewBinding.tvBuy.setBackgroundResource(R.drawable.shape_ff5536_to_f2142e_35dp)
            viewBinding.tvBuy.text = "兑换"
        }
    }

    /**
     * Forces images to the page width with their aspect ratio kept, and lets long words wrap, so
     * the detail content fits the WebView without side scrolling.
     */
    private var css = "<style type=\"text/css\"> img {width:100%;height:auto;}body {word-break:break-all;}</style>"

    /**
     * Wraps the body in a full page with a device-width viewport, which goes together with the
     * wide-viewport and overview settings made in initView.
     */
    private fun getHtml(html: String): String {
        val sb = StringBuilder()
        sb.append("<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">").append(
            css
        ).append("</head><body>").append(html)
            .append("</body></html>")
        return sb.toString()
    }

    private fun initBanner() {
        // Starts with no data and loads each image URL with Glide. setDatas in initPageData
        // supplies the list.
        val bannerAdapter = object : BannerImageAdapter<String>(null) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int
            ) {
                // 图片加载自己实现
                Glide.with(holder.itemView)
                    .load(data)
                    .into(holder.imageView)
            }
        }

        viewBinding.bannerView.also {
            it.adapter = bannerAdapter
            it.indicator = CircleIndicator(this)
            it.addBannerLifecycleObserver(this)
            it.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // The page counter is one-based. Example: position 0 of 4 real pages shows "1/4".
                override fun onPageSelected(position: Int) {
                    viewBinding.tvCount.text = "${position.plus(1)}/${bannerAdapter.realCount}"
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

    }

    private fun setListener() {
        viewBinding.ivBackShape.clickDelay { finish() }

        viewBinding.ivBackBorder.clickDelay { finish() }

        viewBinding.ivMoreShape.clickDelay {
            showMorePop()
        }

        viewBinding.ivMoreBlack.clickDelay {
            showMorePop()
        }

        // The spec row opens the sheet whatever the state is. The buy and exchange buttons open it
        // only when the state is 3. All three wait until both the detail and the default product
        // are loaded.
        viewBinding.tvGoodsSku.clickDelay {
            val data = viewModel.goodsDetail.value?.data ?: return@clickDelay
            val bean = viewModel.defaultProduct.value ?: return@clickDelay
            showSkuDialog(bean, data.specs, data.state)
        }

        viewBinding.tvBuy.clickDelay {
            val data = viewModel.goodsDetail.value?.data ?: return@clickDelay

            if (data.state != 3) return@clickDelay

            val bean = viewModel.defaultProduct.value ?: return@clickDelay
            showSkuDialog(bean, data.specs, data.state)
        }

        viewBinding.rbGoods.clickDelay {
            viewBinding.nestedScrollView.fullScroll(View.FOCUS_UP)
        }

        // Uses the same 98dp offset as getY, so the jump lines up with the point where the scroll
        // listener switches tabs.
        viewBinding.rbDetail.clickDelay {
            scrollTo(viewBinding.llDetail.top)
        }

        viewBinding.tvGoodsName.setOnLongClickListener {
            showCopyPop()
            true
        }

        viewBinding.tvExchange.clickDelay {
            val data = viewModel.goodsDetail.value?.data ?: return@clickDelay

            if (data.state != 3) return@clickDelay

            val bean = viewModel.defaultProduct.value ?: return@clickDelay
            showSkuDialog(bean, data.specs, data.state)
        }
    }

    /**
     * The 98dp offset matches scrollTo's, so the tab switch point and the detail tab's jump target
     * are the same.
     */
    private fun getY(view: View): Int {
        return view.top - UIUtil.dip2px(this@IntegralGoodsDetailActivity, 98.0)
    }

    private fun scrollTo(top: Int) {
        viewBinding.nestedScrollView.scrollTo(
            0,
            top - UIUtil.dip2px(
                this@IntegralGoodsDetailActivity,
                98.0
            )
        )
    }

    /**
     * Shows a copy bubble above the goods name. The content is measured with UNSPECIFIED first so
     * its width is known before it is shown.
     */
    private fun showCopyPop() {
        val view = layoutInflater.inflate(R.layout.pop_text_copy, null)

        val height = viewBinding.tvGoodsName.height

        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        val contentViewWidth = view.measuredWidth

        val pop = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        pop.isOutsideTouchable = true

        val r = viewBinding.tvGoodsName.right / 2

        val location = IntArray(2)

        viewBinding.tvGoodsName.getLocationOnScreen(location)

        // x centres the bubble on half of the name's right edge. Example: right 600 and width 120
        // gives x 240. y is the name's screen top minus its height minus 20px.
        pop.showAtLocation(viewBinding.tvGoodsName, Gravity.NO_GRAVITY, r - contentViewWidth / 2, location[1] - height - 20)

        view.findViewById<View>(R.id.tv_copy).clickDelay {
            pop.dismiss()
            copy(viewBinding.tvGoodsName.text.toString())
        }
    }

}

/**
 * 防止快速重复点击：同一控件两次点击间隔不超过 [spaceTime] 毫秒时忽略后一次
 */
private inline fun <T : View> T.clickDelay(spaceTime: Long = 500L, crossinline block: () -> Unit): T {
    // The hash and the time are captured per view. The first click records them and runs the
    // block. A later click within spaceTime is dropped without moving the timer. Example: clicks
    // at 0, 300 and 600 ms run, skip and run.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this.hashCode() != hash) {
            hash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
        }
        block()
    }
    return this
}
