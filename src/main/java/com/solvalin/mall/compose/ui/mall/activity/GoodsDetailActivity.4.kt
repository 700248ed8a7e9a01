package com.solvalin.mall.compose.ui.mall.activity

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ext.singleClick
import com.sysavan.library.core.ui.activity.CommonActivity
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.databinding.ActivityGoodsDetailBinding
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.DefaultProduct
import com.solvalin.mall.http.resp.Spec

class GoodsDetailActivity : CommonActivity<ActivityGoodsDetailBinding>() {
    private var skuDialog: Dialog? = null

    private var tvGoodsLabel: TextView? = null     //商品标签
    private var tvSkuBuyState: TextView? = null
    private var tvSkuBuy: TextView? = null

    private var tvSkuAddCart: TextView? = null

    private var llSkuBottom: View? = null
    private var tvCount: TextView? = null


    private var shapeSkuImage: ShapeableImageView? = null
    private var tvSkuGoodsPrice: TextView? = null
    private var tvSkuIntegralTitle: TextView? = null
    private var tvSkuSelected: TextView? = null

    private var tvSkuSingleBuy: TextView? = null
    private var tvSkuGroupBuy: TextView? = null
    private var tvSkuSingleBuyAmount: TextView? = null
    private var tvSkuGroupBuyAmount: TextView? = null
    private var llSkuSingleBuy: View? = null
    private var llSkuGroupBuy: View? = null

    private var tvLadderGoodsState: TextView? = null          // 阶梯团查看按钮文字显示

    //拼团详情   0->立即购买   1撤销拼团   2去邀请   3去支付   4再次开团
    var groupGoodsState = 0


