/*
 * Builds the About screen: initView wires debounced click handlers for going back, checking for a
 * new version, opening the privacy policy or user agreement, and clearing the cache, then fills in
 * the version labels and the current cache size. initData passes the activity to OtherViewModel.
 * The version text is fixed in the code. The file-private clickDelay extension wraps every
 * listener so that rapid repeat clicks on a view are dropped.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sysavan.library.core.ZBase
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.AppCacheUtils
import com.solvalin.mall.compose.ui.main.activity.AgreementActivity
import com.solvalin.mall.compose.vm.OtherViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.ActivityAboutUsBinding

/**
 * <pre>
 *     desc　:　关于我们
 * </pre>
 */
class AboutUsActivity : CommonActivity<ActivityAboutUsBinding>() {
	/**
	 * Created on first access, scoped to this activity's ViewModel store and default factory.
	 */
	private val otherViewModel: OtherViewModel by ViewModelLazy(
		OtherViewModel::class,
		this,
		this,
		{ viewModelStore },
		{ defaultViewModelProviderFactory }
	)

	override fun initView(savedInstanceState: Bundle?) {
		super.initView(savedInstanceState)
		StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)

		viewBinding.ivBack.clickDelay { finish() }
		//检查版本更新
		viewBinding.EIVVersion.clickDelay { otherViewModel.getVersionInfo(this, true) }
		//隐私政策
		viewBinding.EIV.clickDelay { AgreementActivity.start(this, "privacy_policy") }
		//用户协议
		viewBinding.EIVUserAgreement.clickDelay {
			AgreementActivity.start(
				this,
				"register_agreement"
			)
		}
		//清理缓存
		viewBinding.EIVCache.clickDelay {
			AppCacheUtils.clearAllCache(ZBase.app)
			// Sets the label to zero directly instead of measuring the cache again after clearing.
			viewBinding.EIVCache.setContent("0.0B")
		}
		viewBinding.tvCurrentVersion.text = "当前版本：V1.0.1"
		viewBinding.EIVVersion.setContent("v1.0.1")
		// The cache size is read once here and changes only when the clear handler runs.
		viewBinding.EIVCache.setContent(AppCacheUtils.getLocalCachesSize(ZBase.app))

	}

	override fun initData(savedInstanceState: Bundle?) {
		super.initData(savedInstanceState)
		otherViewModel.onCreate(this)

	}

	companion object {
		fun start(activity: Activity) {
			activity.startActivity(Intent(activity, AboutUsActivity::class.java))
		}
	}

}

/**
 * Click listener that ignores repeated clicks on the same view within [spaceTime] milliseconds.
 */
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline onClick: () -> Unit) {
	// Each call keeps its own state, so every view is debounced on its own.
	var hash = 0
	var lastClickTime = 0L
	setOnClickListener {
		if (this.hashCode() != hash) {
			hash = this.hashCode()
			lastClickTime = System.currentTimeMillis()
		} else {
			// For example, a click at 1000 ms runs, one at 1400 ms is dropped (400 ≤ 500), and one
			// at 1600 ms runs; dropped clicks don't restart the timer.
			if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
				return@setOnClickListener
			}
			lastClickTime = System.currentTimeMillis()
		}
		onClick()
	}
}
