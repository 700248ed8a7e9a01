/*
 * Drives a sign-in rewards screen whose state comes from LiveData on SignInViewModel: four
 * floating reward packets, four point counters, a claim button, a bubble row and a list of
 * reading-task articles. Each resume or unhide requests articles and tasks again, and also
 * requests sign-in data when logged in; when logged out it resets the counters to zero. The
 * signInBean observer uses isPiked to choose the button text, the bubble state and whether the
 * packets float, and animates each counter from the value it currently shows. Taps on the packets
 * and on the claim button all go through clickGetAll, whose action also depends on isPiked.
 * Scrolling the content fades the title bar from transparent to white.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.ui.login.LoginActivity
import com.solvalin.mall.compose.ui.main.activity.SignInReceivedListActivity
import com.solvalin.mall.compose.ui.personal.ArticleListActivity
import com.solvalin.mall.compose.ui.personal.adapter.ArticleListAdapter
import com.solvalin.mall.compose.vm.SignInViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.FragmentSignInBinding
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.ArticleListBean
import com.solvalin.mall.http.resp.RulerBean
import com.solvalin.mall.http.resp.SignInBean
import com.solvalin.mall.http.resp.SignInTaskBean
import com.solvalin.mall.utils.ParseUtils
import kotlin.random.Random

// Click listener that ignores repeated clicks within spaceTime milliseconds
private inline fun View.setDelayClickListener(spaceTime: Long = 500L, crossinline action: (View) -> Unit) {
    // Both variables are captured by this one listener, so every view gets its own throttle state.
    // Because hash starts at 0, the first click normally takes the first branch and fires at once.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this.hashCode() != hash) {
            hash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
            action(this)
        } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
            lastClickTime = System.currentTimeMillis()
            action(this)
        }
    }
}

class SignInFragment : CommonFragment<FragmentSignInBinding>() {

    /**
     * Both the store lambda and the factory lambda resolve to this fragment, so the view model is
     * scoped to this fragment. The factory falls back to defaultViewModelProviderFactory if the
     * owner is not a HasDefaultViewModelProviderFactory.
     */
    internal val viewModel: SignInViewModel by run {
        val ownerProducer: () -> CommonFragment<*> = { this }
        ViewModelLazy(
            SignInViewModel::class,
            this,
            this,
            { ownerProducer().viewModelStore },
            {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }
    /**
     * Built lazily once per fragment instance and attached to rcvList in initView. The articleList
     * observer fills it.
     */
    private val signInTaskAdapter by lazy {
        ArticleListAdapter()
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setPaddingSmart(activity, viewBinding.rlTitle)
        setOnNestedScrollViewListener()
        viewBinding.rcvList.adapter = signInTaskAdapter

        // All four packets behave the same way: a short press-scale effect, then the same logic as
        // the claim button.
        viewBinding.clRedPacket1.setDelayClickListener {
            it.boom()
            clickGetAll()
        }
        viewBinding.clRedPacket2.setDelayClickListener {
            it.boom()
            clickGetAll()
        }
        viewBinding.clRedPacket3.setDelayClickListener {
            it.boom()
            clickGetAll()
        }
        viewBinding.clRedPacket4.setDelayClickListener {
            it.boom()
            clickGetAll()
        }
        viewBinding.tvReceivedList.setDelayClickListener {
            // Logged-out taps do nothing here, while the separate tvLogin button opens the login
            // screen.
            if (!ConfigLoader.dataStoreConfig.isLoginTo()) {
                return@setDelayClickListener
            }
            start(SignInReceivedListActivity::class.java)
        }
        viewBinding.tvGetAll.setDelayClickListener {
            clickGetAll()
        }
        // 冻结
        viewBinding.tvFrozenCountTitle.setDelayClickListener {
            // The rules arrive asynchronously from getRules, so a tap does nothing until
            // frozenRulesStr holds a value.
            val ruleBean = viewModel.frozenRulesStr.value ?: return@setDelayClickListener
            showRulesDialog(ruleBean)
        }
        // 查看全部文章
        viewBinding.tvArticleAll.setDelayClickListener {
            start(ArticleListActivity::class.java)
        }

        viewBinding.tvLogin.setDelayClickListener {
            start(LoginActivity::class.java)
        }
    }

    internal fun showRulesDialog(appRulesBean: RulerBean) {
        val activity = requireActivity()
        // The third argument is passed as 0.84F and the dialog contents are filled in the
        // callback. The dismiss button uses the same throttled listener as the rest of the screen.
        showCenterDialog(activity, R.layout.dialog_normal_rules, 0.84F) { dialog, dialogView ->
            dialogView.findViewById<TextView>(R.id.tvDismiss)
                .setDelayClickListener { dialog.dismiss() }
            dialogView.findViewById<TextView>(R.id.tvContent).text = appRulesBean.content
            dialogView.findViewById<TextView>(R.id.tvTitle).text = appRulesBean.title
        }
    }

    internal fun clickGetAll() {
        // Returns when signInBean is null, for example after setDefaultData clears it for a
        // logged-out user, so taps do nothing until sign-in data has loaded.
        if (!viewModel.isLoginTo()) return
        val pikeStatus = viewModel.signInBean.value?.isPiked ?: return
        // Only states 1 and 2 cause an action. State 1 opens the article list, state 2 calls
        // signPike, and any other state ignores the tap.
        if (pikeStatus == 1) {
            start(ArticleListActivity::class.java)
            return
        }
        if (pikeStatus == 2) {
            viewModel.signPike()
        }
    }

    internal fun View.boom() {
        // Shrinks to 80% over 80 ms and then grows back over another 80 ms. The whole effect (160
        // ms) ends well within the 500 ms click throttle.
        this.animate()
            .scaleX(0.8f)
            .scaleY(0.8f)
            .setDuration(80)
            .withEndAction {
                this.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(80)
                    .withEndAction {
                    }
                    .start()
            }
            .start()
    }

    private fun setOnNestedScrollViewListener() {
        // The title bar's own height sets the fade distance. For example, with rlTitle 200 px tall
        // and scrollY 50, fraction is 0.25, so the background alpha is 63 and the text color is a
        // quarter of the way from white to black.
        viewBinding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val viewHeight = viewBinding.rlTitle.height.toFloat()
            // 根据滚动位置更新背景颜色
            if (scrollY <= 0) {
                viewBinding.rlTitle.setBackgroundColor(Color.argb(0, 255, 255, 255))
                viewBinding.tvTitle.setTextColor(Color.argb(255, 255, 255, 255))
                viewBinding.tvReceivedList.setTextColor(Color.argb(255, 255, 255, 255))
            } else if (scrollY < viewHeight) {
                val fraction = scrollY / viewHeight
                viewBinding.rlTitle.setBackgroundColor(Color.argb((255 * fraction).toInt(), 255, 255, 255))
                viewBinding.tvTitle.setTextColor(getColor(fraction))
                viewBinding.tvReceivedList.setTextColor(getColor(fraction))
            } else {
                // Once the scroll reaches the title height, the text switches to dark grey
                // (0x333333) and no longer uses the interpolated color, so the color changes
                // sharply at that point.
                viewBinding.rlTitle.setBackgroundColor(Color.argb(255, 255, 255, 255))
                viewBinding.tvTitle.setTextColor(Color.argb(255, 0x33, 0x33, 0x33))
                viewBinding.tvReceivedList.setTextColor(Color.argb(255, 0x33, 0x33, 0x33))
            }
        })
    }

    private fun getColor(fraction: Float): Int {
        // ArgbEvaluator blends each ARGB channel linearly, so fraction 0 gives white and fraction
        // 1 gives black.
        return ArgbEvaluator().evaluate(fraction, Color.WHITE, Color.BLACK) as Int
    }

    override fun onResume() {
        super.onResume()
        // Resume and unhide both refresh, so the data is current whether the fragment was re-shown
        // by the lifecycle or by a hide/show transaction.
        refreshData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshData()
        }
    }

    private fun refreshData() {
        viewModel.getArticleList_2()
        viewModel.signTaskList()
        // The login check decides whether to request sign-in data or show the zeroed logged-out
        // state. Articles and tasks are requested in both cases.
        if (ConfigLoader.dataStoreConfig.isLogin()) {
            viewBinding.llUnLogin.visibility = View.GONE
            viewBinding.ivGiftBox.visibility = View.VISIBLE
            getData()
        } else {
            setDefaultData()
        }
    }

    private fun setDefaultData() {
        // Clearing the bean also makes clickGetAll ignore taps. The signInBean observer skips
        // null, so the counters are written here directly.
        viewModel.signInBean.value = null
        // These "0.00" values become the start values for the next counter animation once data
        // arrives.
        viewBinding.tvSignInCount.text = "0.00"
        viewBinding.tvGetCount.text = "0.00"
        viewBinding.tvWaitGetCount.text = "0.00"
        viewBinding.tvFrozenCount.text = "0.00"
        viewBinding.tvGetAll.text = "一键领取"
        viewBinding.tvGetAll.setBackgroundResource(R.drawable.shape_sign_in_disable)
        setBubbleViewState(ContextCompat.getColor(requireContext(), R.color.color_9B4800_50), "暂无奖励", true)
        viewBinding.llUnLogin.visibility = View.VISIBLE
        viewBinding.ivGiftBox.visibility = View.GONE
    }

    private fun getData() {
        viewModel.getSignData()
    }

    override fun initData() {
        super.initData()
        // The rules are requested only here, once per view setup. The article and task requests
        // also run again in refreshData on every resume.
        viewModel.getRules()
        viewModel.getArticleList_2()
        viewModel.signTaskList()
        viewModel.signInBean.observe(this, Observer<SignInBean?> {
            if (it != null) {
                // Each counter animates from the number it currently shows. For example, if
                // tvGetCount shows 12.5 and pikedIntegral is 20, the text counts up from 12.5 to
                // 20 over one second.
                showNumberChangeAnimation(viewBinding.tvSignInCount, ParseUtils.parseFloat(viewBinding.tvSignInCount.text.toString()), it.totalIntegral.toFloat())
                showNumberChangeAnimation(viewBinding.tvGetCount, ParseUtils.parseFloat(viewBinding.tvGetCount.text.toString()), it.pikedIntegral.toFloat())
                showNumberChangeAnimation(viewBinding.tvWaitGetCount, ParseUtils.parseFloat(viewBinding.tvWaitGetCount.text.toString()), it.unPickedIntegral.toFloat())
                showNumberChangeAnimation(viewBinding.tvFrozenCount, ParseUtils.parseFloat(viewBinding.tvFrozenCount.text.toString()), it.unPickedFreezeIntegral.toFloat())

                when (it.isPiked) {
                    1 -> {
                        viewBinding.tvGetAll.setText("一键领取")
                        viewBinding.tvGetAll.setBackgroundResource(R.drawable.shape_sign_in_get)
                        // States 1 and 2 both make the packets float and enable the button
                        // background. They differ only in bubble color and icon: state 2 uses the
                        // full color and the active icon.
                        setBubbleViewState(ContextCompat.getColor(requireContext(), R.color.color_9B4800_50), "领取奖励", true)
                        startAnimation()
                    }

                    2 -> {
                        viewBinding.tvGetAll.setText("一键领取")
                        viewBinding.tvGetAll.setBackgroundResource(R.drawable.shape_sign_in_get)
                        setBubbleViewState(ContextCompat.getColor(requireContext(), R.color.color_9B4800), "领取奖励", false)
                        startAnimation()
                    }

                    3 -> {
                        viewBinding.tvGetAll.setText("今日已领取")
                        stopAnimation()
                        viewBinding.tvGetAll.setBackgroundResource(R.drawable.shape_sign_in_disable)
                        setBubbleViewState(ContextCompat.getColor(requireContext(), R.color.color_9B4800_50), "已领取", true)
                    }

                    else -> {
                        viewBinding.tvGetAll.setText("暂无奖励")
                        stopAnimation()
                        viewBinding.tvGetAll.setBackgroundResource(R.drawable.shape_sign_in_disable)
                        setBubbleViewState(ContextCompat.getColor(requireContext(), R.color.color_9B4800_50), "暂无奖励", true)
                    }
                }

            }
        })
        viewModel.articleList.observe(this, Observer<ArticleListBean> {
            // 阅读任务文章，没有时显示暂无数据
            signInTaskAdapter.setList(it?.list)
            // The empty hint shows when the response is null or has an empty list.
            viewBinding.tvNoData.isVisible = it?.list.isNullOrEmpty()
        })

        viewModel.signInTaskList.observe(this, Observer<List<SignInTaskBean>> {
            // Only the first task is shown. An empty or null list leaves the previous text
            // unchanged.
            if (it != null && it.isNotEmpty()) {
                val bean = it[0]
                viewBinding.tvTaskInfo.text = "阅读任务(${bean.finishedNum}/${bean.targetNum})"
            }
        })
    }

    /**
     * These are created once per view and then paused or resumed, so each packet keeps its
     * place in its cycle. They are cancelled and cleared when the view is destroyed.
     */
    private var objectAnimator1: ObjectAnimator? = null
    private var objectAnimator2: ObjectAnimator? = null
    private var objectAnimator3: ObjectAnimator? = null
    private var objectAnimator4: ObjectAnimator? = null

    private fun startDownAnimation(view: View): ObjectAnimator {
        // Moves the view down 15 px over 2 s and then back up, forever. The random start delay of
        // 0 to 1499 ms keeps the four packets out of step.
        val animator = ObjectAnimator.ofFloat(view, "translationY", 0f, 15f)
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.duration = 2000
        animator.startDelay = Random.nextLong(1500) // 随机化开始时间
        animator.start()
        return animator
    }

    private fun startAnimation() {
        // resume() returns Unit, never null, so the elvis branch runs only when the animator is
        // still null, which creates and starts it. After that, calls only resume the existing
        // animator.
        objectAnimator1?.resume() ?: run { objectAnimator1 = startDownAnimation(viewBinding.clRedPacket1) }
        objectAnimator2?.resume() ?: run { objectAnimator2 = startDownAnimation(viewBinding.clRedPacket2) }
        objectAnimator3?.resume() ?: run { objectAnimator3 = startDownAnimation(viewBinding.clRedPacket3) }
        objectAnimator4?.resume() ?: run { objectAnimator4 = startDownAnimation(viewBinding.clRedPacket4) }
    }

    private fun stopAnimation() {
        // Pausing instead of cancelling keeps each packet where it stopped, so a later
        // startAnimation continues from that point.
        objectAnimator1?.pause()
        objectAnimator2?.pause()
        objectAnimator3?.pause()
        objectAnimator4?.pause()
    }

    override fun onDestroyView() {
        // The animators refer to the old views, so they are cancelled and set to null before
        // super. The next view then gets new animators through startAnimation.
        objectAnimator1?.cancel()
        objectAnimator2?.cancel()
        objectAnimator3?.cancel()
        objectAnimator4?.cancel()
        objectAnimator1 = null
        objectAnimator2 = null
        objectAnimator3 = null
        objectAnimator4 = null
        super.onDestroyView()
    }

    private fun setBubbleViewState(color: Int, stateStr: String, isGet: Boolean) {
        viewBinding.tvBubble1.text = stateStr
        viewBinding.tvBubble2.text = stateStr
        viewBinding.tvBubble3.text = stateStr
        viewBinding.tvBubble4.text = stateStr
        viewBinding.tvBubble1.setTextColor(color)
        viewBinding.tvBubble2.setTextColor(color)
        viewBinding.tvBubble3.setTextColor(color)
        viewBinding.tvBubble4.setTextColor(color)
        // isGet true shows the disabled icon on all four bubbles; false shows the active icon. The
        // fourth line tests the negated flag with the branches swapped, which gives the same
        // result.
        viewBinding.ivBubble1.setImageResource(if (isGet) R.mipmap.ic_red_pack_disable else R.mipmap.ic_red_pack)
        viewBinding.ivBubble2.setImageResource(if (isGet) R.mipmap.ic_red_pack_disable else R.mipmap.ic_red_pack)
        viewBinding.ivBubble3.setImageResource(if (isGet) R.mipmap.ic_red_pack_disable else R.mipmap.ic_red_pack)
        viewBinding.ivBubble4.setImageResource(if (!isGet) R.mipmap.ic_red_pack else R.mipmap.ic_red_pack_disable)
    }

    private fun showNumberChangeAnimation(textView: TextView, currentAmount: Float, newAmount: Float) {

        // A new animator runs on every call and nothing cancels the previous one. Each frame
        // formats the float through stripTrailing2 before writing it to the text view.
        val animator = ValueAnimator.ofFloat(currentAmount, newAmount)
        animator.setDuration(1000)
        animator.addUpdateListener { valueAnimator ->
            val newCurrentAmount = valueAnimator.animatedValue as Float
            textView.text = newCurrentAmount.toString().stripTrailing2()
        }
        animator.start()
    }
}