    fun showSkuDialog(item: DefaultProduct, specs: List<Spec>, state: Int) {
        showBottomDialog(this, R.layout.dialog_sku_layout) { dialog, view ->
            skuDialog = dialog
            tvLadderGoodsState = view.findViewById(R.id.tvLadderGoodsState)
            tvSkuSingleBuy = view.findViewById(R.id.tvSkuSingleBuy)
            tvSkuGroupBuy = view.findViewById(R.id.tvSkuGroupBuy)
            llSkuSingleBuy = view.findViewById(R.id.llSkuSingleBuy)
            llSkuGroupBuy = view.findViewById(R.id.llSkuGroupBuy)
            tvSkuSingleBuyAmount = view.findViewById(R.id.tvSkuSingleBuyAmount)
            tvSkuGroupBuyAmount = view.findViewById(R.id.tvSkuGroupBuyAmount)
            llSkuBottom = view.findViewById(R.id.llSkuBottom)
            tvSkuBuyState = view.findViewById(R.id.tvSkuBuyState)
            tvSkuBuy = view.findViewById(R.id.tv_buy)
            tvSkuBuy?.singleClick {
                // Ladder group (105) opens the ladder dialog first, and the single purchase runs
                // only from its callback.
                if (viewModel.defaultProduct.value?.promotionType == 105) {     // 阶梯团  上单独购
                    ladderGroup.showDialog(context = win()) {
                        clickTvSkuSingleBuy()
                    }
                } else {                                                        // 其他类型都直接跳单独购
                    clickTvSkuSingleBuy()
                }
            }

            tvSkuAddCart = view.findViewById(R.id.tv_add_cart)
            tvSkuAddCart?.singleClick {
                dialogAddCart(state)                                        // 加入购物车
            }

            tvSkuBuyState?.singleClick {                                    //购买状态按钮
                clickTvSkuBuyState()
            }

            llSkuSingleBuy?.singleClick {                                //单独购买条目
                clickLlSkuSingleBuy()
            }

            llSkuGroupBuy?.singleClick {                                 //团购条目
                clickLlSkuGroupBuy()
            }

            tvLadderGoodsState?.singleClick {                                    //阶梯团查看购买状态按钮
                clickLadderGroupBuy()
            }

            //根据 goodsState    promotionType 规格   判断 【立即"单独"购】和【加入购物车】文字显示及背景色控制 状态
            val promotionType: Int = viewModel.defaultProduct.value?.promotionType
                ?: 0                               //商品活动类型

            // Missing detail data counts as state 0.
            val goodsState = viewModel.goodsDetail2.value?.data?.state ?: 0    //商品主状态
            checkSkuBottomViewState(
                promotionType,
                goodsState,
                item.productStock,
                item.isAddCart == 1
            )

            tvGoodsLabel = view.findViewById(R.id.tv_goods_label)
            // The label uses the item's promotion type, while the bottom buttons and buy click use
            // the view model product's type.
            showSkuGoodsLabel(item.promotionType ?: 0)

            view.findViewById<View>(R.id.iv_close).setOnClickListener {                    // 关闭弹窗
                dialog.dismiss()
            }

            tvCount = view.findViewById(R.id.tv_count)
            // A buyNum of 0 is shown as 1, matching the minimum the reduce button keeps.
            tvCount?.text = if (item.buyNum == 0) "1" else item.buyNum.toString()
            view.findViewById<View>(R.id.iv_reduce).setOnClickListener {                       // 减数量
                // The count is parsed back from the label, so tvCount must only ever hold an
                // integer. This dialog writes nothing else there.
                val number = tvCount?.text.toString().toInt()
                // The quantity never goes below 1, and taps at 1 are ignored.
                if (number > 1) {
                    item.buyNum = number - 1
                    // goodsCheck and dialogAddCart read buyNum from the view model product, so
                    // that copy must follow the label.
                    viewModel.defaultProduct.value?.buyNum = number - 1
                    tvCount?.text = (number - 1).toString()
                }
            }
            view.findViewById<View>(R.id.iv_add).setOnClickListener {                          // 加数量
                val number = tvCount?.text.toString().toInt() + 1
                viewModel.defaultProduct.value?.buyNum = number

                tvCount?.text = (number).toString()
            }

            shapeSkuImage = view.findViewById(R.id.shape_image)
            tvSkuGoodsPrice = view.findViewById(R.id.tv_goods_price)
            tvSkuIntegralTitle = view.findViewById(R.id.tvSkuIntegralTitle)
            tvSkuSelected = view.findViewById(R.id.tv_sku_selected)

            val rcvSkuList = view.findViewById<RecyclerView>(R.id.rcv_sku_list)
            rcvSkuList.layoutManager = LinearLayoutManager(this@GoodsDetailActivity)

            // goodsPics must not be empty, since the first picture is the thumbnail.
            shapeSkuImage?.loadImage(item.goodsPics[0])


            // The seckill price shows only when the type is 104, promotionId is non-null and
            // non-zero, and the snap-up info has state 2. Any other 104 product falls through to
            // checkSkuPrice.
            if (item.promotionType == 104 && (item.promotionId?.let { it != 0 } == true && viewModel.snapUpGoodsInfoBean.value?.state == 2)) {
                val spikePrice = viewModel.snapUpGoodsInfoBean.value?.seckillPrice
                tvSkuGoodsPrice?.text = getPriceSpannable1("¥" + spikePrice, 12, 18, 12)                      //秒杀

            } else if (item.promotionType == 102) {       //拼团
                val groupGoods = viewModel.groupGoodsDetail.value
                if (groupGoods != null) {     //拼团
                    // A leader price of exactly "0.00" means there is none, so the spell price is
                    // used. The test compares strings, so "0" or "0.0" would not fall back.
                    val leaderPrice = if (groupGoods.leaderPrice != "0.00") {
                        groupGoods.leaderPrice
                    } else groupGoods.spellPrice
                    setSkuDialogPrice(groupGoods.productPrice, leaderPrice, groupGoods.spellPrice)
                    tvSkuSingleBuyAmount?.text = "¥" + groupGoods.productPrice
                    tvSkuGroupBuyAmount?.text = "¥" + leaderPrice
                }
            } else if (item.promotionType == 105) {       //阶梯团显示预约价格
                val amount = viewModel.ladderGroupDetailData.value?.advanceDeposit
                tvSkuGoodsPrice?.text = getPriceSpannable1("¥" + amount, 12, 18, 12)                      //阶梯团
            } else checkSkuPrice(item.productPrice, item.marketPrice)
            tvSkuSelected?.text = "已选规格：${item.getSpecValues}"

            // Selected spec ids are seeded only when the adapter holds none, so picks made in an
            // earlier opening survive. For example, "3,7" stores 0→"3" and 1→"7".
            if (skuAdapter.skuIds.isEmpty()) {
                if (!TextUtils.isEmpty(item.getSpecValueIds)) {
                    val specValueIds = item.getSpecValueIds.split(",")
                    for ((index, value) in specValueIds.withIndex()) {
                        skuAdapter.skuIds.put(index, value)
                    }
                }
            }
            // With no specs the adapter is never attached, so the list stays empty.
            if (specs.isNotEmpty()) {
                skuAdapter.setList(specs)
                rcvSkuList.adapter = skuAdapter
            }

        }
    }


