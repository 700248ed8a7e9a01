/*
 * Provides a base activity that inflates its ViewBinding from the generic type and sets it as
 * content. It then registers itself with ActivityManager and, if initBefore allows, runs the setup
 * hooks in a fixed order. ViewBehavior calls map onto a lazily built loading dialog, pageLauncher
 * navigation, back handling and finishing with a result. Orientation is forced to portrait and
 * slide animations wrap entry and exit.
 */
package com.sysavan.library.core.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.viewbinding.ViewBinding

import com.sysavan.library.core.R
import com.sysavan.library.core.ext.inflateWithGeneric
import com.sysavan.library.core.ui.mvvm.ViewBehavior
import com.sysavan.library.core.util.ActivityLauncherUtil
import com.sysavan.library.core.util.ActivityManager
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.core.widget.dp2px
import com.sysavan.library.core.widget.loadingDialog
import com.gyf.immersionbar.ImmersionBar

import java.lang.ref.WeakReference

abstract class CommonActivity<VB : ViewBinding> : BaseActivity<Any>(), ViewBehavior,
    ActivityLauncherUtil.ActivityResultCallback {
    /**
     * Assigned only when initBefore returns true, so calling navigateTo before that point, or
     * after initBefore returned false, reads an uninitialized lateinit property.
     */
    lateinit var pageLauncher: ActivityResultLauncher<Intent>
        protected set
    /**
     * Inflated on first access; onCreate reads it for setContentView, so the binding exists before
     * any init hook runs.
     */
    val viewBinding: VB by lazy {
        inflateWithGeneric(inflater = layoutInflater)
    }
    /**
     * Built on the first showLoading, sized 114 dp square and converted to pixels for this
     * activity's density.
     */
    private val dialog: Dialog by lazy {
        loadingDialog(
            this@CommonActivity,
            R.layout.loading_alert, this@CommonActivity.dp2px(
                114F
            ), this@CommonActivity.dp2px(114F)
        )
    }

    protected var mImmersionBar: ImmersionBar? = null

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    open fun initImmersionBar() {
        //设置共同沉浸式样式-Set a common immersion style
        mImmersionBar = ImmersionBar.with(WeakReference(this@CommonActivity).get()!!)
        mImmersionBar?.statusBarDarkFont(true)?.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 进入的动画
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
        // 仅支持竖向
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        supportActionBar?.hide()
        setContentView(viewBinding.root)
        ActivityManager.getInstance().addActivity(this@CommonActivity)
        // Returning false skips launcher registration and every later hook, leaving only the
        // content view and the ActivityManager registration in place.
        if (initBefore(savedInstanceState)) {
            pageLauncher = ActivityLauncherUtil.registerForActivityResult(this@CommonActivity, this@CommonActivity)
            initView(savedInstanceState)
            initImmersionBar()
            initEvent(savedInstanceState)
            initData(savedInstanceState)
            onDataObserver()
        }
    }

    /**
     * 初始化前的预处理阶段-Preprocessing phase.
     * 通常在这里获取EventBus或者从Intent里获取参数数据-Usually I get Event Bus here or get parameter data from Intent
     * @param savedInstanceState Bundle?
     * @return Boolean ? 如果是否需要终止初始化-If you need to terminate initialization
     */
    protected open fun initBefore(savedInstanceState: Bundle?): Boolean {
        return true
    }

    /**
     * ViewBinding的初始化阶段Initialization Phase of View Binding
     *
     */
    protected open fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * ActivityResult返回结果回调-ActivityResult callback
     *
     * @param success
     * @param data
     */
    override fun onActivityResult(success: Boolean, data: Intent?) {}

    /**
     * 初始化点击事件等-Initialize click events, etc.
     *
     */
    protected open fun initEvent(savedInstanceState: Bundle?) {

    }

    /**
     * 最后加载数据的地方Finally load the data
     *
     */
    protected open fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * obtain LiveData
     *
     */
    protected open fun onDataObserver() {

    }


    override fun finish() {
        super.finish()
        // Applied after super.finish so the closing slide replaces the default exit transition.
        overridePendingTransition(R.anim.left_in, R.anim.right_out)
    }


    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the activity window it
        // is attached to.
        hideLoading()
        super.onDestroy()
        // Paired with the addActivity call made in onCreate.
        ActivityManager.getInstance().finishActivity(this@CommonActivity)
    }

    /**
     * 页面跳转
     */
    fun navigateTo(intent: Intent) {
        pageLauncher.launch(intent)
    }

    /**
     * 重复按下退出标记
     */
    private var firstTime: Long = 0
    private var isDoubleExit = false
    override fun onBackPressed() {
        val secondTime = System.currentTimeMillis()
        // With double exit on, a press more than 2000 ms after the recorded time only toasts and
        // records itself, while a later press within 2000 ms goes back normally. Because firstTime
        // starts at 0, presses at t and t+1500 exit, while presses at t and t+2500 both toast.
        if (isDoubleExit && (secondTime - firstTime > 2000)) {
            anyToast("再按一次退出程序")
            firstTime = secondTime
        } else {
            super.onBackPressed()
        }
    }

    override fun showLoadingUI(isShow: Boolean, content: String) {
        if (isShow) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    override fun navigateTo(intent: Intent, extras: Bundle?) {
        // Extras are merged into the caller's intent before launching, so the passed intent object
        // itself is modified.
        extras?.let {
            intent.putExtras(extras)
        }
        navigateTo(intent)
    }

    override fun backPress(extras: Bundle?) {
        onBackPressed()
    }

    override fun finishPage(extras: Bundle?) {
        // Stays null when extras is null, so the result is RESULT_OK with no data intent.
        var intent: Intent? = null
        extras?.let {
            intent = Intent().apply {
                putExtras(extras)
            }
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun showLoading() {
        // The isShowing checks make repeated show or hide calls do nothing.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    private fun hideLoading() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun setIsDoubleExit(doubleExit: Boolean) {
        isDoubleExit = doubleExit
    }


    /**
     * 设置固定字体大小
     * @return Resources
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        // A Configuration reset to defaults has a font scale of 1, so applying it on every call
        // keeps text size independent of the system font setting.
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

}
