/*
 * Shows one of two order lists in a single container, switched by a two-button radio group.
 * start() passes orderType and fromType as extras. initView first re-binds any fragments the
 * fragment manager has already restored. It then sets the radio listener and checks the button
 * that matches orderType, which fires the listener and so makes the first setNavigationPosition
 * call. setNavigationPosition hides both fragments, then shows the chosen one or creates and adds
 * it on first use, so each fragment is built at most once per activity instance and keeps its
 * state while hidden.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.sysavan.library.core.ui.activity.CommonActivity
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.order.fragment.NormalOrderFragment
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcOrderBinding
import com.sysavan.library.core.ext.clickDelay
import com.solvalin.mall.ext.log

class OrderListActivity : CommonActivity<AcOrderBinding>() {

    companion object {
//        0常规 / 1积分
        fun start(context: Context, orderType: Int, fromType: Int) {
            val intent = Intent(context, OrderListActivity::class.java)
            intent.putExtra("fromType", fromType)
            intent.putExtra("orderType", orderType)
            context.startActivity(intent)
        }
    }


    /**
     * Both extras fall back to 0 when absent, which selects the first tab and the default
     * fromType.
     */
    private val fromType by lazy { intent?.getIntExtra("fromType",0) ?: 0}
    private val orderType by lazy { intent?.getIntExtra("orderType",0) ?: 0}
    private var normalOrderFragment: NormalOrderFragment? = null
    private var integralOrderFragment: IntegralOrderFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // After recreation the fragment manager restores the fragments it held before; keeping
        // references to them stops setNavigationPosition from adding a second copy into the
        // container.
        supportFragmentManager.fragments.forEach {
            if (it is NormalOrderFragment) normalOrderFragment = it
            else if (it is IntegralOrderFragment) integralOrderFragment = it
        }

        StatusBarUtil.setPaddingSmart(this,viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }
        viewBinding.radioGroup.setOnCheckedChangeListener { radioGroup, id ->
            when (id) {
                R.id.radioHome -> {
                    setNavigationPosition(0)
                    viewBinding.radioHome.setTextAppearance(R.style.text_bold)
                    viewBinding.radioSpecial.setTextAppearance(R.style.text_normal)
                }
                R.id.radioSpecial -> {
                    setNavigationPosition(1)
                    viewBinding.radioSpecial.setTextAppearance(R.style.text_bold)
                    viewBinding.radioHome.setTextAppearance(R.style.text_normal)
                }
                else -> {
                }
            }
        }
        orderType.log()
        // Any orderType other than 0 opens the second tab. The button is checked only after the
        // listener is set, so this check runs setNavigationPosition and puts the first fragment on
        // screen.
        if (orderType == 0) {
            viewBinding.radioHome.isChecked = true
        }else{
            viewBinding.radioSpecial.isChecked = true
        }
    }

    private fun setNavigationPosition(position: Int) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Runs before a new fragment is created, so only fragments already present get hidden.
        hidden(transaction)
        when (position) {
            0 -> {
                if (normalOrderFragment != null) {
                    transaction.show(normalOrderFragment!!)
                } else {
                    normalOrderFragment = NormalOrderFragment()
                    val bundle = Bundle()
                    // Only the first fragment receives fromType.
                    bundle.putInt("fromType", fromType)
                    normalOrderFragment!!.arguments = bundle
                    transaction.add(R.id.flContainer, normalOrderFragment!!)
                }
            }
            1 -> {
                if (integralOrderFragment != null) {
                    transaction.show(integralOrderFragment!!)
                } else {
                    integralOrderFragment = IntegralOrderFragment()
                    transaction.add(R.id.flContainer, integralOrderFragment!!)
                }
            }
        }
        // Executes the transaction immediately and does not throw if it runs after the activity
        // state has been saved.
        transaction.commitNowAllowingStateLoss()
    }

    private fun hidden(ft: FragmentTransaction) {
        if (normalOrderFragment != null) {
            ft.hide(normalOrderFragment!!)
        }
        if (integralOrderFragment != null) {
            ft.hide(integralOrderFragment!!)
        }
    }
}