    /**
     * 点击 阶梯团 参与拼团
     */
    fun clickLadderGroupBuy() {
        //阶梯拼团详情 获取
        val groupDetail = viewModel.ladderGroupDetailData.value
        // The advance deposit is passed as the sale price, as a group purchase rather than a
        // single one.
        groupDetail?.let { goodsCheck(it.productId.toString(), it.advanceDeposit.toString(), false) }
    }

    /**
     * 点击 订单按钮
     */
    fun clickTvSkuBuyState() {
        val groupDetail = viewModel.groupGoodsDetail.value
        if (groupDetail != null) {
            // States 0 and 4 do nothing here.
            when (groupGoodsState) {
                1 -> {     //1撤销拼团 -> 单独购买
                    goodsCheck(groupDetail.productId.toString(), groupDetail.productPrice ?: "0", true)
                }
                2 -> {    //2去邀请   -> 团购价购买
                    //团长价为0时使用拼团价
                    val groupPrice = if (groupDetail.leaderPrice != "0.00") {
                        groupDetail.leaderPrice
                    } else groupDetail.spellPrice
                    goodsCheck(groupDetail.productId.toString(), groupPrice ?: "0", false)
                }
                3 -> {                 //3去支付      -> 拼团价购买
                    goodsCheck(groupDetail.productId.toString(), groupDetail.spellPrice ?: "0", false)
                }
            }
        }
    }

    /**
     * 点击 单独购买 条目
     */
    fun clickLlSkuSingleBuy() {
        val groupDetail = viewModel.groupGoodsDetail.value
        groupDetail?.let { goodsCheck(it.productId.toString(), it.productPrice ?: "0", true) }
    }

    /**
     * 点击 团购 条目
     */
    fun clickLlSkuGroupBuy() {
        val groupDetail = viewModel.groupGoodsDetail.value
        groupDetail?.let {
            val leaderPrice = if (it.leaderPrice != "0.00") {
                it.leaderPrice
            } else it.spellPrice
            goodsCheck(it.productId.toString(), leaderPrice ?: "0", false)
        }
    }

    /**
     * 确认商品
     */
    private fun goodsCheck(goodsId: String, salePrice: String, isAloneBuy: Boolean) {
        viewModel.showLoadingUI(true)
        // Quantity defaults to 1 and address id to 0 when absent.
        viewModel.orderCheck(
            goodsId,
            viewModel.defaultProduct.value?.buyNum ?: 1,
            salePrice,//支付金额
            viewModel.defaultAddress.value?.addressId ?: 0,
            isAloneBuy
        )
    }


    /**
     * 显示sku页面商品标签 102拼团、104秒杀、105阶梯团
     */
    private fun showSkuGoodsLabel(promotionType: Int) {
        when (promotionType) {
            101 -> tvGoodsLabel?.visibility = View.GONE
            102 -> {
                // A cancelled group (state 1) hides the label even for type 102.
                if (groupGoodsState != 1) {
                    tvGoodsLabel?.visibility = View.VISIBLE
                    tvGoodsLabel?.text = "拼团"
                } else {
                    tvGoodsLabel?.visibility = View.GONE
                }
            }
            104 -> {
                tvGoodsLabel?.visibility = View.VISIBLE
                tvGoodsLabel?.text = "秒杀"
            }
            105 -> {
                tvGoodsLabel?.visibility = View.VISIBLE
                tvGoodsLabel?.text = "阶梯团"
            }
            else -> tvGoodsLabel?.visibility = View.GONE
        }
    }


    /**
     * 添加购物车
     */
    fun dialogAddCart(state: Int) {
        val item2 = viewModel.defaultProduct.value
        // The item is added only when state is 3 and stock is positive. Otherwise the tap does
        // nothing and the dialog stays open.
        if (item2 != null && state == 3 && item2.productStock > 0) {
            viewModel.cartAdd(item2.productId, item2.buyNum)                  //加入购物车
            skuDialog?.dismiss()
        }
    }

}
