/*
 * Drives a filter panel for one category: it asks FilterViewModel to load filter data, fills the
 * category and brand grids and the attribute list from each emission, and keeps the user's picks
 * in the view model's selectCategoryId, brandIds and attrIds. Picking a category sets
 * selectCategoryId, whose callback clears brand and attribute picks and reloads data for the new
 * category. On confirm the picks are joined into strings and handed to the host. The host must be
 * a CategoryChildActivity, since the fragment casts requireActivity() to it.
 */
package com.solvalin.mall.compose.ui.mall.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.viewModel
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.activity.CategoryChildActivity
import com.solvalin.mall.compose.ui.mall.adapter.GoodsBrandAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsCategoryAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsFilterAdapter
import com.solvalin.mall.compose.ui.mall.adapter.GoodsFilterItemAdapter
import com.solvalin.mall.compose.vm.FilterViewModel
import com.solvalin.mall.databinding.FragmentFilterLayputBinding

class FilterFragment : CommonFragment<FragmentFilterLayputBinding>() {
    companion object {
        /**
         * The id is stored under "categoryId", the key that categoryId reads back; a null id is
         * stored as is.
         */
        fun newInstance(cateId: String?): FilterFragment {
            return FilterFragment().apply {
                arguments = Bundle().apply {
                    putString("categoryId", cateId)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // The loading state is switched off inside the observer below, so it clears on the first
        // emission.
        viewModel.showLoadingUI(true)
        viewModel.loadData(categoryId)
        viewModel.filterData.observe(this) { data ->
            viewModel.showLoadingUI(false)
            data.data?.let {
                it.categoryList?.let {
                    if (it.isNotEmpty()) {
                        // With more than 8 entries, more than two full rows of the 4-column grid,
                        // the arrow is set to the down icon. It is only set here and not reset
                        // when a later list is shorter.
                        if (it.size > 8) {
                            viewBinding.ivCategory.setImageResource(R.mipmap.ic_arrow_down)
                        }
                        viewBinding.llCategory.visibility = View.VISIBLE
                        viewBinding.rcvCategory.visibility = View.VISIBLE
                        viewBinding.rcvCategory.layoutManager = GridLayoutManager(requireContext(), 4)
                        goodsCategoryAdapter.setList(it)
                        viewBinding.rcvCategory.adapter = goodsCategoryAdapter
                    }
                }
                it.brandList?.let {
                    if (it.isNotEmpty()) {
                        if (it.size > 8) {
                            viewBinding.ivBrand.setImageResource(R.mipmap.ic_arrow_down)
                        }
                        viewBinding.llBrand.visibility = View.VISIBLE
                        viewBinding.rcvBrand.visibility = View.VISIBLE
                        viewBinding.rcvBrand.layoutManager = GridLayoutManager(requireContext(), 4)
                        goodsBrandAdapter.setList(it)
                        viewBinding.rcvBrand.adapter = goodsBrandAdapter
                    }
                }
                // A category without brands or attributes hides the sections an earlier one
                // showed.
                if (it.brandList.isNullOrEmpty()) {
                    viewBinding.llBrand.visibility = View.GONE
                    viewBinding.rcvBrand.visibility = View.GONE
                }
                it.attributeList?.let {
                    if (it.isNotEmpty()) {
                        viewBinding.rcvAttr.visibility = View.VISIBLE
                        viewBinding.rcvAttr.layoutManager = LinearLayoutManager(requireContext())
                        goodsFilterAdapter.setList(it)
                        // The same child-click id is registered again on every emission that has
                        // attributes.
                        goodsFilterAdapter.addChildClickViewIds(R.id.ll_title)
                        viewBinding.rcvAttr.adapter = goodsFilterAdapter
                    }
                }
                if (it.attributeList.isNullOrEmpty()) {
                    viewBinding.rcvAttr.visibility = View.GONE
                }
            }
        }
        // Each change rotates the arrow a further 180° about X in 120 ms, so the arrow follows the
        // number of toggles rather than the value.
        viewModel.categoryHideMore.observe(this) {
            viewBinding.ivCategory.animate().rotationXBy(180F).setDuration(120).start()
            goodsCategoryAdapter.switchHideMore()
        }
        viewModel.brandHideMore.observe(this) {
            viewBinding.ivBrand.animate().rotationXBy(180F).setDuration(120).start()
            goodsBrandAdapter.switchHideMore(it)
        }
        // ObservableField.set notifies only when the value changes, so picking the category
        // already selected does not reload.
        viewModel.selectCategoryId.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val id = viewModel.selectCategoryId.get()
                // Brand and attribute ids belong to the previous category, so they are cleared
                // before loading the new one.
                viewModel.attrIds.clear()
                viewModel.brandIds.clear()

                viewModel.loadData(id.toString())
            }
        })
    }

