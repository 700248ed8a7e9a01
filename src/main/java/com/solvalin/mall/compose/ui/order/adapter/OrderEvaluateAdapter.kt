/*
 * Binds one review form per ordered product: a rating bar with a label, a 100-character comment
 * box and a three-column grid of images. User edits are written straight back into the bound
 * OrderProductListVO, so the list items hold the review state. Comment text goes through a single
 * shared TextWatcher that is attached only while a field has focus, and the field's position is
 * recorded in currentIndex. Image taps report the row position to the callback given to
 * setOnItemSelectImgClick, and deletes remove the path and rebind the row.
 */
package com.solvalin.mall.compose.ui.order.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.OrderProductListVO
import per.wsj.library.AndRatingBar

/**
 * @Description 评价列表
 */
class OrderEvaluateAdapter : BaseRecyclerAdapter<OrderProductListVO>(R.layout.item_order_evaluate) {
    /**
     * Receives the adapter position of the row whose image grid was tapped.
     */
    private var onSelectImgClick: ((Int) -> Any?)? = null
    /**
     * The position of the most recently focused comment field, with -1 meaning none yet;
     * afterTextChanged writes into the item at this position.
     */
    private var currentIndex = -1

    override fun convert(holder: BaseRcViewHolder, item: OrderProductListVO) {
        val ivProduct = holder.getView<ImageView>(R.id.shape_image)
        ivProduct.loadImage(item.productImage)
        holder.setText(R.id.tv_name, item.goodsName)
        holder.setText(R.id.tv_sku, item.specValues)

        val ratingBar = holder.getView<AndRatingBar>(R.id.rb_overall_score)
        // The old listener is cleared first, so setting the rating below does not write into an
        // item bound earlier to this recycled view.
        ratingBar.setOnRatingChangeListener(null)
        ratingBar.rating = (item.rating ?: 0).toFloat()
        updateScore(holder.getView<TextView>(R.id.tv_overall_title), item.rating)

        val evaluateContent = holder.getView<EditText>(R.id.et_content)
        evaluateContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        val currentItem = item
        evaluateContent.setText(currentItem.content)
        // Attaching the shared watcher on focus and detaching it on blur means only the focused
        // field updates its item's content.
        evaluateContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                currentIndex = holder.bindingAdapterPosition
                evaluateContent.addTextChangedListener(textChange)
            } else {
                evaluateContent.removeTextChangedListener(textChange)
            }
        }
        ratingBar.setOnRatingChangeListener { _, score, _ ->
            currentItem.rating = score.toInt()
            updateScore(holder.getView<TextView>(R.id.tv_overall_title), currentItem.rating)
        }

        val rcvList = holder.getView<RecyclerView>(R.id.rcv_item)
        rcvList.layoutManager = GridLayoutManager(context, 3)
        val imgListAdapter = EvaluateImgAdapter1().apply {
            setOnItemClickListener { adapter, view, position ->
                onSelectImgClick?.invoke(holder.bindingAdapterPosition)
            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_delete -> {
                        // The bounds check ignores positions outside pathList, and a null list
                        // counts as size 0.
                        if (position < (currentItem.pathList?.size ?: 0) && position >= 0) {
                            currentItem.pathList?.removeAt(position)
                            // Rebinding the whole row rebuilds the image grid from the shortened
                            // pathList.
                            notifyItemChanged(holder.bindingAdapterPosition)
                        }
                    }
                }
            }
        }
        // A missing pathList is seeded with a single empty-string entry before it is handed to the
        // image adapter.
        if (currentItem.pathList == null) {
            currentItem.pathList = mutableListOf()
            currentItem.pathList?.add("")
        }
        imgListAdapter.setList(currentItem.pathList)
        rcvList.adapter = imgListAdapter

    }

    fun setOnItemSelectImgClick(onClick: (Int) -> Any?) {
        this.onSelectImgClick = onClick
    }

    /**
     * Scores 0–1 give a bad review, 2–3 a neutral one and 4–5 a good one; any other value,
     * including null, leaves the title unchanged.
     */
    private fun updateScore(tvTitle: TextView?, score: Int?) {
        when (score) {
            1, 0 -> tvTitle?.text = "差评"
            2, 3 -> tvTitle?.text = "中评"
            4, 5 -> tvTitle?.text = "好评"
        }
    }

    private val textChange = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (currentIndex != -1) {
                getItem(currentIndex).content = s.toString()
            }
        }
    }
}
