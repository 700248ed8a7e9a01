/*
 * Shows the feedback screen with three tappable entries. Back closes the screen, contact service
 * opens ContactServiceActivity, and feedback opens CommitFeedBackActivity. Each entry keeps its
 * own click-throttling state in local variables captured by its listener inside initView, so the
 * three buttons never block each other. initData hands the activity to OtherViewModel through
 * onCreate after the base class runs its own setup.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.ui.contact.act.ContactServiceActivity
import com.solvalin.mall.compose.vm.OtherViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcFeedbackBinding

class FeedBackActivity : CommonActivity<AcFeedbackBinding>() {
    companion object {
        /**
         * Starts the screen from any Activity with a plain explicit intent that carries no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    FeedBackActivity::class.java
                )
            )
        }

    }


    private val otherViewModel by ViewModelLazy(
        OtherViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        // each button ignores repeated clicks within 500 ms
        val ivBack = viewBinding.ivBack
        // A stored hash of 0 means no tap has been seen yet, so the very first tap always goes
        // through and only records its time.
        var ivBackHash = 0
        var ivBackLastClickTime = 0L
        ivBack.setOnClickListener {
            if (ivBack.hashCode() != ivBackHash) {
                ivBackHash = ivBack.hashCode()
                ivBackLastClickTime = System.currentTimeMillis()
            } else {
                // Example: a tap at 1000 ms passes. A tap at 1300 ms is dropped because 300 <=
                // 500. A tap at 1600 ms passes because 600 > 500. Dropped taps do not move the
                // stored time, so the window is measured from the last accepted tap.
                if (System.currentTimeMillis() - ivBackLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                ivBackLastClickTime = System.currentTimeMillis()
            }
            finish()
        }
        val clContactService = viewBinding.clContactService
        var contactHash = 0
        var contactLastClickTime = 0L
        clContactService.setOnClickListener {
            if (clContactService.hashCode() != contactHash) {
                contactHash = clContactService.hashCode()
                contactLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - contactLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                contactLastClickTime = System.currentTimeMillis()
            }
            ContactServiceActivity.start(this, null, 0, 1)
        }
        val clFeedback = viewBinding.clFeedback
        var feedbackHash = 0
        var feedbackLastClickTime = 0L
        clFeedback.setOnClickListener {
            if (clFeedback.hashCode() != feedbackHash) {
                feedbackHash = clFeedback.hashCode()
                feedbackLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - feedbackLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                feedbackLastClickTime = System.currentTimeMillis()
            }
            // This resolves to the imported start extension taking the target class; the companion
            // start only accepts an Activity.
            start(CommitFeedBackActivity::class.java)
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // This is the only use of otherViewModel in this screen; it receives the activity through
        // onCreate.
        otherViewModel.onCreate(this)
    }


}
