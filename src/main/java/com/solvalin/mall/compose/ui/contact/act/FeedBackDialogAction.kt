/*
 * Wires the rating bottom dialog: close button, one-to-five score group, remark box and submit
 * button. The score is a local variable shared by the radio listener and the submit handler.
 * Submit checks score and remark, then sends the rating through the activity's view model when
 * store and vendor ids exist, or else closes the dialog or activity.
 */
package com.solvalin.mall.compose.ui.contact.act

import android.app.Dialog
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.addTextChangedListener

import com.sysavan.library.core.util.PreferencesUtils
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.utils.TimeUtils

class FeedBackDialogAction(private val isClickFinish: Boolean, val activity: ContactServiceActivity) :
    (Dialog, View) -> Unit {
    override fun invoke(bottomDialog: Dialog, view: View) {
        // Marks feedback as shown under a key built from TimeUtils.timeKey as soon as the view is
        // bound, before any rating is sent.
        PreferencesUtils.put("feedback_" + TimeUtils.timeKey, true)
        view.findViewById<View>(R.id.ivClose).run {
            val dialog = bottomDialog
            val finish = isClickFinish
            this.clickDelay {
                dialog.dismiss()
                if (finish) activity.finish()
            }
        }
        // -1 means no rating chosen yet; the submit handler refuses to send while it stays so.
        var score = -1
        val tvCommit = view.findViewById<TextView>(R.id.tvCommit)
        view.findViewById<RadioGroup>(R.id.rbScore).run {
            setOnCheckedChangeListener { radioGroup, i ->
                score = when (i) {
                    R.id.rbScore1 -> 1
                    R.id.rbScore2 -> 2
                    R.id.rbScore3 -> 3
                    R.id.rbScore4 -> 4
                    R.id.rbScore5 -> 5
                    else -> score
                }
                tvCommit.setBackgroundResource(R.drawable.shape_ff363c_25dp)
            }
        }
        val tvCount = view.findViewById<TextView>(R.id.tvCount)
        view.findViewById<EditText>(R.id.etRemark).run {
            // EditTextFilter runs before the 100-character limit, and the counter shows the typed
            // length against it, such as 37/100.
            this.filters = arrayOf<InputFilter>(EditTextFilter(), InputFilter.LengthFilter(100))
            this.addTextChangedListener(afterTextChanged = { tvCount.text = "${it?.length ?: 0}/100" })
            tvCommit.clickDelay {
                when (score) {
                    -1 -> {
                        "请先选择满意度".anyToast()
                        return@clickDelay
                    }
                    // Low scores need a reason: score 2 with an empty remark shows a toast and
                    // sends nothing, while score 4 with an empty remark goes through.
                    1, 2, 3 -> {
                        if (this.text.toString().isEmpty()) {
                            "请填写不满意的原因".anyToast()
                            return@clickDelay
                        }
                    }
                    else -> {}
                }
                activity.storeId?.let {
                    activity.vendorId?.let { it2 ->
                        activity.viewModel.chatEvaluation(
                            it,
                            it2, score.toString(),
                            this.text.toString()
                        )
                        // After a send this handler leaves the dialog open; the close branch below
                        // runs only when either id is null.
                        return@clickDelay
                    }
                }
                if (isClickFinish) activity.finish()
                else bottomDialog.dismiss()
            }
        }
    }
}

// Ignores clicks that arrive within spaceTime ms of the last accepted one.
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline onClick: () -> Unit) {
    // Each call keeps its own hash and time captured by its listener, so every view wired through
    // clickDelay throttles on its own.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this@clickDelay.hashCode() != hash) {
            hash = this@clickDelay.hashCode()
            lastClickTime = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - lastClickTime <= spaceTime) return@setOnClickListener
            lastClickTime = System.currentTimeMillis()
        }
        onClick()
    }
}
