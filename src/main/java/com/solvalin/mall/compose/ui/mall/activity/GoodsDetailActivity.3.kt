package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.activity.CommonActivity
import com.solvalin.mall.R
import com.solvalin.mall.compose.widget.FlowSingleLineLayoutManager
import com.solvalin.mall.databinding.ActivityGoodsDetailBinding

class GoodsDetailActivity : CommonActivity<ActivityGoodsDetailBinding>() {

    /**
     * Read by checkSkuGroupGoodsState each time it runs, so it must be set before that call.
     * Values outside 0 to 3 leave the group buttons as they were.
     */
    var groupGoodsState: Int = 0
    /**
     * Every view field is nullable and used through safe calls, so a state check that runs before
     * they are assigned changes nothing.
     */
    private var llSkuBottom: View? = null
    private var llSkuGroupBuy: View? = null
    private var llSkuSingleBuy: View? = null
    private var rcvLabel: RecyclerView? = null
    private var tvLadderGoodsState: TextView? = null
    private var tvSkuAddCart: TextView? = null
    private var tvSkuBuy: TextView? = null
    private var tvSkuBuyState: TextView? = null
    private var tvSkuGroupBuy: TextView? = null
    private var tvSkuSingleBuy: TextView? = null

    /**
     * Only the coupon list and rcvLabel tolerate a missing view. rcvLabel is a field, not looked
     * up in the header, so its setup is skipped while it is null.
     */
    private fun initRecyclerView(goodsDetailHeaderView: View) {
        val rcvCouponList = goodsDetailHeaderView.findViewById<RecyclerView>(R.id.rcvCouponList)
        rcvCouponList?.layoutManager = FlowSingleLineLayoutManager()
        rcvCouponList?.adapter =
            getFlowCouponListAdapter()
        val rcvCommentList = goodsDetailHeaderView.findViewById<RecyclerView>(R.id.rcvCommentList)
        rcvCommentList.layoutManager = LinearLayoutManager(this)
        rcvCommentList.adapter =
            getGoodsCommentAdapter()
        val rcvRecommendList = goodsDetailHeaderView.findViewById<RecyclerView>(R.id.rcvRecommendList)
        // Recommendations are laid out three per row.
        rcvRecommendList.layoutManager =
            GridLayoutManager(this, 3)
        rcvRecommendList.adapter =
            getGoodsRecommendAdapter()
        val rcvServiceList = goodsDetailHeaderView.findViewById<RecyclerView>(R.id.rcvServiceList)
        rcvServiceList.layoutManager = FlowSingleLineLayoutManager()
        rcvServiceList.adapter =
            getServiceLabelAdapter()
        rcvLabel?.layoutManager = FlowSingleLineLayoutManager()
        rcvLabel?.adapter = getGoodsLabelAdapter()
        val rcvGroupList = goodsDetailHeaderView.findViewById<RecyclerView>(R.id.rcvGroupList)
        rcvGroupList.layoutManager = LinearLayoutManager(this)
        rcvGroupList.adapter = getGroupListAdapter()
    }

    /**
     * Shows llSkuBottom and hides tvSkuBuyState, undoing the layout left by the group-buy check.
     * Only goodsState 3 with stock above zero gets the active buy background. Stock of zero or
     * below counts as sold out.
     */
    private fun checkSkuNormalGoodsState(goodsState: Int, stock: Int, isAddCard: Boolean) {
        tvSkuBuyState?.visibility = View.GONE
        llSkuBottom?.visibility = View.VISIBLE
        if (goodsState == 3) {
            if (stock <= 0) {
                tvSkuBuy?.text = "商品已抢光"
                tvSkuBuy?.setBackgroundResource(R.drawable.shape_999999_0_24_24_0dp)
                tvSkuAddCart?.setBackgroundResource(R.drawable.shape_dddddd_24_0_24_0dp)
            } else {
                tvSkuBuy?.text = "立即购买"
                tvSkuBuy?.setBackgroundResource(R.drawable.shape_f2142e_0_24_0_24dp)
                // isAddCard only matters when buying is possible. In every other case the
                // add-to-cart button is greyed.
                if (isAddCard) {
                    tvSkuAddCart?.setBackgroundResource(R.drawable.shape_ff851d_24_0_24_0dp)
                } else {
                    tvSkuAddCart?.setBackgroundResource(R.drawable.shape_dddddd_24_0_24_0dp)
                }
            }
        } else {
            // Any goodsState other than 3 keeps the normal buy label but uses the grey background.
            tvSkuBuy?.text = "立即购买"
            tvSkuBuy?.setBackgroundResource(R.drawable.shape_999999_0_24_24_0dp)
            tvSkuAddCart?.setBackgroundResource(R.drawable.shape_dddddd_24_0_24_0dp)
        }
    }

    /**
     * A goodsType not listed here changes no view, so the bottom bar keeps whatever state it last
     * had.
     */
    private fun checkSkuBottomViewState(goodsType: Int, goodsState: Int, stock: Int, isAddCard: Boolean) {
        when (goodsType) {
            0, 104 -> {
                //普通商品
                checkSkuNormalGoodsState(goodsState, stock, isAddCard)
            }
            102 -> {
                //拼团商品
                checkSkuGroupGoodsState(goodsState, stock)
            }
            105 -> {
                //阶梯拼团商品
                checkSkuLadderGroupGoodsState(goodsState, stock)
            }
        }
    }

