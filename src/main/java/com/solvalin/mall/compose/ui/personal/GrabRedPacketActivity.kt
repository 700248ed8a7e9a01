/*
 * Shows up to four grabbable red packets, lets the user claim one and reports the outcome in a
 * dialog. Data flows from GrabRedPacketViewModel through three LiveData values that the activity
 * observes: the packet list fills the four slots, the grab result opens the dialog, and the
 * auto-refresh flag starts or stops a repeating reload. A tap on slot N looks up entry N of the
 * current list and sends its orderSn to the view model. Closing the dialog, and each timer tick,
 * reload the list, so the slots stay current after every grab.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.vm.GrabRedPacketViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcGrabRedPacketBinding
import com.solvalin.mall.http.resp.GrabRedPacketBean
import com.solvalin.mall.http.resp.GrabRedPacketResult

/**
 * Click listener that ignores repeated clicks on the same view within [spaceTime] milliseconds.
 */
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
    // Each call gets its own hash and lastClickTime, captured by the listener, so throttling is
    // per view; the first click passes because hash starts at 0.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (hashCode() != hash) {
            hash = hashCode()
            lastClickTime = System.currentTimeMillis()
            action()
        } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
            lastClickTime = System.currentTimeMillis()
            action()
        }
    }
}

class GrabRedPacketActivity : CommonActivity<AcGrabRedPacketBinding>() {

    /**
     * The view model comes from this activity's own store and default factory, so it lives as long
     * as the activity's ViewModelStore.
     */
    private val viewModel: GrabRedPacketViewModel by ViewModelLazy(
        GrabRedPacketViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Holds the running auto-refresh timer so the toggle observer and onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }
        // Slots 1 to 4 map to list indexes 0 to 3, matching the order initRedPacketView fills
        // them.
        viewBinding.clRedPacket1.clickDelay {
            grabRedPacket(0)
        }
        viewBinding.clRedPacket2.clickDelay {
            grabRedPacket(1)
        }
        viewBinding.clRedPacket3.clickDelay {
            grabRedPacket(2)
        }
        viewBinding.clRedPacket4.clickDelay {
            grabRedPacket(3)
        }

        viewBinding.ivAutoRefresh.clickDelay {
            // Flips the flag; the isAutoRefresh observer in initData does the actual start or
            // stop.
            viewModel.isAutoRefresh.value = viewModel.isAutoRefresh.value?.not()
        }

