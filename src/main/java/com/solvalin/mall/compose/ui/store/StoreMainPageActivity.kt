/*
 * Displays a store's page as three bottom tabs (home, all goods, category), each a fragment shown
 * or hidden in one container. The store id comes from the launching intent and drives a
 * store-detail request on the view model. Store info and follow-state updates are forwarded to the
 * home and category fragments. Fragment references are recovered from the fragment manager before
 * the first tab is shown, so restored fragments are reused rather than added again.
 */
package com.solvalin.mall.compose.ui.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentTransaction
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.contact.act.ContactServiceActivity
import com.solvalin.mall.compose.ui.store.fragment.StoreMainAllGoodsFragment
import com.solvalin.mall.compose.ui.store.fragment.StoreMainCategoryFragment
import com.solvalin.mall.compose.ui.store.fragment.StoreMainPageFragment
import com.solvalin.mall.compose.vm.StoreViewModel
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.AcStoreMainPageBinding

class StoreMainPageActivity : CommonActivity<AcStoreMainPageBinding>() {

    private val viewModel: StoreViewModel by ViewModelLazy(
        StoreViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Read from the "storeId" extra that start puts in; null when the extra is absent.
     */
    private val storeId: String? by lazy { intent?.getStringExtra("storeId") }

    private var storeMainPageFragment: StoreMainPageFragment? = null
    private var storeMainAllGoodsFragment: StoreMainAllGoodsFragment? = null
    private var storeMainCategoryFragment: StoreMainCategoryFragment? = null


    override fun initView(savedInstanceState: Bundle?) {

        // After recreation the manager already holds the restored fragments. Without rebinding
        // them here, setNavigationPosition would add second copies into the same container.
        supportFragmentManager.fragments.forEach {
            when (it) {
                is StoreMainPageFragment -> storeMainPageFragment = it
                is StoreMainAllGoodsFragment -> storeMainAllGoodsFragment = it
                is StoreMainCategoryFragment -> storeMainCategoryFragment = it
            }
        }
        // Runs before the storeId check, so an empty id still adds the home fragment before finish
        // is called.
        setNavigationPosition(0)
        initBottomTab()

        // isEmpty is true for both null and "", so either case shows the toast and closes the
        // screen.
        if (TextUtils.isEmpty(storeId)){
            "数据异常，请稍后再试".anyToast()
            finish()
        }
    }

    private fun initBottomTab() {

        viewBinding.rgGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.rb_home -> setNavigationPosition(0)
                R.id.rb_goods -> setNavigationPosition(1)
                R.id.rb_category -> setNavigationPosition(2)
            }
        }

        val tvService = viewBinding.tvService
        // These locals are captured by the click lambda and keep their values across clicks.
        var hash = 0
        var lastClickTime = 0L
        // Ignore repeated clicks within 500 ms
        tvService.setOnClickListener {
            // A click inside the window returns before lastClickTime is updated, so the window
            // counts from the last accepted click. Example: accepted at 1000 ms, ignored at 1400
            // ms, accepted at 1600 ms (600 > 500).
            if (tvService.hashCode() != hash) {
                hash = tvService.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= 500L) return@setOnClickListener
                lastClickTime = System.currentTimeMillis()
            }
            // The debounce time is already recorded, so a click rejected here for not being logged
            // in still blocks clicks for the next 500 ms.
            if (!ConfigLoader.dataStoreConfig.isLoginTo()) return@setOnClickListener
            val value = viewModel.storeInfoBean.value ?: return@setOnClickListener
            ContactServiceActivity.start(this, null, 0, value.isOwnShop, value.storeId)
        }


    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        viewModel.storeDetail(storeId)
        // Null results are skipped. The all-goods fragment is not notified, and a fragment not yet
        // created misses the update.
        viewModel.storeInfoBean.observe(this) { result ->

            if (result != null) {
                storeMainPageFragment?.onStoreInfoChange(result)
                storeMainCategoryFragment?.onStoreInfoChange(result)
            }

        }

        viewModel.followBean.observe(this) {
            viewModel.storeInfoBean.value?.let { value -> 
                value.followNumber = it.followNumber
                // isFollow is stored as a String and flipped from its own previous value, not read
                // from the response. Example: "true" becomes "false". Any string other than a
                // case-insensitive "true" counts as false and becomes "true".
                value.isFollow = (!value.isFollow.toBoolean()).toString()
                it.isFollow = value.isFollow.toBoolean()
                storeMainPageFragment?.onFollowChange(it)
                storeMainCategoryFragment?.onFollowChange(it)
            }
        }

        viewModel.onCreate(this)
        viewModel.savePoint("spv")

    }

    /**
     * Does nothing until store info has loaded; otherwise requests the opposite of the current
     * follow state.
     */
    fun followStoreEdit() {

        val value = viewModel.storeInfoBean.value ?: return
        viewModel.followStoreEdit(storeId, !value.isFollow.toBoolean())

    }


    /**
     * Hides every known fragment, then shows or creates the selected one. A position outside 0..2
     * leaves all of them hidden.
     */
    private fun setNavigationPosition(position: Int) {
        val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        hidden(beginTransaction)

        when(position) {
            0 -> {
                // show returns the transaction, so null here means this tab's fragment has not
                // been created yet.
                val show = storeMainPageFragment?.let { beginTransaction.show(it) }
                if (show == null) {
                    val fragment = StoreMainPageFragment.newInstance(storeId)
                    beginTransaction.add(R.id.container, fragment)
                    storeMainPageFragment = fragment
                }
            }
            1 -> {
                val show = storeMainAllGoodsFragment?.let { beginTransaction.show(it) }
                if (show == null) {
                    val fragment = StoreMainAllGoodsFragment.newInstance(storeId)
                    beginTransaction.add(R.id.container, fragment)
                    storeMainAllGoodsFragment = fragment
                }
            }
            2 -> {
                val show = storeMainCategoryFragment?.let { beginTransaction.show(it) }
                if (show == null) {
                    // Receives the store info as it is at creation time, which is null if the
                    // detail has not loaded yet.
                    val fragment = StoreMainCategoryFragment.newInstance(storeId, viewModel.storeInfoBean.value)
                    beginTransaction.add(R.id.container, fragment)
                    storeMainCategoryFragment = fragment
                }
            }

        }

        // Commits synchronously, so the added fragment is attached before this method returns.
        // Allowing state loss avoids an exception when called after state is saved.
        beginTransaction.commitNowAllowingStateLoss()
    }

    private fun hidden(ft: FragmentTransaction) {
        storeMainPageFragment?.let { ft.hide(it) }
        storeMainAllGoodsFragment?.let { ft.hide(it) }
        storeMainCategoryFragment?.let { ft.hide(it) }
    }

    companion object {
        fun start(context: Context, storeId: String?) {
            val starter = Intent(context, StoreMainPageActivity::class.java)
                .putExtra("storeId", storeId)
            context.startActivity(starter)
        }
    }
}
