/*
 * Hosts a category screen with two content tabs, a goods list and a store list, swapped in one
 * container, plus a sort drop-down and a filter panel laid over them. Taps on the sort list, the
 * sales tab and the filter confirm update the activity's sort and filter fields, then hand them
 * all through loadData to the goods fragment, which runs the query. The store tab only swaps
 * fragments and greys out the other controls. Each fragment is kept in a field so it is created
 * once and then shown or hidden, and fragments restored by the system are picked up in initView
 * before any tab opens.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.adapter.SynthesisSortAdapter
import com.solvalin.mall.compose.ui.mall.fragment.CategoryStoreFragment
import com.solvalin.mall.compose.ui.mall.fragment.FilterFragment
import com.solvalin.mall.compose.ui.mall.fragment.FilterGoodsFragment
import com.solvalin.mall.compose.vm.CategoryChildViewModel
import com.solvalin.mall.databinding.ActivityCategoryChildLayoutBinding
import com.sysavan.library.core.ext.clickDelay
import com.solvalin.mall.ext.setColor
import com.solvalin.mall.ext.setDrawables

class CategoryChildActivity : CommonActivity<ActivityCategoryChildLayoutBinding>() {

    private var filterFragment: FilterFragment? = null
    private var filterGoodsFragment: FilterGoodsFragment? = null
    private var categoryStoreFragment: CategoryStoreFragment? = null
    /**
     * Flipped by each switchView call; passed to the goods fragment and used to choose between the
     * ic_list_2 and ic_list_1 icons.
     */
    var doubleList = false
    /**
     * Built lazily from this activity's own viewModelStore and default factory; lastSelectTab on
     * it records which control acted last.
     */
    private val viewModel: CategoryChildViewModel by ViewModelLazy(
        CategoryChildViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    // 全局变量存储排序参数和筛选条件
    var sort: Int = 0  // 默认排序
    /**
     * Read from the intent on first use. Each is null when the extra is absent. The category is
     * replaced by the one chosen in the filter when it is confirmed.
     */
    private var categoryId: String? = null
    private val keyword: String? by lazy { intent.getStringExtra("keyword") }
    private val storeInnerLabelId: String? by lazy { intent.getStringExtra("storeInnerLabelId") }
    private val goodsIds: String? by lazy { intent.getStringExtra("goodsIds") }
    /**
     * These filter values are kept as empty strings rather than null: clickFilterConfirm maps null
     * arguments to empty, and initView may preset brandIds from the intent.
     */
    var lowPrice: String = ""
    var highPrice: String = ""
    var brandIds: String = ""
    var attributeInfo: String = ""


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Read eagerly rather than lazily because clickFilterConfirm reassigns it, and it must be
        // set before the fragments below are created with it.
        categoryId = intent.getStringExtra("categoryId")
        // 品牌列表进入时带入品牌筛选
        brandIds = intent.getStringExtra("brandIds") ?: ""
        //设置点击监听
        initOnclick()
        //隐藏综合排序框和筛选框
        setSynthesisSortViewStatus()
        // Fragments restored by the system after recreation are reused instead of added again.
        for (fragment in supportFragmentManager.fragments) {
            // Only the three known fragment types are kept; any other restored fragment is
            // ignored.
            when (fragment) {
                is FilterFragment -> filterFragment = fragment
                is FilterGoodsFragment -> filterGoodsFragment = fragment
                is CategoryStoreFragment -> categoryStoreFragment = fragment
            }
        }
        //设置导航条默认位置
        setNavigationPosition(0)
        val synthesisSortAdapter = SynthesisSortAdapter()
        viewBinding.rcvSynthesisSort.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvSynthesisSort.adapter = synthesisSortAdapter
        synthesisSortAdapter.setOnItemClickListener { adapter, view, position ->
            synthesisSortAdapter.currentIndex = position
            // Rebinds every row so that both the previously selected row and the new currentIndex
            // row are redrawn.
            synthesisSortAdapter.notifyDataSetChanged()
            showSynthesisSortView(false)
            setSynthesisSortViewStatus()
            // Values used for lastSelectTab: 0 for the sort list, 1 for sales, 2 for store, 3 for
            // filter confirm.
            viewModel.lastSelectTab.value = 0
            // Maps the list position to the sort value sent to loadData. For example, tapping
            // position 1 sets sort to 5, and position 3 sets it to 3. A position beyond 3 keeps
            // the previous value.
            sort = when (position) {
                0 -> 0
                1 -> 5
                2 -> 4
                3 -> 3
                else -> this.sort  // 保持当前排序
            }
            loadData(sort, categoryId, lowPrice, highPrice, brandIds, attributeInfo ,keyword, storeInnerLabelId, goodsIds)
        }
        // Adds the filter fragment up front, inside the panel that was just set to GONE, so it
        // exists before the panel first opens; a restored fragment is only shown.
        val transaction = supportFragmentManager.beginTransaction()
        val fl_filter = filterFragment
        if (fl_filter != null) {
            transaction.show(fl_filter)
        } else {
            val filterFragment1 = FilterFragment.newInstance(categoryId)
            transaction.add(R.id.fl_filter, filterFragment1)
            filterFragment = filterFragment1
        }
        transaction.commit()
        viewBinding.tvSearch.setOnClickListener {
            start(SearchActivity::class.java)
        }
        // Shows the keyword the screen was opened with, or null text when the extra is absent.
        viewBinding.tvSearch.text = keyword
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.onCreate(this)
    }

    /**
     * 设置点击监听
     */
    private fun initOnclick() {
        viewBinding.rbSynthesis.clickDelay(500){
            showFilterView(false)
            // Toggles the sort panel after closing the filter panel, so only one of the two
            // overlays is open.
            if (viewBinding.llSynthesisSort.visibility == View.VISIBLE) {
                showSynthesisSortView(false)
            } else {
                showSynthesisSortView(true)
            }
        }
        //销量
        viewBinding.rbSales.clickDelay(500){
            // Sales uses sort 1, switches back to the goods tab and reloads with the current
            // filter values.
            setSalesViewStatus()
            setNavigationPosition(0)
            sort = 1
            loadData(sort, categoryId, lowPrice, highPrice, brandIds, attributeInfo ,keyword, storeInnerLabelId, goodsIds)
        }
        //店铺
        viewBinding.rbStore.clickDelay(500) {
            // No reload here; the store tab only disables the goods-only controls and swaps to the
            // store fragment.
            setStoreShowViewStatus()
            setNavigationPosition(1)
        }
        //筛选
        viewBinding.rbFilter.clickDelay(500) {
            if (viewBinding.flFilter.visibility == View.VISIBLE) {
                showFilterView(false)
            } else {
                showFilterView(true)
                // Shows the existing filter fragment, or creates it, each time the panel opens.
                showFilterFragment()
            }
            showSynthesisSortView(false)
        }

        viewBinding.ivSort.clickDelay(500){
            showSynthesisSortView(false)
            showFilterView(false)
            switchView()
        }
        //隐藏综合排序的view
        viewBinding.llSynthesisSort.clickDelay(500) {
            showSynthesisSortView(false)
            showFilterView(false)
        }

        viewBinding.ivBack.clickDelay(500){
            finish()
        }
    }

    /**
     * 切换列表样式
     */
    fun switchView() {
        // Flips the layout flag and forwards it to the goods fragment when that fragment exists;
        // the toggle icon then follows the new value.
        doubleList = !doubleList
        filterGoodsFragment?.setSwitchList(doubleList)
        if(doubleList){
            viewBinding.ivSort.setImageResource(R.mipmap.ic_list_2)
        }else{
            viewBinding.ivSort.setImageResource(R.mipmap.ic_list_1)
        }
    }

    /**
     * 隐藏综合排序框和筛选框
     */
    private fun setSynthesisSortViewStatus() {
        //隐藏综合排序列表
        showSynthesisSortView(false)
        //隐藏筛选列表
        showFilterView(false)
    }

    /**
     * 销量View显示
     */
    fun setSalesViewStatus() {
        //隐藏综合排序列表
        showSynthesisSortView(false)
        //隐藏筛选列表
        showFilterView(false)
        // The icon is derived again from doubleList because the store tab replaced it with the
        // disabled icon.
        if(doubleList){
            viewBinding.ivSort.setImageResource(R.mipmap.ic_list_2)
        }else{
            viewBinding.ivSort.setImageResource(R.mipmap.ic_list_1)
        }
        viewModel.lastSelectTab.value = 1
        //切换按钮
        viewBinding.ivSort.isClickable = true
        //综合排序
        viewBinding.rbSynthesis.isEnabled = true
        viewBinding.rbSynthesis.setDrawables(0, 0, R.drawable.selector_all_tag, 0)
        viewBinding.rbSynthesis.setColor(R.color.selector_color_button_tag)
        //筛选
        viewBinding.rbFilter.isEnabled = true
        viewBinding.rbFilter.setDrawables(0, 0, R.drawable.selector_filter_tag, 0)
        viewBinding.rbFilter.setColor(R.color.selector_color_button_tag)
    }

    /**
     * 店铺View显示
     */
    fun setStoreShowViewStatus() {
        viewModel.lastSelectTab.value = 2
        //隐藏综合排序列表
        showSynthesisSortView(false)
        //隐藏筛选列表
        showFilterView(false)
        //切换按钮
        viewBinding.ivSort.isClickable = false
        // The sort, filter and layout controls are disabled here because they act only on the
        // goods fragment, which is hidden on this tab; setSalesViewStatus turns them back on.
        viewBinding.ivSort.setImageResource(R.mipmap.ic_list_disable)
        //综合排序
        viewBinding.rbSynthesis.isEnabled = false
        viewBinding.rbSynthesis.setDrawables(0, 0, R.mipmap.ic_all_disable, 0)
        viewBinding.rbSynthesis.setColor(R.color.color_C7C7C7)
        //筛选
        viewBinding.rbFilter.isEnabled = false
        viewBinding.rbFilter.setDrawables(0, 0, R.mipmap.ic_filter_disable, 0)
        viewBinding.rbFilter.setColor(R.color.color_C7C7C7)
    }

    /**
     * 显示隐藏综合排序view
     */
    fun showSynthesisSortView(isShow: Boolean) {
        viewBinding.llSynthesisSort.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 显示隐藏筛选view
     */
    fun showFilterView(isShow: Boolean) {
        viewBinding.flFilter.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 设置导航条默认位置
     */
    fun setNavigationPosition(position: Int) {
        // Hides both content fragments first, then shows or creates the requested one, so one
        // content tab is visible for positions 0 and 1. Any other position leaves both hidden.
        val transaction = supportFragmentManager.beginTransaction()
        hidden(transaction)
        when (position) {
            0 -> {
                val fl_container = filterGoodsFragment
                if (fl_container != null) {
                    transaction.show(fl_container)
                } else {
                    val filterGoodsFragment1 =
                        FilterGoodsFragment.newInstance(categoryId, keyword, storeInnerLabelId, goodsIds, brandIds)
                    transaction.add(R.id.fl_container, filterGoodsFragment1)
                    filterGoodsFragment = filterGoodsFragment1
                }
            }
            1 -> {
                val fl_container = categoryStoreFragment
                if (fl_container != null) {
                    transaction.show(fl_container)
                } else {
                    val categoryStoreFragment1 =
                        CategoryStoreFragment.newInstance(categoryId, keyword)
                    transaction.add(R.id.fl_container, categoryStoreFragment1)
                    categoryStoreFragment = categoryStoreFragment1
                }
            }
        }
        transaction.commit()
    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back closes an open sort panel first, then an open filter panel, and finishes the
        // activity only when neither is visible. Repeats of a held key are ignored, and false is
        // returned in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            when {
                viewBinding.llSynthesisSort.visibility == View.VISIBLE -> {
                    showSynthesisSortView(false)
                }

                viewBinding.flFilter.visibility == View.VISIBLE -> {
                    showFilterView(false)
                }

                else -> {
                    finish()
                }
            }
        }
        return false
    }

    /**
     * Same show-or-create step as in initView, repeated here in case the filter fragment reference
     * is still null.
     */
    private fun showFilterFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        val fl_filter = filterFragment
        if (fl_filter != null) {
            transaction.show(fl_filter)
        } else {
            val filterFragment1 = FilterFragment.newInstance(categoryId)
            transaction.add(R.id.fl_filter, filterFragment1)
            filterFragment = filterFragment1
        }
        transaction.commit()
    }


    /**
     * Queues hide operations only for fragments that have already been created; the caller commits
     * the transaction.
     */
    private fun hidden(ft: FragmentTransaction) {
        if (filterGoodsFragment != null) {
            ft.hide(filterGoodsFragment!!)
        }
        if (categoryStoreFragment != null) {
            ft.hide(categoryStoreFragment!!)
        }
    }



    /**
     * 初始化沉浸式
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        // apply returns the bar itself, so init runs only when mImmersionBar is not null.
        mImmersionBar?.apply {
            fitsSystemWindows(true)
            statusBarColorInt(ContextCompat.getColor(this@CategoryChildActivity, R.color.white))
            statusBarDarkFont(true)
        }?.let { it.init() }
    }

    /**
     * Closes the filter panel without changing the stored filter values or reloading.
     */
    fun hideSelf() {
        showFilterView(false)
    }

    fun clickFilterConfirm(
        lowPrice: String?,
        highPrice: String?,
        brandIds: String?,
        attributeInfo: String?,
        cateId: String?
    ) {
        // The chosen category replaces the one from the intent, so later sort and sales reloads
        // use it too; a null cateId clears it.
        categoryId = cateId
        this.lowPrice = lowPrice ?: ""
        this.highPrice = highPrice ?: ""
        this.brandIds = brandIds ?: ""
        this.attributeInfo = attributeInfo ?: ""
        // 更新最后选择的选项卡为“筛选”
        viewModel.lastSelectTab.value = 3
        // The parameter names shadow the fields, so this call passes the arguments as received,
        // nulls included, while the fields keep their empty-string forms for later reloads.
        loadData(sort, categoryId, lowPrice, highPrice, brandIds, attributeInfo, keyword, storeInnerLabelId, goodsIds)
        showFilterView(false)
    }

    private fun loadData(sort: Int, categoryId: String?, lowPrice: String?, highPrice: String?, brandIds: String?, attributeInfo: String?, keyword: String?, storeInnerLabelId: String?, goodsIds: String?) {
        // Does nothing until the goods fragment exists; in this class only the goods fragment
        // receives reload requests.
        filterGoodsFragment?.loadData(sort, categoryId, lowPrice, highPrice, brandIds, attributeInfo, keyword, storeInnerLabelId, goodsIds)
    }

}
