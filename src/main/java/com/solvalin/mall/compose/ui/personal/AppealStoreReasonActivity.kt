/*
 * Lets the user file a complaint against a store for an order, with the order number, store name
 * and store id passed in as intent extras by start. Reason types load through the view model, and
 * the first one is preselected. On submit, the reason and contact phone must be filled in. Picked
 * images are then uploaded one at a time through OssUploadUtils, each success starting the next,
 * before saveStoreAppeal sends everything. A successful save shows a toast and closes the screen,
 * and leaving by back press needs confirmation.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog
import com.solvalin.mall.compose.ui.order.adapter.EvaluateImgAdapter
import com.solvalin.mall.compose.ui.personal.adapter.AppealStoreReasonTypeAdapter
import com.solvalin.mall.compose.vm.AppealStoreReasonViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcAppealStoreReasonBinding
import com.solvalin.mall.ext.openGalleryAndPermissionCheck
import com.solvalin.mall.utils.OssUploadUtils
import com.solvalin.mall.utils.UploadBean
import com.luck.picture.lib.entity.LocalMedia

/**
 * 商家申诉界面
 */
class AppealStoreReasonActivity: CommonActivity<AcAppealStoreReasonBinding>() {
	/**
	 * Each extra is read on first use and is null when the intent lacks it.
	 */
	private val orderSn by lazy {intent?.getStringExtra("orderSn")}
	private val storeName by lazy {intent?.getStringExtra("storeName")}
	private val storeId by lazy {intent?.getStringExtra("storeId")}
	private val viewModel : AppealStoreReasonViewModel by ViewModelLazy(
		AppealStoreReasonViewModel::class,
		this,
		this,
		{ viewModelStore },
		{ defaultViewModelProviderFactory }
	)
	private val uploadBeanList = mutableListOf<UploadBean>()
	private val evaluateImgAdapter by lazy {
		EvaluateImgAdapter().apply {
			maxSize = 9
			setOnItemChildClickListener { view, position ->
				when (view.id) {
					R.id.iv_delete -> {
						removeAt(position)
					}
				}
			}
			// Only an empty entry opens the gallery, and the picked path is appended to the
			// adapter data.
			setOnItemClickListener { _, position ->
				if (TextUtils.isEmpty(getItem(position))) {
					selectImg {
						addData(it)
					}
				}
			}
		}
	}

	private val appealStoreReasonTypeAdapter by lazy {
		AppealStoreReasonTypeAdapter().apply {
			// notifyDataSetChanged rebinds every row, so the adapter can redraw the selection from
			// the new currentValue.
			setOnItemClickListener { _, _, position ->
				currentValue = getItem(position)
				notifyDataSetChanged()
			}
		}
	}

