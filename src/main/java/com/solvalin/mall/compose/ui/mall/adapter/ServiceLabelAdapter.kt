/*
 * Binds each ServiceLabel's labelName into tv_name of item_service_label; no other field is read,
 * and the rows get no click handling here.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.ServiceLabel

/**
 * 商品详情页的服务标签，只显示名称；说明在服务弹窗（GoodsServiceAdapter）里
 */
class ServiceLabelAdapter : BaseRecyclerAdapter<ServiceLabel>(R.layout.item_service_label) {

    override fun convert(holder: BaseRcViewHolder, item: ServiceLabel) {
        holder.setText(R.id.tv_name, item.labelName)
    }
}
