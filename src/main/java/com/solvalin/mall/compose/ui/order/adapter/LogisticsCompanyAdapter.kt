/*
 * Lists courier companies, one item_logistics_company row per CompanyBean, with its expressName
 * shown in tv_name.
 */
package com.solvalin.mall.compose.ui.order.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.CompanyBean

/**
 * 物流公司列表
 */
class LogisticsCompanyAdapter : BaseRecyclerAdapter<CompanyBean>(R.layout.item_logistics_company) {

    override fun convert(holder: BaseRcViewHolder, item: CompanyBean) {
        holder.setText(R.id.tv_name, item.expressName)
    }
}