        viewBinding.ivHistory.clickDelay {
            start(GrabRedPacketListActivity::class.java)
        }

    }

    /**
     * A null list counts as size 0, so any index returns early; with two packets, index 3 also
     * returns because 3 >= 2.
     */
    private fun grabRedPacket(index: Int) {
        val redPackets = viewModel.grabRedPacketList.value
        if (index >= (redPackets?.size ?: 0)) {
            return
        }
        val redPacket = redPackets?.get(index)
        if (redPacket != null) {
            viewModel.grabRedPacket("${redPacket.orderSn}")
        }
    }

    private fun loadData() {
        viewModel.getCanGrabRedPacketList()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The request is sent before the observers are attached; LiveData still hands them the
        // latest value once they attach.
        loadData()
        viewModel.grabRedPacketList.observe(this) { redPackets ->
            if (redPackets != null) {
                initRedPacketView(redPackets)
            } else {
                // A null list is treated the same as an empty one: the empty message shows and the
                // main area is hidden.
                viewBinding.tvRedPacketEmpty.visibility = View.VISIBLE
                viewBinding.clMain.visibility = View.INVISIBLE
            }
        }
        viewModel.grabRedPacketResult.observe(this) { result ->
            showGrabRedPacketDialog(result)
        }
        viewModel.isAutoRefresh.observe(this) { isAutoRefresh ->
            if (isAutoRefresh) {
                startAutoRefresh()
                viewBinding.ivAutoRefresh.setImageResource(R.mipmap.ic_auto_refresh_open)
            } else {
                countDownTimer?.cancel()
                viewBinding.ivAutoRefresh.setImageResource(R.mipmap.ic_auto_refresh_close)
            }
        }
    }

    private fun showGrabRedPacketDialog(result: GrabRedPacketResult?) {
        showCenterDialog(this, R.layout.dialog_grab_red_packet, 0.87f) { dialog, view ->
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            val tvAmount = view.findViewById<TextView>(R.id.tvAmount)
            val tvAmountTitle = view.findViewById<TextView>(R.id.tvAmountTitle)
            val ivFailure = view.findViewById<View>(R.id.ivFailure)
            val tvClose = view.findViewById<TextView>(R.id.tvClose)

            // A null result and a false boo both show the failure layout; only a non-false boo
            // shows the amount.
            if (result == null || result.boo == false) {
                tvTitle.text = "很遗憾，重新换换手气"
                ivFailure.visibility = View.VISIBLE
                tvAmount.visibility = View.GONE
                tvAmountTitle.visibility = View.GONE
                tvClose.text = "我知道了"
            } else {
                tvTitle.text = "运气爆棚，喜得现金"
                tvAmount.text = "${result.amount}"
                tvAmountTitle.visibility = View.VISIBLE
                ivFailure.visibility = View.GONE
                tvAmount.visibility = View.VISIBLE
                tvClose.text = "开心收下"
            }

            tvClose.clickDelay { dialog.dismiss() }
            // Dismissing the dialog by any means reloads the list so the counts reflect the grab.
            dialog.setOnDismissListener { loadData() }
        }
    }

    private fun initRedPacketView(redPackets: List<GrabRedPacketBean>) {
        if (redPackets.isEmpty()) {
            viewBinding.tvRedPacketEmpty.visibility = View.VISIBLE
            viewBinding.clMain.visibility = View.INVISIBLE
        } else {
            viewBinding.tvRedPacketEmpty.visibility = View.INVISIBLE
            viewBinding.clMain.visibility = View.VISIBLE
            // Slots 2 to 4 are hidden first, then shown only when the list is long enough; with
            // two packets, slots 1 and 2 show and 3 and 4 stay hidden. Entries past the fourth are
            // not shown.
            viewBinding.clRedPacket2.visibility = View.INVISIBLE
            viewBinding.clRedPacket3.visibility = View.INVISIBLE
            viewBinding.clRedPacket4.visibility = View.INVISIBLE
            viewBinding.clRedPacket1.visibility = View.VISIBLE
            var redPacket = redPackets[0]
            // Each slot shows its packet's robNum over sumNum.
            viewBinding.tvRedPacketCount1.text = "${redPacket.robNum}/${redPacket.sumNum}"

            if (redPackets.size > 1) {
                viewBinding.clRedPacket2.visibility = View.VISIBLE
                redPacket = redPackets[1]
                viewBinding.tvRedPacketCount2.text = "${redPacket.robNum}/${redPacket.sumNum}"
            }
            if (redPackets.size > 2) {
                viewBinding.clRedPacket3.visibility = View.VISIBLE
                redPacket = redPackets[2]
                viewBinding.tvRedPacketCount3.text = "${redPacket.robNum}/${redPacket.sumNum}"
            }
            if (redPackets.size > 3) {
                viewBinding.clRedPacket4.visibility = View.VISIBLE
                redPacket = redPackets[3]
                viewBinding.tvRedPacketCount4.text = "${redPacket.robNum}/${redPacket.sumNum}"
            }
        }
    }

    private fun startAutoRefresh() {

        countDownTimer =
            object : CountDownTimer(24 * 60 * 60 * 1000L, 5000) {
                override fun onTick(millisUntilFinished: Long) {
                    loadData()
                }

                override fun onFinish() {
                    // When the 24 hours end, a new timer replaces the old one so polling
                    // continues.
                    startAutoRefresh()
                }

            }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so loadData is not called after the activity is destroyed.
        countDownTimer?.cancel()
    }

}