	/**
	 * Ignores repeated clicks that come within [spaceTime] milliseconds.
	 */
	private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
		// The listener keeps these per view, so each view is throttled on its own.
		var hash = 0
		var lastClickTime = 0L
		setOnClickListener {
			// The first click always runs because hash starts at 0; later clicks run only after
			// spaceTime has passed, e.g. with 500 ms clicks at 0, 300 and 600 run at 0 and 600.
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

	override fun initView(savedInstanceState: Bundle?) {
		super.initView(savedInstanceState)
		StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
		viewBinding.ivBack.clickDelay { finish() }
		viewBinding.rcvType.adapter = appealStoreReasonTypeAdapter
		viewBinding.rcvImg.adapter = evaluateImgAdapter
		viewBinding.tvAppeal.clickDelay {
			when{
				TextUtils.isEmpty(viewBinding.etReason.text.toString()) ->{
					viewBinding.etReason.hint.toString().anyToast()
				}
				TextUtils.isEmpty(viewBinding.etContactPhone.text.toString()) ->{
					viewBinding.etContactPhone.hint.toString().anyToast()
				}
				// Empty entries are skipped, so uploadIndex keeps the adapter position of each
				// real image, and the chain starts from the first bean.
				evaluateImgAdapter.data.size != 1 ->{
					uploadBeanList.clear()
					evaluateImgAdapter.data.forEachIndexed { index, s ->
						if (!TextUtils.isEmpty(s)) {
							uploadBeanList.add(UploadBean(s, "", "", index))
						}
					}
					uploadImg(uploadBeanList[0])
				}
				else ->{
					// With no images the list is cleared, so commitData sends an empty image
					// string.
					uploadBeanList.clear()
					commitData()
				}
			}
		}
		// Limits the reason to 200 characters, on top of EditTextFilter.
		viewBinding.etReason.filters = arrayOf(EditTextFilter(), InputFilter.LengthFilter(200))
	}

	private fun uploadImg(uploadBean: UploadBean) {
		showLoadingUI(true)
		OssUploadUtils.upload(uploadBean,
			{
				// The success callback chains uploads, e.g. with indices 0, 1 and 2, finishing 0
				// starts 1, and finishing 2 calls commitData.
				if (it.uploadIndex < uploadBeanList.size - 1) {
					uploadImg(uploadBeanList[it.uploadIndex + 1])
				} else {
					commitData()
				}
			},
			{
				// On any failure the chain stops, loading is hidden and nothing is submitted.
				viewModel.showLoadingUI(false)
				"图片上传失败，请稍后重试".anyToast()
			}
		)
	}

	private fun commitData() {
		val reason = viewBinding.etReason.text.toString()
		val contactPhone = viewBinding.etContactPhone.text.toString()
		// Each url is followed by a comma, so two images give "a,b," and none gives an empty
		// string.
		val uploadImgList = StringBuilder()
		uploadBeanList.forEach {
			uploadImgList.append(it.url).append(",")
		}
		viewModel.saveStoreAppeal(orderSn,storeName,storeId,appealStoreReasonTypeAdapter.currentValue,reason,contactPhone,uploadImgList.toString())
	}

	override fun initData(savedInstanceState: Bundle?) {
		super.initData(savedInstanceState)
		mImmersionBar?.keyboardEnable(true)?.init()
		// The client is set up here, before any upload can start.
		OssUploadUtils.initOssClient()
		viewModel.getStoreAppealTypeList()
		viewModel.getStoreAppealTypeList_2().observe(this){
			it?.let {
				// Preselecting the first type means a non-empty list always gives commitData a
				// type to send.
				if (it.isNotEmpty()) {
					appealStoreReasonTypeAdapter.currentValue = it[0]
				}
				appealStoreReasonTypeAdapter.setList(it)
			}
		}
		// Only a true result closes the screen.
		viewModel.saveStoreAppeal.observe(this){
			if(it){
				"商家申诉提交成功".anyToast()
				finish()
			}
		}
		viewModel.onCreate(this)
	}

	private fun selectImg(imgCall: (path:String) -> Unit) {
		// Requests a single item and passes on only the first result's realPath.
		openGalleryAndPermissionCheck(1) { result: List<LocalMedia> ->
			viewBinding.etReason.clearFocus()
			viewBinding.etContactPhone.clearFocus()
			result.firstOrNull()?.let {
				imgCall.invoke(it.realPath)
			}
		}
	}

	override fun onBackPressed() {
		showNoticeDialog("您正在申诉商家，是否确认退出？"){
			// The back action runs only when the dialog is confirmed.
			super.onBackPressed()
		}
	}

	companion object {
		fun start(context: Context,orderSn:String,storeName : String?,storeId : String?) {
			val intent = Intent(context, AppealStoreReasonActivity::class.java)
			// Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
			if (context !is Activity) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			}
			intent.putExtra("orderSn",orderSn)
			intent.putExtra("storeName",storeName)
			intent.putExtra("storeId",storeId)
			context.startActivity(intent)
		}

	}
}
