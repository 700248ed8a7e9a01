/*
 * Shows the photos picked for an evaluation followed by an add-photo tile, capped at maxSize
 * tiles. pathList starts with one empty string that renders as the add tile, and addData inserts
 * new paths before it. Taps on the image and on the delete icon go to two separate callbacks, each
 * given the tapped position.
 */
package com.solvalin.mall.compose.ui.order.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.loadImage
import com.solvalin.mall.R

class EvaluateImgAdapter : RecyclerView.Adapter<EvaluateImgAdapter.EvaluateImgViewHolder>() {
    private val pathList = mutableListOf("")
    private var onItemChildClick : ((View, Int) -> Any)? = null
    var maxSize = 5
    private var onItemClick: ((View, Int) -> Any)? = null

    class EvaluateImgViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImg = view.findViewById<ImageView>(R.id.iv_img)
        val ivDelete = view.findViewById<ImageView>(R.id.iv_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaluateImgViewHolder {
        return EvaluateImgViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_evaluate_img, parent, false)
        )
    }

    /**
     * With maxSize 5, four photos plus the empty entry give size 5, which exceeds 4, so 5 tiles
     * show. A fifth photo makes size 6 and the count stays 5, which drops the add tile.
     */
    override fun getItemCount(): Int = if (pathList.size <= maxSize - 1) pathList.size else maxSize

    override fun onBindViewHolder(holder: EvaluateImgViewHolder, position: Int) {
        val path = pathList[position]
        if (TextUtils.isEmpty(path)) {
            holder.ivImg.setImageResource(R.mipmap.ic_add_img)
            holder.ivDelete.visibility = View.GONE
        } else {
            holder.ivImg.loadImage(path)
            holder.ivDelete.visibility = View.VISIBLE
        }
        // Listeners capture the bound position, and every change calls notifyDataSetChanged, so
        // all rows rebind with their current positions.
        holder.ivDelete.setOnClickListener {
            onItemChildClick?.invoke(it, position)
        }
        holder.ivImg.setOnClickListener {
            onItemClick?.invoke(it, position)
        }
    }

    fun setOnItemChildClickListener(ondClick: (View, Int) -> Any) {
        onItemChildClick = ondClick
    }

    fun setOnItemClickListener(ondClick: (View, Int) -> Any) {
        onItemClick = ondClick
    }

    fun addData(data: String) {
        // Inserting at size - 1 keeps the last entry, the empty add tile, at the end.
        val i = pathList.size - 1
        pathList.add(i, data)
        notifyDataSetChanged()
    }

    fun removeAt(position: Int) {
        if (position >= pathList.size) {
            return
        }
        pathList.removeAt(position)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): String {
        return pathList[position]
    }

    /**
     * This returns the live list itself, including the empty add entry, so blank paths must be
     * filtered out when only photos are wanted.
     */
    val data: MutableList<String>
        get() = pathList
}
