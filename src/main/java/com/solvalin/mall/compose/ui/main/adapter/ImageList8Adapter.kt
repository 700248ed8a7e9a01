/*
 * Binds home-page rows that show a title, a subtitle and up to two images from each Data item.
 * convert first resets both image views, then turns the first one or two entries of item.img into
 * HomeImageBean objects, loads their images and wires each one to the optional itemChildClick
 * callback. Each click listener keeps its own click time in locals captured at bind time, so
 * rebinding a row starts a fresh window.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.view.View
import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.sysavan.library.core.util.GsonUtils
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.Data
import com.solvalin.mall.http.resp.HomeImageBean

class ImageList8Adapter(private val itemChildClick: ((HomeImageBean) -> Unit)?) : BaseRecyclerAdapter<Data>(R.layout.item_image_list_8) {
    init {
        addChildClickViewIds(R.id.iv_image1,R.id.iv_image2)
    }

    override fun convert(holder: BaseRcViewHolder, item: Data) {
        holder.setText(R.id.tv_title, item.main_title)
        holder.setText(R.id.tv_sub_title, item.sub_title)
        val list = item.img
        // A recycled row first goes back to the default images with no listener, so an item with
        // fewer images keeps none of an earlier item's.
        for (id in intArrayOf(R.id.iv_image1, R.id.iv_image2)) {
            holder.getView<ImageView>(id).run { loadImage(null); setOnClickListener(null) }
        }
        // Only an ArrayList is read; any other value of img, including null, leaves both images in
        // the reset state.
        if (list is ArrayList<*>) {
            if (list.isNotEmpty()) {
                // The elements have no known type here, so each is written to JSON and read back
                // as a HomeImageBean.
                val image1 = GsonUtils.fromJson(GsonUtils.toJson(list[0]), HomeImageBean::class.java)
                val ivView1 = holder.getView<View>(R.id.iv_image1) as ImageView
                ivView1.loadImage(image1.img)
                // ignore repeated clicks within 500 ms
                var hash1 = 0
                var lastClickTime1 = 0L
                ivView1.setOnClickListener {
                    if (ivView1.hashCode() != hash1) {
                        hash1 = ivView1.hashCode()
                        lastClickTime1 = System.currentTimeMillis()
                        itemChildClick?.invoke(image1)
                    } else if (System.currentTimeMillis() - lastClickTime1 > 500L) {
                        lastClickTime1 = System.currentTimeMillis()
                        itemChildClick?.invoke(image1)
                    }
                }
                // The second image is bound only when a second entry exists; entries beyond two
                // are ignored.
                if (list.size > 1) {
                    val image2 = GsonUtils.fromJson(GsonUtils.toJson(list[1]), HomeImageBean::class.java)
                    val ivView2 = holder.getView<View>(R.id.iv_image2) as ImageView
                    ivView2.loadImage(image2.img)
                    var hash2 = 0
                    var lastClickTime2 = 0L
                    ivView2.setOnClickListener {
                        if (ivView2.hashCode() != hash2) {
                            hash2 = ivView2.hashCode()
                            lastClickTime2 = System.currentTimeMillis()
                            itemChildClick?.invoke(image2)
                        } else if (System.currentTimeMillis() - lastClickTime2 > 500L) {
                            lastClickTime2 = System.currentTimeMillis()
                            itemChildClick?.invoke(image2)
                        }
                    }
                }
            }
        }
    }
}