    override fun initView() {
        super.initView()
        // Tapping the area below the panel asks the host activity to hide it.
        viewBinding.viewBottom.setOnClickListener {
            (requireActivity() as CategoryChildActivity).hideSelf()
        }
        viewBinding.llCategory.setOnClickListener {
            // If the value is null, not() keeps it null and the observer gets null.
            viewModel.categoryHideMore.value = viewModel.categoryHideMore.value?.not()
        }
        viewBinding.llBrand.setOnClickListener {
            viewModel.brandHideMore.value = viewModel.brandHideMore.value?.not()
        }
        (viewBinding.rcvCategory.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (viewBinding.rcvBrand.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Setting selectCategoryId starts the reload above. The adapter keeps the id as a string
        // for its highlight and for confirm, and every row is refreshed so the old highlight
        // clears.
        goodsCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel.selectCategoryId.set(goodsCategoryAdapter.getItem(position).categoryId)
            goodsCategoryAdapter.categoryId = goodsCategoryAdapter.getItem(position).categoryId.toString()
            goodsCategoryAdapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
        goodsBrandAdapter.setOnItemClickListener { adapter, view, position ->
            val brandId =
                goodsBrandAdapter.getItem(position).brandId
            // Taps toggle a brand, with at most 5 picked. With 5 picked, tapping a new brand only
            // shows the toast, while tapping a picked one removes it and leaves 4.
            if (viewModel.brandIds.contains(brandId)) {
                viewModel.brandIds.remove(brandId)
            } else {
                if (viewModel.brandIds.size < 5) {
                    viewModel.brandIds.add(brandId)
                } else {
                    "属性值最多添加五条".anyToast()
                }
            }

            goodsBrandAdapter.checkSelectList(viewModel.brandIds)
            goodsBrandAdapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
        // The row layout must hold rcv_category backed by a GoodsFilterItemAdapter and an
        // iv_arrow. A tap expands or collapses that row's values and flips its arrow.
        goodsFilterAdapter.setOnItemClickListener { adapter, view, position ->
            val rc = view.findViewById<RecyclerView>(R.id.rcv_category)
            val i = rc.adapter as GoodsFilterItemAdapter
            i.switchHideMore()
            val ivArrow = view.findViewById<ImageView>(R.id.iv_arrow)
            ivArrow.animate().rotationXBy(180F).setDuration(120).start()
        }
        // attrIds is keyed by the attribute row; position is the value inside that row
        goodsFilterAdapter.setItemChildClickListener { adapter, parentPosition, position ->
            val valueId = adapter.getItem(position).valueId
            // attrIds maps the attribute row index to its picked value ids, with at most 5 per
            // row. For example, with row 2 absent, tapping value 31 stores [31]. Tapping 31 again
            // leaves an empty list under key 2.
            val intList = viewModel.attrIds[parentPosition]
            viewModel.attrIds[parentPosition] = (intList?.apply {
                if (intList.contains(valueId)) {
                    intList.remove(valueId)
                } else {
                    if (intList.size < 5) {
                        intList.add(valueId)
                    } else {
                        "属性值最多添加五条".anyToast()
                    }
                }
            } ?: mutableListOf(valueId))
            // The entry cannot be null here because it was assigned just above.
            adapter.checkSelectList(viewModel.attrIds[parentPosition]!!)
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
        viewBinding.tvReset.setOnClickListener {
            // Calling notifyChange makes the callback fire even when the id equals the current
            // value. That callback clears the picks and reloads the starting category, or category
            // 0 when there is no argument. The argument must be numeric for toInt.
            goodsCategoryAdapter.categoryId = categoryId
            viewModel.selectCategoryId.set(categoryId?.toInt() ?: 0)
            viewModel.selectCategoryId.notifyChange()
        }
        viewBinding.tvConfirm.setOnClickListener {
            // Both id strings end with a comma, so brands 3 and 7 give "3,7,". Attribute ids are
            // flattened across all rows in the map's iteration order. The prices are passed as the
            // raw field text.
            val cateId = goodsCategoryAdapter.categoryId
            val min = viewBinding.etMinPrice.text.toString()
            val max = viewBinding.etMaxPrice.text.toString()
            val sb = StringBuilder()
            viewModel.brandIds.forEach {
                sb.append(it).append(",")
            }
            val attr = StringBuilder()
            viewModel.attrIds.forEach { (_, u) ->
                u.forEach {
                    attr.append(it).append(",")
                }
            }
            (requireActivity() as CategoryChildActivity).clickFilterConfirm(min, max, sb.toString(), attr.toString(), cateId)
        }
    }

    private val viewModel: FilterViewModel by viewModel()

    /**
     * The adapter starts with the argument's category id, and confirm reads that value unless a
     * category tap replaced it.
     */
    private val goodsCategoryAdapter by lazy { GoodsCategoryAdapter(categoryId) }
    private val goodsBrandAdapter by lazy { GoodsBrandAdapter() }
    private val goodsFilterAdapter by lazy { GoodsFilterAdapter() }

    /**
     * This is read from arguments on first use and is null when the fragment was created without
     * the key.
     */
    val categoryId by lazy { arguments?.getString("categoryId") }
}
