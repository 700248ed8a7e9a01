/*
 * Lets the user pick an order search term and returns it to the caller. The view model's
 * localSearchList holds the recent terms. Its observer shows or hides the history section,
 * refreshes the adapter and writes the list as JSON to preferences, so every change to that value
 * is persisted. A term typed and submitted, or tapped in the history, goes through clickItem,
 * which moves it to the front of the history, sends it back as "resultData" with RESULT_OK and
 * finishes.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.KeyboardUtils
import com.sysavan.library.core.util.PreferencesUtils
import com.solvalin.mall.compose.ui.main.adapter.SearchAdapter
import com.solvalin.mall.compose.vm.OrderSearchViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.FlowLayoutManager
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcOrderSearchBinding
import com.sysavan.library.core.ext.clickDelay

class OrderSearchActivity : CommonActivity<AcOrderSearchBinding>() {
    private val viewModel by ViewModelLazy(
        OrderSearchViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        StatusBarUtil.setPaddingSmart(this,viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }
        viewBinding.tvSearch.clickDelay {
            val searchText = viewBinding.etSearch.text.toString()
            // Empty input does nothing; the history and result are left unchanged.
            if (TextUtils.isEmpty(searchText)){
                return@clickDelay
            }
            clickItem(searchText)
        }

        // Clears the stored history; setting an empty list then makes the observer hide the
        // history section.
        viewBinding.ivDelete.clickDelay {
            PreferencesUtils.put("PREFERENCES_KEY_SEARCH_ORDER", "")
            viewModel.localSearchList.value = arrayListOf()
        }

        viewBinding.rcvLocalSearch.layoutManager = FlowLayoutManager()
        localSearchAdapter.setList(viewModel.localSearchList.value)
        viewBinding.rcvLocalSearch.adapter = localSearchAdapter

        viewModel.localSearchList.observe(this){
            if (it.isEmpty()){
                viewBinding.rlLocalSearch.visibility = View.GONE
                viewBinding.rcvLocalSearch.visibility = View.GONE
            }else{
                viewBinding.rlLocalSearch.visibility = View.VISIBLE
                viewBinding.rcvLocalSearch.visibility = View.VISIBLE
            }
            localSearchAdapter.notifyItemChanged(0,it.size)
            localSearchAdapter.setList(it)
            PreferencesUtils.put("PREFERENCES_KEY_SEARCH_ORDER",GsonUtils.toJson(it))
        }


        viewBinding.rcvLocalSearch.postDelayed({
            KeyboardUtils.showSoftInput(viewBinding.etSearch)
        }, 300)

        // Limits input to 20 characters, on top of the EditTextFilter rules.
        viewBinding.etSearch.filters = arrayOf(
            EditTextFilter(),
            InputFilter.LengthFilter(20) //最大输入长度
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.onCreate(this)
    }

    private val localSearchAdapter by lazy {
        SearchAdapter().apply {
            // Tapping a history entry takes the same path as submitting typed text.
            setOnItemClickListener { _, _, position ->
                clickItem(getItem(position))
            }
        }
    }

    private fun clickItem(it: String) {
        viewBinding.etSearch.setText(it)
        viewBinding.etSearch.setSelection(viewBinding.etSearch.length())
        // Removing an existing copy first keeps entries unique and moves a reused term to the
        // front, e.g. picking b from [a, b, c] gives [b, a, c].
        val localSearchList =  viewModel.localSearchList.value as MutableList<String>?
        if (localSearchList != null && localSearchList.contains(it)) {
            localSearchList.remove(it)
        }
        // A term is added only while the history holds fewer than 20 entries. Once it has 20, new
        // terms are not recorded, but a repeated term still moves to the front because its removal
        // drops the size to 19.
        if (localSearchList?.size!! < 20) {
          localSearchList?.add(0, it)
        }
        // Assigning the value triggers the observer, which persists the updated list before the
        // activity finishes.
        viewModel.localSearchList.value =localSearchList
        val intent = Intent()
        intent.putExtra("resultData", it)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
