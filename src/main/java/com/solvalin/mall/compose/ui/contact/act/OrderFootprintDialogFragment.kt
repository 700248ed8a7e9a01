/*
 * Bottom-anchored dialog with two radio tabs that swap an order list and a footprint list inside
 * one container. The tab listener calls setOrderFootprint, which hides whichever child fragments
 * exist and then shows or creates the chosen one in a single transaction. Callbacks should be set
 * before a tab is first opened, because each child receives them only when it is created. The
 * starting tab comes from the fragment's tag: a tag that parses to 1 selects orders, any other
 * number selects footprints, and with no tag the code checks neither tab.
 */
package com.solvalin.mall.compose.ui.contact.act

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.FootprintDetailBean
import com.solvalin.mall.http.resp.OrderListItem
import com.solvalin.mall.http.resp.OrderProductListVO
import com.luck.picture.lib.utils.DensityUtil

class OrderFootprintDialogFragment : DialogFragment() {

    private var contactOrderFragment: ContactOrderFragment? = null
    private var contactFootprintFragment: ContactFootprintFragment? = null

    private var onOrderItemClick: ((bean: OrderListItem) -> Any?)? = null
    private var onGoodsSend: ((sku: OrderProductListVO) -> Any?)? = null
    private var onOnFootprintItemClick: ((bean: FootprintDetailBean) -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mDialog = Dialog(requireContext(), R.style.dialog)
        val window = mDialog.window
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.setCancelable(true)
        val lps = window?.attributes
        window?.decorView?.setPadding(0, 0, 0, 0)
        lps?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // A fixed height of 488 dp, converted to pixels for the current screen density.
        lps?.height = DensityUtil.dip2px(context, 488f)
        window?.setGravity(Gravity.BOTTOM)
        val contentView = initView()
        mDialog.setContentView(contentView)
        return mDialog
    }

    private fun initView(): View {
        val contentView = layoutInflater
            .inflate(R.layout.dialog_contact_order_footprint, null)
        val flContainer = contentView.findViewById<View>(R.id.fl_container)
        val rbOrder = contentView.findViewById<RadioButton>(R.id.rb_order)
        val rbFootprint = contentView.findViewById<RadioButton>(R.id.rb_footprint)
        val iv_close = contentView.findViewById<View>(R.id.iv_close)
        // Ignore repeated clicks on the same view within 500 ms
        var hash = 0
        var lastClickTime = 0L
        // The first click stores the view's hash and the time, then dismisses; a repeat at 300 ms
        // returns early, while one at 600 ms updates the time and dismisses.
        iv_close.setOnClickListener {
            if (iv_close.hashCode() != hash) {
                hash = iv_close.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= 500L) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            dismiss()
        }
        val tvTab = contentView.findViewById<RadioGroup>(R.id.rb_tab)
        // The listener is registered before the tag-driven check below, so that check fires it and
        // builds the first tab.
        tvTab.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_order -> {
                    setOrderFootprint(1, flContainer.id)
                }
                R.id.rb_footprint -> {
                    setOrderFootprint(2, flContainer.id)
                }
            }
        }
        // Runs after the listener is set; checking a tab here creates its child fragment at once.
        val order = tag?.toInt()
        if (order != null) {
            if (order == 1) {
                tvTab.check(R.id.rb_order)
            } else {
                tvTab.check(R.id.rb_footprint)
            }
        }
        return contentView
    }

    fun setOnOrderItemClick(onOrderItemClick: ((bean: OrderListItem) -> Any?)?) {
        this.onOrderItemClick = onOrderItemClick
    }

    fun setOnGoodsSendItemClick(onGoodsSend: ((sku: OrderProductListVO) -> Any?)?) {
        this.onGoodsSend = onGoodsSend
    }

    fun setOnFootprintItemClick(onFootprintItemClick: ((bean: FootprintDetailBean) -> Any?)?) {
        this.onOnFootprintItemClick = onFootprintItemClick
    }

    private fun setOrderFootprint(position: Int, fragmentId: Int) {
        val ft = childFragmentManager.beginTransaction()
        hiddenFragment(ft)
        when (position) {
            1 -> {
                // let yields the transaction only when the fragment exists, so null means it was
                // never created; show is queued after the hides in the same transaction.
                if (contactOrderFragment?.let { ft.show(it) } == null) {
                    contactOrderFragment = ContactOrderFragment()
                    ft.add(fragmentId, contactOrderFragment!!)
                    contactOrderFragment?.setOnItemClick(onOrderItemClick)
                    contactOrderFragment?.setOnSendItemClick(onGoodsSend)
                }
            }
            2 -> {
                if (contactFootprintFragment?.let { ft.show(it) } == null) {
                    contactFootprintFragment = ContactFootprintFragment()
                    ft.add(fragmentId, contactFootprintFragment!!)
                    contactFootprintFragment?.setOnFootprintItemClick(onOnFootprintItemClick)
                }
            }
        }
        // Commits synchronously, so the child is attached before this returns, and no exception is
        // thrown if state was already saved.
        ft.commitNowAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dropping the references means the next tab selection creates new children instead of
        // reusing ones from the dismissed dialog.
        contactOrderFragment = null
        contactFootprintFragment = null
    }

    /**
     * Hides every existing child, so after the caller shows one, only that tab's list is visible.
     */
    private fun hiddenFragment(ft: FragmentTransaction) {
        if (contactOrderFragment != null) {
            ft.hide(contactOrderFragment!!)
        }
        if (contactFootprintFragment != null) {
            ft.hide(contactFootprintFragment!!)
        }
    }
}
