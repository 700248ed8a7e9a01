/*
 * Shows a store's category list with a store header, follow button, search entry and a "more"
 * popup, driven by a store id and an optional StoreInfoBean taken from the fragment arguments.
 * initView wires the clicks, list adapter and pull-to-refresh, and fills the header from the
 * bundled bean when one is present. initData starts the category request through StoreCouponModel
 * and observes storeCategoryBean, which ends the loading and refresh states and feeds the adapter.
 * onStoreInfoChange and onFollowChange redraw the header from values passed in.
 */
package com.solvalin.mall.compose.ui.store.fragment

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sysavan.library.core.ext.clickDelay
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.compose.ui.mall.activity.CategoryChildActivity
import com.solvalin.mall.compose.ui.store.StoreGoodsSearchActivity
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import com.solvalin.mall.compose.ui.store.adapter.StoreMainCategoryAdapter
import com.solvalin.mall.compose.vm.StoreCouponModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.FtMainCategoryBinding
import com.solvalin.mall.http.resp.FollowBean
import com.solvalin.mall.http.resp.StoreInfoBean
import com.solvalin.mall.utils.GlideBlurTransformation
import net.lucode.hackware.magicindicator.buildins.UIUtil

class StoreMainCategoryFragment : CommonFragment<FtMainCategoryBinding>() {

    override fun initView() {
        super.initView()
        StatusBarUtil.setPaddingSmart(activity, viewBinding.llTitle)

        viewBinding.ivBack.clickDelay {
            requireActivity().finish()
        }

        viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rcvList.adapter = storeMainCategoryAdapter
        // The empty view is set but kept off until the first result arrives, so the placeholder
        // does not show over a list that is still loading; the observer in initData turns it on.
        storeMainCategoryAdapter.setEmptyView(R.layout.view_common_empty_list)
        storeMainCategoryAdapter.isUseEmpty = false

        // Following only works when the host activity is StoreMainPageActivity; under any other
        // host the click does nothing.
        viewBinding.tvFollow.clickDelay(300L) {
            val it = requireActivity()
            if (it is StoreMainPageActivity) {
                it.followStoreEdit()
            }
        }

        // storeData is null when the argument is missing or is not a StoreInfoBean, and then the
        // header keeps its layout defaults.
        storeData?.let {
            onStoreInfoChange(it)
        }

        viewBinding.ivMore.clickDelay {
            showMorePop()
        }

        viewBinding.tvSearch.clickDelay {
            StoreGoodsSearchActivity.start(requireContext(), storeId)
        }
        // A pull-to-refresh repeats the category request without the loading UI; the
        // storeCategoryBean observer calls finishRefresh.
        viewBinding.refreshLayout.setOnRefreshListener {
            viewModel.storeCategory(storeId)
        }
    }

    /**
     * May be null; it is passed unchanged to the category request and to the search screen.
     */
    internal val storeId by lazy {
        arguments?.getString("storeId")
    }

    private val storeData by lazy {
        arguments?.getSerializable("storeData") as? StoreInfoBean
    }

    internal fun showMorePop() {
        val view = layoutInflater.inflate(R.layout.pop_store_more, null)
        val window = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT)
        window.isOutsideTouchable = true
        // The negative vertical offset lifts the popup 10dp so it overlaps the bottom of the more
        // icon.
        window.showAsDropDown(viewBinding.ivMore, 0, -UIUtil.dip2px(requireContext(), 10.0))
        // Each popup entry dismisses the window before opening MainActivity with its own index.
        view.findViewById<TextView>(R.id.tv_home).setOnClickListener {
            window.dismiss()
            MainActivity.start(requireContext(), 0)
        }
        view.findViewById<TextView>(R.id.tv_category).setOnClickListener {
            window.dismiss()
            MainActivity.start(requireContext(), 1)
        }
        view.findViewById<TextView>(R.id.tv_person).setOnClickListener {
            window.dismiss()
            MainActivity.start(requireContext(), 4)
        }
    }

    // The fragment itself owns the view model store; its default factory is used
    private val viewModel: StoreCouponModel by run {
        // Fragment implements both ViewModelStoreOwner and HasDefaultViewModelProviderFactory, so
        // both lambdas resolve to this fragment's own store and factory.
        val ownerProducer: () -> CommonFragment<*> = { this }
        ViewModelLazy(
            StoreCouponModel::class,
            this,
            this,
            { ownerProducer().viewModelStore },
            {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }

    private val storeMainCategoryAdapter by lazy {
        StoreMainCategoryAdapter().apply {
            // Opens CategoryChildActivity for the tapped category, passing its innerLabelId under
            // the "storeInnerLabelId" extra.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                val it = Intent()
                it.putExtra("storeInnerLabelId", item.innerLabelId)
                context.start(
                    CategoryChildActivity::class.java,
                    it
                )
            }
        }

    }

    /**
     * Shows the loading UI before the request; the storeCategoryBean observer hides it again.
     */
    private fun loadData() {
        viewModel.showLoadingUI(true)
        viewModel.storeCategory(storeId)
    }

    override fun initData() {
        super.initData()

        loadData()

        // Serves both the first load and pull-to-refresh: it clears both loading states, enables
        // the empty view and replaces the whole list.
        viewModel.storeCategoryBean.observe(this) { list ->
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            storeMainCategoryAdapter.isUseEmpty = true
            storeMainCategoryAdapter.setList(list)
        }
    }

    fun onStoreInfoChange(it: StoreInfoBean) {
        viewBinding.shapeImage.loadAvatar(it.storeLogoUrl)
        viewBinding.tvName.text = it.storeName
        // Only isOwnShop == 1 shows the self-operated label; every other value shows the
        // settled-in label.
        viewBinding.tvType.text = if (it.isOwnShop == 1) "自营" else "入驻"
        viewBinding.tvFollowNum.text = "人气：${it.followNumber}"
        // A false result from isFollow.toBoolean() shows the follow prompt with the filled
        // background; true shows the followed text with the white border.
        viewBinding.tvFollow.text = if (it.isFollow.toBoolean()) "已关注" else "关注"
        viewBinding.tvFollow.setBackgroundResource(
            if (it.isFollow.toBoolean()) R.drawable.shape_white_border_16dp else R.drawable.shape_fd5661_to_fd5661_16dp
        )
        // The same logo URL is loaded again through a blur transformation to fill the header
        // background.
        Glide.with(this).load(it.storeLogoUrl)
            .apply(RequestOptions.bitmapTransform(GlideBlurTransformation(requireContext())))
            .into(viewBinding.ivBg)
    }

    fun onFollowChange(it: FollowBean) {
        viewBinding.tvFollowNum.text = "人气：${it.followNumber}"
        // Uses == true, so a null isFollow is shown as not followed.
        viewBinding.tvFollow.text = if (it.isFollow == true) "已关注" else "关注"
        viewBinding.tvFollow.setBackgroundResource(
            if (it.isFollow == true) R.drawable.shape_white_border_16dp else R.drawable.shape_fd5661_to_fd5661_16dp
        )
    }

    companion object {
        /**
         * Either argument may be null; storeId then stays null and the header is not prefilled.
         */
        fun newInstance(storeId: String?, bean: StoreInfoBean?) =
            StoreMainCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString("storeId", storeId)
                    putSerializable("storeData", bean)
                }
            }
    }
}
