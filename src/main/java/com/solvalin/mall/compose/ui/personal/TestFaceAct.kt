/*
 * Test screen that reads two numbers from the inputs and animates the result text from the first
 * value to the second over one second. The button handler parses both fields and passes them to
 * showNumberChangeAnimation, which builds a fresh ValueAnimator on each accepted click.
 */
package com.solvalin.mall.compose.ui.personal

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.vm.TestViewModel
import com.solvalin.mall.databinding.AcTestFaceBinding
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.utils.ParseUtils

class TestFaceAct : CommonActivity<AcTestFaceBinding>() {

    private val viewModel: TestViewModel by ViewModelLazy(
        TestViewModel::class, this, this,
        { viewModelStore }, { defaultViewModelProviderFactory })

    /**
     * 忽略间隔时间内的重复点击
     */
    private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
        // Debounce: a click within 500 ms of the last accepted one on the same view is ignored.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            if (this.hashCode() != hash) {
                hash = this.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            action()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        viewBinding.btStart.clickDelay {
            val s1 = viewBinding.et1.text.toString().trim()
            val s2 = viewBinding.et2.text.toString().trim()

            // Each press starts a new animator; an earlier one that is still running keeps writing
            // to the same TextView.
            showNumberChangeAnimation(viewBinding.tvResult,ParseUtils.parseFloat(s1),ParseUtils.parseFloat(s2),)
        }
    }


    fun showNumberChangeAnimation(textView: TextView, currentNumber : Float, newNumber : Float) {
        val numberAnimator = ValueAnimator.ofFloat(currentNumber, newNumber)
        numberAnimator.duration = 1000 // 设置动画时长
        numberAnimator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            // Each frame writes the interpolated Float as a string. For example, animating from 0
            // to 10, the frame at the halfway point gives "5.0" before stripTrailing2 reformats
            // it.
            textView.text = animatedValue.toString().stripTrailing2()
        }
        numberAnimator.start()
    }
}
