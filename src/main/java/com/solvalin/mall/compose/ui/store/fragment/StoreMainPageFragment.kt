/*
 * Builds a store's main page: a header with logo, name, popularity and a follow button, a top
 * radio group that switches four child fragments inside one container, and a popup menu for
 * jumping to the main screen. The host activity pushes data in through onStoreInfoChange and
 * onFollowChange, while follow clicks go back up to the host's followStoreEdit.
 * setNavigationPosition keeps one nullable reference per tab, recovering it from
 * childFragmentManager when null, then hides every tab and shows or creates the chosen one in a
 * single transaction. Clicks are debounced per view by clickDelay.
 */
package com.solvalin.mall.compose.ui.store.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.compose.ui.store.StoreGoodsSearchActivity
import com.solvalin.mall.compose.ui.store.StoreInfoActivity
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.FtStoreMainPageBinding
import com.solvalin.mall.http.resp.FollowBean
import com.solvalin.mall.http.resp.StoreInfoBean
import com.solvalin.mall.utils.GlideBlurTransformation
import net.lucode.hackware.magicindicator.buildins.UIUtil

class StoreMainPageFragment : CommonFragment<FtStoreMainPageBinding>() {

    companion object {
        /**
         * Puts the possibly null storeId into the arguments under "storeId", the key the lazy
         * storeId field reads back.
         */
        fun newInstance(storeId: String?): StoreMainPageFragment {
            val fragment = StoreMainPageFragment()
            val bundle = Bundle()
            bundle.putString("storeId", storeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read on first access, after the arguments are attached, and null when no id was passed.
     */
    private val storeId by lazy {
        arguments?.getString("storeId")
    }

    /**
     * Each reference stays null until its tab is first shown or found among children already held
     * by childFragmentManager.
     */
    private var storeHomePageFragment: StoreHomePageFragment? = null
    private var storeAllGoodsFragment: StoreAllGoodsFragment? = null
    private var storeNewGoodsFragment: StoreNewGoodsFragment? = null
    private var storeCouponFragment: StoreCouponFragment? = null

    override fun initView() {

        //初始化状态栏
        StatusBarUtil.setPaddingSmart(activity, viewBinding.llTitle)

        // The radio button is checked before initBottomTab attaches the listener, so the check
        // does not switch tabs and the all-goods tab is shown by the explicit call instead.
        viewBinding.rgTopButton.check(R.id.rb_all_goods)
        setNavigationPosition(1)
        initBottomTab()

        // Uses a 300 ms window here instead of clickDelay's 500 ms default.
        viewBinding.tvFollow.clickDelay(300) {
            followStore()
        }

        viewBinding.ivBack.clickDelay {
            requireActivity().finish()
        }

        viewBinding.ivMore.clickDelay {
            showMorePop()
        }

        viewBinding.tvSearch.clickDelay {
            StoreGoodsSearchActivity.start(
                requireContext(),
                storeId,
            )
        }

        viewBinding.clStoreInfo.clickDelay {
            StoreInfoActivity.start(requireContext(), storeId)
        }
    }

    private fun followStore() {
        // When the host is any other activity, the click does nothing.
        when (val activity = requireActivity()) {
            is StoreMainPageActivity -> {
                activity.followStoreEdit()
            }
        }
    }

    private fun showMorePop() {
        val view = layoutInflater.inflate(R.layout.pop_store_more, null)
        // The popup wraps its content, so its size comes from the inflated layout, which has no
        // parent.
        val popupWindow = PopupWindow(view,ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = true
        // Drops the menu below ivMore, shifted up by 10 dp so it overlaps the button's lower edge.
        popupWindow.showAsDropDown(viewBinding.ivMore, 0, - UIUtil.dip2px(requireContext(),10.0))
        // Each item dismisses the popup before starting MainActivity with its index.
        view.findViewById<TextView>(R.id.tv_home).setOnClickListener {
            popupWindow.dismiss()
            MainActivity.start(requireContext(), 0)
        }
        view.findViewById<TextView>(R.id.tv_category).setOnClickListener {
            popupWindow.dismiss()
            MainActivity.start(requireContext(), 1)
        }
        view.findViewById<TextView>(R.id.tv_person).setOnClickListener {
            popupWindow.dismiss()
            MainActivity.start(requireContext(), 4)
        }

    }

    fun onStoreInfoChange(it: StoreInfoBean) {
        viewBinding.shapeImage.loadAvatar(it.storeLogoUrl)
        viewBinding.tvName.text = it.storeName
        // Only isOwnShop equal to 1 shows 自营; any other value shows 入驻.
        viewBinding.tvType.text = if (it.isOwnShop == 1) "自营" else "入驻"
        viewBinding.tvFollowNum.text = "人气：${it.followNumber}"
        // isFollow is a string here; parseBoolean treats only "true", in any case, as followed, so
        // null, "1" or "yes" all show 关注.
        viewBinding.tvFollow.text = if (java.lang.Boolean.parseBoolean(it.isFollow)) "已关注" else "关注"
        viewBinding.tvFollow.setBackgroundResource(
            if (java.lang.Boolean.parseBoolean(it.isFollow)) R.drawable.shape_white_border_16dp
            else R.drawable.shape_fd5661_to_fd5661_16dp
        )

        // Loads the logo a second time through a blur transformation and places it in ivBg1 as the
        // header background.
        Glide.with(this)
            .asDrawable()
            .load(it.storeLogoUrl.toString())
            .apply(RequestOptions.bitmapTransform(GlideBlurTransformation(requireContext())))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    viewBinding.ivBg1.setImageDrawable(resource)
                }

                // Nothing is cleared here, so ivBg1 keeps the last blurred drawable.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })

        // Measures the app bar with unspecified width and height before its position and height
        // are read.
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        viewBinding.appBarLayout.measure(w, h)

        val location = intArrayOf(0,0)
        viewBinding.appBarLayout.getLocationOnScreen(location)

        // Both background images span from the top of the screen to the bottom of the app bar; for
        // example, an app bar at y = 80 and 400 px tall gives a height of 480.
        viewBinding.ivBg1.layoutParams.height = location[1] + viewBinding.appBarLayout.height
        viewBinding.ivBg2.layoutParams.height = location[1] + viewBinding.appBarLayout.height
    }

    /**
     * Here isFollow is a nullable Boolean, so null counts as not followed.
     */
    fun onFollowChange(it: FollowBean) {
        viewBinding.tvFollowNum.text = "人气：${it.followNumber}"
        viewBinding.tvFollow.text = if (it.isFollow == true) "已关注" else "关注"
        viewBinding.tvFollow.setBackgroundResource(
            if (it.isFollow == true) R.drawable.shape_white_border_16dp
            else R.drawable.shape_fd5661_to_fd5661_16dp
        )

    }

    private fun initBottomTab() {
        // Maps the four radio ids to tab positions 0 to 3; any other id is ignored.
        viewBinding.rgTopButton.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                //店铺首页
                R.id.rb_store_home -> {
                    setNavigationPosition(0)
                }
                //全部商品
                R.id.rb_all_goods -> {
                    setNavigationPosition(1)
                }
                //新品
                R.id.rb_new_goods -> {
                    setNavigationPosition(2)
                }
                //优惠券
                R.id.rb_store_coupon -> {
                    setNavigationPosition(3)
                }
            }
        }
    }

    /**
     * Hides every tab that already exists, so that at most the one shown afterwards stays visible.
     */
    private fun hidden(ft: FragmentTransaction) {
        storeHomePageFragment?.let {
            ft.hide(it)
        }
        storeAllGoodsFragment?.let {
            ft.hide(it)
        }
        storeNewGoodsFragment?.let {
            ft.hide(it)
        }
        storeCouponFragment?.let {
            ft.hide(it)
        }
    }

    private fun setNavigationPosition(position: Int) {
        // Fragments the manager already holds, such as those restored with saved state, are
        // reused. Without this a second instance of the same tab would be added to the container.
        storeHomePageFragment = storeHomePageFragment ?: childFragmentManager.fragments.filterIsInstance<StoreHomePageFragment>().firstOrNull()
        storeAllGoodsFragment = storeAllGoodsFragment ?: childFragmentManager.fragments.filterIsInstance<StoreAllGoodsFragment>().firstOrNull()
        storeNewGoodsFragment = storeNewGoodsFragment ?: childFragmentManager.fragments.filterIsInstance<StoreNewGoodsFragment>().firstOrNull()
        storeCouponFragment = storeCouponFragment ?: childFragmentManager.fragments.filterIsInstance<StoreCouponFragment>().firstOrNull()
        //开启事务
        val ft = childFragmentManager.beginTransaction()
        hidden(ft)
        when (position) {
            0 -> {
                // show returns the transaction, so the let is null only when the field is null.
                // The first tap on a tab creates and adds the fragment, and later taps just show
                // it.
                if (storeHomePageFragment?.let { ft.show(it) } == null) {
                    storeHomePageFragment = StoreHomePageFragment.newInstance(storeId)
                    ft.add(R.id.container, storeHomePageFragment!!)
                }
            }
            1 -> {
                if (storeAllGoodsFragment?.let { ft.show(it) } == null) {
                    storeAllGoodsFragment = StoreAllGoodsFragment.newInstance(storeId)
                    ft.add(R.id.container, storeAllGoodsFragment!!)
                }
            }
            2 -> {
                if (storeNewGoodsFragment?.let { ft.show(it) } == null) {
                    storeNewGoodsFragment = StoreNewGoodsFragment.newInstance(storeId)
                    ft.add(R.id.container, storeNewGoodsFragment!!)
                }
            }
            3 -> {
                if (storeCouponFragment?.let { ft.show(it) } == null) {
                    storeCouponFragment = StoreCouponFragment.newInstance(storeId)
                    ft.add(R.id.container, storeCouponFragment!!)
                }
            }
        }
        // Runs the transaction at once, so the fields and the manager's fragment list agree before
        // the next tab switch, and the commit does not throw after state has been saved.
        ft.commitNowAllowingStateLoss()
    }

    // Ignores repeated clicks on the same view within spaceTime milliseconds
    private inline fun View.clickDelay(spaceTime: Long = 500, crossinline block: () -> Unit) {
        val clickView = this
        // hash and lastClickTime are captured per call, so each view keeps its own counters. The
        // first click sets hash and always runs. With a 300 ms window, clicks at 1000 and 1250 run
        // only the first, a click at 1300 is still ignored, and a click at 1400 runs.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            if (clickView.hashCode() != hash) {
                hash = clickView.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            block()
        }
    }
}
