/*
 * Runs a search screen where text typed into the search box flows into the view model's
 * searchResultFlow. After a pause in typing, that text triggers a suggestion load, and the results
 * fill a vertical list. Local history and hot searches appear as flowing chips. Tapping a chip or
 * suggestion, or pressing search, moves the term to the front of the history list held in
 * localSearchList and opens CategoryChildActivity with that term. The localSearchList observer
 * saves each new list to preferences as JSON, so every history change is stored.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.PreferencesUtils
import com.solvalin.mall.compose.ui.main.adapter.SearchAdapter
import com.solvalin.mall.compose.ui.main.adapter.SearchResultAdapter
import com.solvalin.mall.compose.vm.SearchViewModel
import com.solvalin.mall.compose.widget.FlowLayoutManager
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.ActivitySearchBinding
import com.solvalin.mall.ext.addTextChangedListener
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class SearchActivity : CommonActivity<ActivitySearchBinding>() {
    /**
     * The view model is scoped to this activity's own store and built by its default factory.
     */
    internal val viewModel: SearchViewModel by ViewModelLazy(
        SearchViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val localSearchAdapter by lazy { SearchAdapter() }
    private val hotSearchAdapter by lazy { SearchAdapter() }
    private val searchResultAdapter by lazy { SearchResultAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.toolBar)
        viewBinding.tvSearch.setOnClickListener {
            clickSearch()
        }
        viewBinding.rcvLocalSearch.layoutManager = FlowLayoutManager()
        // Seeds the chips with the history present before the observer runs; the mutable cast lets
        // clickItem and clickSearch edit that same list in place.
        localSearchAdapter.setList(viewModel.localSearchList.value as MutableList<String>?)
        viewBinding.rcvLocalSearch.adapter = localSearchAdapter
        viewBinding.rcvHotSearch.layoutManager = FlowLayoutManager()
        viewBinding.rcvHotSearch.adapter = hotSearchAdapter
        viewModel.localSearchList.observe(this) {
            if (it.isEmpty()) {
                viewBinding.rlLocalSearch.visibility = View.GONE
                viewBinding.rcvLocalSearch.visibility = View.GONE
            } else {
                viewBinding.rlLocalSearch.visibility = View.VISIBLE
                viewBinding.rcvLocalSearch.visibility = View.VISIBLE
            }
            localSearchAdapter.notifyItemChanged(0, it.size)
            localSearchAdapter.setList(it)
            // Persist the search history
            PreferencesUtils.put("PREFERENCES_KEY_SEARCH", GsonUtils.toJson(it))
        }
        viewModel.hotSearchList.observe(this) {
            // Only a non-empty result reveals the hot section; a null or empty one leaves the
            // visibility unchanged.
            if (!it.isNullOrEmpty()) {
                viewBinding.rlHotSearch.visibility = View.VISIBLE
                viewBinding.rcvHotSearch.visibility = View.VISIBLE
                hotSearchAdapter.setList(it)
            }
        }
        viewBinding.ivDelete.setOnClickListener {
            // Assigning an empty list next fires the observer, which hides the history views and
            // overwrites this key with the JSON of the empty list.
            PreferencesUtils.put("PREFERENCES_KEY_SEARCH", "")
            viewModel.localSearchList.value = arrayListOf()
        }
        localSearchAdapter.setOnItemClickListener { adapter, view, position ->
            clickItem(localSearchAdapter.getItem(position))
        }
        hotSearchAdapter.setOnItemClickListener { adapter, view, position ->
            clickItem(hotSearchAdapter.getItem(position))
        }
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.rcvSearchResult.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvSearchResult.adapter = searchResultAdapter
        viewModel.searchResult.observe(this) {
            if (it.isNullOrEmpty()) {
                viewBinding.viewDivider.visibility = View.GONE
                viewBinding.rcvSearchResult.visibility = View.GONE
            } else {
                viewBinding.viewDivider.visibility = View.VISIBLE
                viewBinding.rcvSearchResult.visibility = View.VISIBLE
            }
            searchResultAdapter.setList(it)
        }
        viewBinding.ivClear.setOnClickListener {
            viewBinding.etSearch.setText("")
        }
        // Edits to the box reach searchResultFlow, which the collector below reads.
        viewBinding.etSearch.addTextChangedListener(viewModel.searchResultFlow)
        // Query suggestions only after typing pauses
        lifecycleScope.launch {
            // With a 200 ms debounce, typing "abc" quickly gives one load for "abc" rather than
            // three. The empty check is not trimmed, so text of only spaces still loads.
            viewModel.searchResultFlow.debounce(200)
                .collect {
                    if (it.isEmpty()) {
                        viewBinding.ivClear.visibility = View.GONE
                        viewBinding.viewDivider.visibility = View.GONE
                        viewBinding.rcvSearchResult.visibility = View.GONE
                    } else {
                        viewBinding.ivClear.visibility = View.VISIBLE
                        viewModel.loadSearchResult(it)
                    }
                }
        }
        searchResultAdapter.setOnItemClickListener { adapter, view, position ->
            clickItem(searchResultAdapter.getItem(position).wordsContent)
        }
        // Limits the search box to 20 characters.
        viewBinding.etSearch.filters= arrayOf(InputFilter.LengthFilter(20))
    }

    private fun clickItem(searchText: String) {
        viewBinding.etSearch.setText(searchText)
        viewBinding.etSearch.setSelection(viewBinding.etSearch.length())
        // Moves the term to the front of the history. With 20 entries including "shoe", tapping
        // "shoe" removes it to leave 19 and then re-adds it first, giving 20 again. With 20
        // entries, a new term "hat" is not stored, because insertion only happens below 20.
        val list: MutableList<String>? = this.viewModel.localSearchList.value as MutableList<String>
        if (list!!.contains(searchText)) {
            list.remove(searchText)
        }
        if (list.size < 20) {
            list.add(0, searchText)
        }
        // Reassigning the same mutated instance still notifies observers, which redraw the chips
        // and save the list.
        this.viewModel.localSearchList.value = list
        start(searchText)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.loadPageData()
        viewModel.onCreate(this)
    }

    private fun clickSearch() {
        val searchText = viewBinding.etSearch.text.toString()
        // Blank input is ignored, but non-blank text is stored and sent untrimmed, leading and
        // trailing spaces included.
        if (searchText.trim().isEmpty()) return
        val list = viewModel.localSearchList.value as MutableList<String>?
        if (list!!.contains(searchText)) {
            list.remove(searchText)
        }
        if (list.size < 20) {
            list.add(0, searchText)
        }
        viewModel.localSearchList.value = list
        start(searchText)
    }

    /**
     * Inside run the receiver is the Intent, so the labelled this@SearchActivity makes the library
     * start extension launch from the activity instead of this method.
     */
    private fun start(searchText: String) {
        Intent().run {
            putExtra("keyword", searchText)
            this@SearchActivity.start(CategoryChildActivity::class.java, this)
        }
    }
}
