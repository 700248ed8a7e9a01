/*
 * Shows the view model's menu list in a four-column grid and passes each tap's position to a
 * callback from the caller. The adapter's listener reads onItemClick only when a tap happens, so
 * setOnItemClick can be called before or after the list is built.
 */
package com.solvalin.mall.compose.ui.contact.act

import androidx.recyclerview.widget.GridLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.viewModel
import com.solvalin.mall.compose.ui.contact.adapter.MenuAdapter
import com.solvalin.mall.compose.vm.ContactServiceViewModel
import com.solvalin.mall.databinding.FtMenuBinding

class MenuFragment : CommonFragment<FtMenuBinding>() {

    /**
     * Null means taps do nothing, and whatever the callback returns is ignored.
     */
    private var onItemClick: ((position: Int) -> Any?)? = null

    private val viewModel: ContactServiceViewModel by viewModel()

    private val menuAdapter: MenuAdapter by lazy {
        MenuAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onItemClick?.invoke(position)
            }
        }
    }

    fun setOnItemClick(onItemClick: ((position: Int) -> Any?)?) {
        this.onItemClick = onItemClick
    }

    override fun initView() {
        super.initView()
        viewBinding.rcvList.layoutManager = GridLayoutManager(requireContext(), 4)
        viewBinding.rcvList.adapter = menuAdapter
    }

    override fun initData() {
        super.initData()
        menuAdapter.setList(viewModel.menuList)
    }
}
