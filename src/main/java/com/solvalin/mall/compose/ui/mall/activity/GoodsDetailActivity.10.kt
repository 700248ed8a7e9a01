package com.solvalin.mall.compose.ui.mall.activity

import android.graphics.Paint
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.sysavan.library.core.ext.clickDelay
import com.sysavan.library.core.ext.dp2px
import com.sysavan.library.core.manager.permission.PermissionUtils
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.util.GsonUtils
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.contact.act.ContactServiceActivity
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.ActivityGoodsDetailBinding
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.shareWxImage
import com.solvalin.mall.ext.snapshot
import com.solvalin.mall.http.resp.GoodsMsgContent
import com.luck.picture.lib.utils.DensityUtil

class GoodsDetailActivity :
    CommonActivity<ActivityGoodsDetailBinding>() {
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    }
    private var ladderGroupBuyTimeCount: CountDownTimer? = null
    private var isClick = false
    private var scrollYValue = 0
    private var tvSkuGoodsPrice: TextView? = null
    private var topImgViewpager: ViewPager2? = null
    private var tvGoodsPrice: TextView? = null
    private var tvMarketPrice: TextView? = null
    private var tvSkuIntegralTitle: TextView? = null
    private var tvIntegralTitle: TextView? = null

    private fun setOnNestedScrollViewListener() {
    }

    fun showServiceDialog() {
        // Every opening binds the same goodsServiceAdapter to a new list.
        showBottomDialog(this, R.layout.dialog_service_list) { diaDialog, view ->
            view.findViewById<View>(R.id.iv_close).setOnClickListener {
                diaDialog.dismiss()
            }
            val rcvServiceList = view.findViewById<RecyclerView>(R.id.rcv_service_list)
            rcvServiceList.layoutManager = LinearLayoutManager(this@GoodsDetailActivity)
            rcvServiceList.adapter = goodsServiceAdapter
        }
    }

    var clMain: View? = null
    var tvShareCreate: TextView? = null
    private var tvShareWx: View? = null
    private var tvShareWxCircle: View? = null
    private var qrCode: ImageView? = null
    fun showShareDialog() {
        showBottomDialog(
            this,
            R.layout.dialog_goods_share,
            0.9f
        ) { diaDialog, view ->
            val tvPrice = view.findViewById<TextView>(R.id.tv_price)
            val tvOrgPrice = view.findViewById<TextView>(R.id.tv_org_price)
            val ivImg = view.findViewById<ImageView>(R.id.iv_img)
            qrCode = view.findViewById(R.id.iv_qr_code)
            tvShareWx = view.findViewById(R.id.tvShareWx)
            tvShareWxCircle = view.findViewById(R.id.tvShareWxCircle)

            view.findViewById<View>(R.id.ivClose).clickDelay {
                diaDialog.dismiss()
            }
            view.findViewById<View>(R.id.clRoot).clickDelay {
                diaDialog.dismiss()
            }

            // These listeners read clMain when tapped, not when set, so they pick up the view
            // assigned further down. They pass 0 for tvShareWx and 1 for tvShareWxCircle.
            tvShareWx?.setOnClickListener {
                clMain?.let {
                    shareWxImage(this@GoodsDetailActivity, it.snapshot(), 0)
                }
            }
            tvShareWxCircle?.setOnClickListener {
                clMain?.let {
                    shareWxImage(this@GoodsDetailActivity, it.snapshot(), 1)
                }
            }
            tvShareCreate = view.findViewById(R.id.tvShareCreate)
            clMain = view.findViewById(R.id.clMain)
            // This empty handler takes taps on the card so they don't reach clRoot, which would
            // dismiss the dialog.
            clMain?.clickDelay {

            }
            tvShareCreate?.clickDelay {
                saveShareImage(clMain)
                diaDialog.dismiss()
            }
            // The empty listener keeps taps on the bottom bar from falling through to clRoot's
            // dismiss.
            view.findViewById<View>(R.id.cl_bottom).setOnClickListener { }
            val defaultProduct = viewModel.defaultProduct.value
            tvPrice.text = getPriceSpannable1("¥${viewModel.sharePrice}", 12, 20, 12)
            tvOrgPrice.text = viewModel.shareOrgPrice
            // strike-through for the original price
            tvOrgPrice.paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            // Only the first picture is used, so the list must hold at least one when it is
            // non-null.
            Glide.with(ivImg)
                .load(defaultProduct?.goodsPics?.get(0))
                .into(ivImg)
        }
    }

    /**
     * A null view does nothing. On grant, the snapshot is shared with the same 0 argument as
     * tvShareWx. Denial does nothing.
     */
    fun saveShareImage(clMain: View?) {
        if (clMain != null) {
            PermissionUtils.permission("android.permission-group.STORAGE")
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: MutableList<String>) {
                        shareWxImage(
                            this@GoodsDetailActivity, clMain.snapshot(), 0
                        )
                    }

                    override fun onDenied(
                        permissionsDeniedForever: List<String>,
                        permissionsDenied: List<String>
                    ) {
                    }
                }).request(this@GoodsDetailActivity)
        }
    }

    /**
     * A null view counts as top 0. Example: top 1200, title 150, 10dp=30px gives 1020.
     */
    private fun getTop(view: View?, titleHeight: Int): Int {
        val viewTop = view?.top ?: 0
        return viewTop - titleHeight - dp2px(10)
    }

    private fun getBottom(view: View?, titleHeight: Int): Int {
        val viewBottom = view?.bottom ?: 0
        return viewBottom - titleHeight - dp2px(10)
    }

    /**
     * The offset is negated, then the title height plus 15dp is added. Example: y=800, title
     * 150px, 15dp=45px at density 3 gives 45+150-800 = -605, so item 0 starts 605px above the list
     * top. A null y scrolls back to the start of item 0, offset by the title and the margin.
     */
    fun scrollTo(y: Int?) {
        scrollYValue = -(y ?: 0)
        isClick = true
        val layoutManager = getViewBinding().rcvImg.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(
            0, scrollYValue + getViewBinding().rlTitle1.height + DensityUtil.dip2px(
                this,
                15f
            )
        )
        // isClick stays true for 500 ms after the jump and is then cleared.
        getViewBinding().rcvImg.postDelayed({
            isClick = false
        }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering the callback and cancelling the countdown stop updates after the screen is
        // gone.
        topImgViewpager?.unregisterOnPageChangeCallback(onPageChangeCallback)
        dialogGroupListAdapter.onDestroy()
        ladderGroupBuyTimeCount?.run { cancel() }

        groupListAdapter.onDestroy()
    }

    fun startContactService() {
        // Nothing happens until goodsDetail2 has data. The goods card sent to the chat takes the
        // first picture, so goodsPics must not be empty.
        viewModel.goodsDetail2.value?.data?.let {
            val defaultProduct = it.defaultProduct
            val content = GoodsMsgContent()
            content.goodsImage = defaultProduct.goodsPics[0]
            content.goodsPrice = defaultProduct.productPrice
            content.goodsName = it.goodsName
            content.productId = defaultProduct.productId
            ContactServiceActivity.start(
                this,
                GsonUtils.toJson(content),
                0, it.storeInf.isOwnStore, it.storeInf.storeId
            )
        }

    }

    private fun getGoodsDecoType(): Int? {
        return viewModel.goodsDetail2.value?.data?.goodsDecoType
    }

    /**
     * Both price views start hidden and are shown only when their price is non-null. Members with
     * grade > 0 see the member price first and the retail price second. Everyone else, including
     * logged-out users, sees retail first. If user info exists but memberTemplateBean is null,
     * both stay hidden.
     */
    private fun checkPrice(productPrice: String?, marketPrice: String?) {
        // When goodsDecoType is 1, the integral title is shown and a space replaces the ¥ prefix
        // in every price below.
        tvIntegralTitle?.visibility = if (getGoodsDecoType() == 1) View.VISIBLE else
            View.GONE
        tvGoodsPrice?.visibility = View.GONE
        tvMarketPrice?.visibility = View.GONE

        val userInfo = ConfigLoader.dataStoreConfig.userInfoLiveData.value
        userInfo?.let {
            val member = it.memberTemplateBean
            member?.let { grade ->
                if ((grade.memberGrade ?: 0) > 0) {
                    productPrice?.let {
                        tvGoodsPrice?.visibility = View.VISIBLE
                        val price =
                            if (getGoodsDecoType() == 1) " " else "¥"
                        var priceStr = "$price${productPrice}"
                        tvGoodsPrice?.text = "会员价${priceStr}"
                    }
                    marketPrice?.let {
                        tvMarketPrice?.visibility = View.VISIBLE
                        val price =
                            if (getGoodsDecoType() == 1) " " else "¥"
                        var priceStr = "$price${marketPrice}"
                        tvMarketPrice?.text = "零售价${priceStr}"
                    }
                } else {
                    marketPrice?.let {
                        tvGoodsPrice?.visibility = View.VISIBLE
                        val price =
                            if (getGoodsDecoType() == 1) " " else "¥"
                        var priceStr = "$price${marketPrice}"
                        tvGoodsPrice?.text = "零售价${priceStr}"
                    }
                    productPrice?.let {
                        tvMarketPrice?.visibility = View.VISIBLE
                        val price =
                            if (getGoodsDecoType() == 1) " " else "¥"
                        var priceStr = "$price${productPrice}"
                        tvMarketPrice?.text = "会员价${priceStr}"
                    }
                }
            }
        } ?: run {
            marketPrice?.let {
                tvGoodsPrice?.visibility = View.VISIBLE
                val price =
                    if (getGoodsDecoType() == 1) " " else "¥"
                var priceStr = "$price${marketPrice}"
                tvGoodsPrice?.text = "零售价${priceStr}"
            }
            productPrice?.let {
                tvMarketPrice?.visibility = View.VISIBLE
                val price =
                    if (getGoodsDecoType() == 1) " " else "¥"
                var priceStr = "$price${productPrice}"
                tvMarketPrice?.text = "会员价${priceStr}"
            }
        }
    }

    /**
     * Only members with grade > 0 see productPrice here. Everyone else, including when no member
     * info exists, sees marketPrice.
     */
    private fun checkSkuPrice(productPrice: String?, marketPrice: String?) {
        tvSkuIntegralTitle?.visibility = if (getGoodsDecoType() == 1) View.VISIBLE else
            View.GONE
        val userInfo = ConfigLoader.dataStoreConfig.userInfoLiveData.value
        val member = userInfo?.memberTemplateBean
        member?.let {
            if ((it.memberGrade ?: 0) > 0) {
                val price = if (getGoodsDecoType() == 1) " " else "¥"
                var priceStr = "$price${productPrice}"
                tvSkuGoodsPrice?.text =
                    getPriceSpannable1(priceStr, 12, 18, 12)
            } else {
                val price = if (getGoodsDecoType() == 1) " " else "¥"
                var priceStr = "$price${marketPrice}"
                tvSkuGoodsPrice?.text =
                    getPriceSpannable1(priceStr,
                        12,
                        18,
                        12)
            }
        } ?: run {
            val price = if (getGoodsDecoType() == 1) " " else "¥"
            var priceStr = "$price${marketPrice}"
            tvSkuGoodsPrice?.text =
                getPriceSpannable1(priceStr,
                    12,
                    18,
                    12)
        }
    }

    override fun onResume() {
        super.onResume()
        // User data is fetched again on every return to the screen while logged in, so the member
        // grade read by the price checks stays current.
        if (viewModel.isLogin()) {
            viewModel.getUserData()
        }
    }

    override fun onBackPressed() {
        // Jzvd handles back first, for example to leave full-screen playback. Only when it doesn't
        // handle it does the activity close.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releasing all videos on pause stops playback from going on while the screen is hidden.
        Jzvd.releaseAllVideos()
    }

}