    /**
     * Only touches tvLadderGoodsState. The deposit label stays unless the item is sold out, and
     * only goodsState 3 with stock above zero gets the coloured background.
     */
    private fun checkSkuLadderGroupGoodsState(goodsState: Int, stock: Int) {
        tvLadderGoodsState?.visibility = View.VISIBLE
        if (goodsState == 3) {
            if (stock <= 0) {
                tvLadderGoodsState?.text = "商品已抢光"
                tvLadderGoodsState?.setBackgroundResource(
                    R.drawable.shape_dddddd_23dp
                )
            } else {
                tvLadderGoodsState?.text = "立即付定金"
                tvLadderGoodsState?.setBackgroundResource(
                    R.drawable.shape_fe9920_to_ffb52b_23dp
                )
            }
        } else {
            tvLadderGoodsState?.text = "立即付定金"
            tvLadderGoodsState?.setBackgroundResource(
                R.drawable.shape_dddddd_23dp
            )
        }
    }

    private fun checkSkuGroupGoodsState(goodsState: Int, stock: Int) {
        // Hidden for every groupGoodsState, including values with no branch below.
        llSkuBottom?.visibility = View.GONE
        // 0 shows both the single-buy and group-buy buttons; 1, 2 and 3 show a single state button
        when (groupGoodsState) {
            0 -> {
                tvSkuBuyState?.visibility = View.GONE
                llSkuSingleBuy?.visibility = View.VISIBLE
                llSkuGroupBuy?.visibility = View.VISIBLE
                // Both an unavailable goodsState and zero or negative stock give the same sold-out
                // text and grey backgrounds.
                if (goodsState == 3) {
                    if (stock <= 0) {
                        tvSkuSingleBuy?.text = "已拼光"
                        tvSkuGroupBuy?.text = "已拼光"
                        llSkuSingleBuy?.setBackgroundResource(
                            R.drawable.shape_dddddd_22_0_0_22dp
                        )
                        llSkuGroupBuy?.setBackgroundResource(
                            R.drawable.shape_c7c7c7_0_22_22_0dp
                        )
                    } else {
                        tvSkuSingleBuy?.text = "单独买"
                        tvSkuGroupBuy?.text = "去开团"
                        llSkuSingleBuy?.setBackgroundResource(
                            R.drawable.shape_ffb2426_to_ed863a_22_0_0_22dp
                        )
                        llSkuGroupBuy?.setBackgroundResource(
                            R.drawable.shape_ff5536_to_f2142e_0_22_22_0dp
                        )
                    }
                } else {
                    tvSkuSingleBuy?.text = "已拼光"
                    tvSkuGroupBuy?.text = "已拼光"
                    llSkuSingleBuy?.setBackgroundResource(
                        R.drawable.shape_dddddd_22_0_0_22dp
                    )
                    llSkuGroupBuy?.setBackgroundResource(
                        R.drawable.shape_c7c7c7_0_22_22_0dp
                    )
                }
            }
            1 -> {
                tvSkuBuyState?.visibility = View.VISIBLE
                llSkuSingleBuy?.visibility = View.GONE
                llSkuGroupBuy?.visibility = View.GONE
                // The label is set first and replaced with the sold-out text when unavailable. The
                // in-stock branch only changes the background, so this preset label is the one
                // shown.
                tvSkuBuyState?.text = "单独买"
                if (goodsState == 3) {
                    if (stock <= 0) {
                        tvSkuBuyState?.text = "已拼光"
                        tvSkuBuyState?.setBackgroundResource(
                            R.drawable.shape_dddddd_23dp
                        )
                    } else {
                        tvSkuBuyState?.setBackgroundResource(
                            R.drawable.shape_feb228_to_ed8739_23dp
                        )
                    }
                } else {
                    tvSkuBuyState?.text = "已拼光"
                    tvSkuBuyState?.setBackgroundResource(
                        R.drawable.shape_dddddd_23dp
                    )
                }
            }
            2 -> {
                tvSkuBuyState?.visibility = View.VISIBLE
                llSkuSingleBuy?.visibility = View.GONE
                llSkuGroupBuy?.visibility = View.GONE
                // Same order as the single-buy branch: the preset label survives only when
                // goodsState is 3 and stock is above zero.
                tvSkuBuyState?.text = "去开团"
                if (goodsState == 3) {
                    if (stock <= 0) {
                        tvSkuBuyState?.text = "已拼光"
                        tvSkuBuyState?.setBackgroundResource(
                            R.drawable.shape_dddddd_23dp
                        )
                    } else {
                        tvSkuBuyState?.setBackgroundResource(
                            R.drawable.shape_ff5536_to_ff5536_23dp
                        )
                    }
                } else {
                    tvSkuBuyState?.text = "已拼光"
                    tvSkuBuyState?.setBackgroundResource(
                        R.drawable.shape_dddddd_23dp
                    )
                }
            }
            3 -> {
                tvSkuBuyState?.visibility = View.VISIBLE
                llSkuSingleBuy?.visibility = View.GONE
                llSkuGroupBuy?.visibility = View.GONE
                // Uses the same active background as the start-group branch. Only the label
                // differs.
                tvSkuBuyState?.text = "去参团"
                if (goodsState == 3) {
                    if (stock <= 0) {
                        tvSkuBuyState?.text = "已拼光"
                        tvSkuBuyState?.setBackgroundResource(
                            R.drawable.shape_dddddd_23dp
                        )
                    } else {
                        tvSkuBuyState?.setBackgroundResource(
                            R.drawable.shape_ff5536_to_ff5536_23dp
                        )
                    }
                } else {
                    tvSkuBuyState?.text = "已拼光"
                    tvSkuBuyState?.setBackgroundResource(
                        R.drawable.shape_dddddd_23dp
                    )
                }
            }
        }
    }
}
