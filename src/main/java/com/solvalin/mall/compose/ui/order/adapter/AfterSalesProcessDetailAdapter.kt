/*
 * Renders the after-sales log as a timeline. Each row splits its createTime into a date and a
 * time, shows the entry content as its title, and picks a marker and colors by position. A
 * subtitle block then depends on the entry's state. State-specific details such as refund amount,
 * reason, images and the store return address come from the shared info object, not from the row
 * item. That object is set through setInfo, and each row reads it only when it binds.
 */
package com.solvalin.mall.compose.ui.order.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.ImageActivity
import com.solvalin.mall.http.resp.AfterSalesInfo
import com.solvalin.mall.http.resp.ReturnLogList

class AfterSalesProcessDetailAdapter : BaseRecyclerAdapter<ReturnLogList>(R.layout.item_sales_info) {
    /**
     * Holds order-level after-sales details shared by all rows; it stays null until setInfo is
     * called.
     */
    private var info: AfterSalesInfo? = null

    override fun convert(holder: BaseRcViewHolder, item: ReturnLogList) {
        parseData(holder, item)
    }

    private fun parseData(
        holder: BaseRcViewHolder,
        item: ReturnLogList
    ) {
        val tvDate = holder.getView<TextView>(R.id.tvDate)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        // Expects createTime shaped like yyyy-MM-dd HH:mm:ss. index1 points just past the first
        // dash, index2 at the space and index3 at the last colon, so the date shows MM-dd and the
        // time shows " HH:mm", including the leading space.
        item.createTime?.let { time ->
            val index1 = time.indexOf("-")+1
            val index2 = time.indexOf(" ")
            val index3 = time.lastIndexOf(":")

            val dateTxt = time.substring(index1, index2)
            tvDate.text = dateTxt

            val timeTxt = time.substring(index2, index3)
            tvTime.text = timeTxt
        }

        holder.setText(R.id.tvTitle, item.content)

        // The first row gets the checked icon and dark text as the latest step; the other rows get
        // the red ring and grey text.
        if (holder.bindingAdapterPosition == 0) {
            holder.setImageResource(R.id.ivMark, R.mipmap.icon_cb_checked)
            holder.setTextColorRes(R.id.tvTitle, R.color.color_333333)
            holder.setTextColorRes(R.id.tvReturnAddressTitle, R.color.color_333333)
        } else {
            holder.setGone(R.id.viewDivider1,true)
            holder.setGone(R.id.viewDivider2,false)
            holder.setImageResource(R.id.ivMark, R.drawable.ic_ring_red)
            holder.setTextColorRes(R.id.tvTitle, R.color.color_999999)
            holder.setTextColorRes(R.id.tvReturnAddressTitle, R.color.color_999999)
        }

        // With one row, both dividers are hidden. Otherwise divider1 is hidden on the first row
        // and divider2 on the last. For example, with 3 rows, position 0 shows only divider2,
        // position 1 shows both and position 2 shows only divider1.
        if (data.size == 1) {
            holder.setGone(R.id.viewDivider1, true)
            holder.setGone(R.id.viewDivider2, true)
        }else if (holder.bindingAdapterPosition == 0) {
            holder.setGone(R.id.viewDivider1, true)
            holder.setGone(R.id.viewDivider2, false)
        } else if (holder.bindingAdapterPosition >= data.size - 1) {
            holder.setGone(R.id.viewDivider1, false)
            holder.setGone(R.id.viewDivider2, true)
        }else{
            holder.setGone(R.id.viewDivider1, false)
            holder.setGone(R.id.viewDivider2, false)
        }

        val tvReturnAddressContainer = holder.getView<LinearLayout>(R.id.tvLLAddress)

        val tvReturnAddress = holder.getView<TextView>(R.id.tvReturnAddress)

        val tvSubTitle = holder.getView<TextView>(R.id.tvSubTitle)
        val rcvAfterSales = holder.getView<RecyclerView>(R.id.rcvItem)
        // States 100 and 101 show the full application summary and voucher images, and 201 shows
        // the store return address. Every other state shows only the time. Each branch sets the
        // voucher label, image list and address container, so a recycled row never keeps another
        // state's views.
        when (item.state) {
            100,
            101 -> {
                tvSubTitle.text = "货物状态：${info?.goodsStateValue}\n" +
                        "退款金额：¥${info?.returnMoneyAmount}\n" +
                        "申请数量：${info?.returnNum}\n" +
                        "退款原因：${info?.applyReasonContent}\n" +
                        "时间：${item.createTime}\n" +
                        "问题描述：${info?.afsDescription}"

                // The voucher label and image list show only when info has a non-empty
                // applyImageList.
                val show = info?.applyImageList != null && !info?.applyImageList.isNullOrEmpty()
                holder.setVisibility(R.id.tvVoucher, if(show) View.VISIBLE else View.GONE)

                val show2 = info?.applyImageList != null && !info?.applyImageList.isNullOrEmpty()
                holder.setVisibility(R.id.rcvItem, if(show2) View.VISIBLE else View.GONE)

                // A new image adapter is built per bind. Tapping an image opens ImageActivity with
                // the whole list and the tapped index, so the viewer can start at that image.
                val imgAdapter = ImgAdapter()
                imgAdapter.setOnItemClickListener {  _, view, i ->
                    ImageActivity.star(view.context, imgAdapter.data, i, null)
                }
                imgAdapter.setList(info?.applyImageList)
                rcvAfterSales.adapter = imgAdapter
                tvReturnAddressContainer.visibility = View.GONE
            }
            102 -> {
                tvSubTitle.text = "时间：${item.createTime}"
                holder.setGone(R.id.tvVoucher,true)
                holder.setGone(R.id.rcvItem,true)
                tvReturnAddressContainer.visibility = View.GONE
            }
            200 -> {
                tvSubTitle.text = "时间：${item.createTime}"
                holder.setGone(R.id.tvVoucher,true)
                holder.setGone(R.id.rcvItem,true)
                tvReturnAddressContainer.visibility = View.GONE
            }
            201 -> {
                tvSubTitle.text = "时间：${item.createTime}"
                holder.setGone(R.id.tvVoucher,true)
                holder.setGone(R.id.rcvItem,true)
                tvReturnAddressContainer.visibility = View.VISIBLE

                // The return address joins contact name, phone, area and street address with
                // single spaces.
                tvReturnAddress.text = "${info?.storeContactName} ${info?.storeTelphone} ${info?.storeAreaInfo} ${info?.storeAddress}"
            }
            202 -> {
                tvSubTitle.text = "时间：${item.createTime}"
                holder.setGone(R.id.tvVoucher,true)
                holder.setGone(R.id.rcvItem,true)
                tvReturnAddressContainer.visibility = View.GONE
            }
            203 -> {
                tvSubTitle.text = "时间：${item.createTime}"
                holder.setGone(R.id.tvVoucher,true)
                holder.setGone(R.id.rcvItem,true)
                tvReturnAddressContainer.visibility = View.GONE
            }
            300 -> {
                tvSubTitle.text = "时间：${item.createTime}"
                holder.setGone(R.id.tvVoucher,true)
                holder.setGone(R.id.rcvItem,true)
                tvReturnAddressContainer.visibility = View.GONE
            }
            else -> {
                tvSubTitle.text = "时间：${item.createTime}"
                holder.setGone(R.id.tvVoucher,true)
                holder.setGone(R.id.rcvItem,true)
                tvReturnAddressContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Only stores the reference and does not refresh any rows, so it should be called before the
     * list is bound or followed by a notify.
     */
    fun setInfo(it: AfterSalesInfo) {
        info = it
    }

    private val imgAdapter: ImgAdapter by lazy {
        ImgAdapter().apply {
            setOnItemClickListener { _, view, i ->
                ImageActivity.star(view.context, data, i, null)
            }
        }
    }
}
