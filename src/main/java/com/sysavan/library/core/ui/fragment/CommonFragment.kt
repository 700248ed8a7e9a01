/*
 * Base fragment that builds its view from the generic ViewBinding, keeps that root view when the
 * view is recreated, and runs a fixed init sequence on first visibility. It registers an
 * activity-result launcher in onViewCreated for navigateTo. It carries out the ViewBehavior
 * actions through the host activity: loading UI, back press, finishing with a result, and starting
 * activities.
 */
package com.sysavan.library.core.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.viewbinding.ViewBinding
import com.sysavan.library.core.ext.inflateWithGeneric
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewBehavior
import com.sysavan.library.core.util.ActivityLauncherUtil
import com.gyf.immersionbar.ImmersionBar
import java.lang.ref.WeakReference

/**
 * Fragment基类
 *
 */
abstract class CommonFragment<VB : ViewBinding> : LazyFragment(),
    ViewBehavior,
    ActivityLauncherUtil.ActivityResultCallback {

    /**
     * Set in onViewCreated; calling navigateTo before that throws, because the property is
     * lateinit.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent?>
    private var rootView: View? = null

    open val viewBinding: VB by lazy {
        inflateWithGeneric(layoutInflater)
    }

    protected var mImmersionBar: ImmersionBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        launcher = ActivityLauncherUtil.registerForActivityResult(this, this)
        initWithoutLazy()
    }

    override fun onActivityResult(success: Boolean, data: Intent?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The first call caches the binding's root. Later calls return the same view and set
        // isFirstLoad to false, which undoes LazyFragment's reset in onDestroyView, so the
        // first-visible sequence does not run again for the kept view.
        if (rootView == null) {
            rootView = viewBinding.root
        } else {
            isFirstLoad = false
        }
        return rootView
    }

    /**
     * 初始化与findView无关的代码
     */
    protected open fun initWithoutLazy() {}

    private fun initImmersionBarBefore() {
        val activity: Activity? = WeakReference(requireActivity()).get()
        mImmersionBar = ImmersionBar.with(activity!!)
        mImmersionBar?.statusBarDarkFont(true)?.init()
    }

    final override fun onFragmentFirstVisible() {
        // A false return from initBefore skips the whole sequence. Otherwise views, a status bar
        // with dark font, events, data, the immersion-bar hook and observers are set up in that
        // order.
        if (initBefore()) {
            initView()
            initImmersionBarBefore()
            initEvent()
            initData()
            initImmersionBar()
            onDataObserver()
        }
    }

    open fun initBefore(): Boolean {
        return true
    }

    open fun initView() {}

    open fun initImmersionBar() {

    }

    open fun initEvent() {}

    open fun initData() {}

    open fun onDataObserver() {

    }

    override fun showLoadingUI(isShow: Boolean, content: String) {
        val activity = requireActivity()
        if (activity is CommonActivity<*>) {
            activity.showLoadingUI(isShow, content)
        }
    }

    override fun navigateTo(intent: Intent, extras: Bundle?) {
        extras?.let { intent.putExtras(it) }
        navigateTo(intent)
    }

    fun navigateTo(intent: Intent) {
        launcher.launch(intent)
    }

    override fun backPress(extras: Bundle?) {
        val activity = requireActivity()
        activity.onBackPressed()
    }

    override fun finishPage(extras: Bundle?) {
        // The result intent exists only when extras is non-null; otherwise the activity finishes
        // with RESULT_OK and null data.
        var data: Intent? = null
        extras?.let {
            data = Intent()
            data!!.putExtras(it)
        }
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }

    fun start(activity: Class<out Activity>, intent: Intent? = null) {
        val newIntent = Intent(requireContext(), activity)
        // Only the extras of the given intent are copied, not its action or flags.
        intent?.let {
            newIntent.putExtras(intent)
        }
        startActivity(newIntent)
    }

}
