/*
 * Runs the screen where a user picks a cash account and submits an exchange for the product whose
 * id arrives in the "productId" extra. start builds the launching intent. The bank-card button
 * opens CashAccountListActivity, and onActivityResult stores the returned CashAccountItem in the
 * view model's selectCashAccountItem LiveData. The observer set up in initData turns that
 * selection into the masked card label. The commit button runs checkData, which calls
 * pointsMallWithdrawals only once a selection exists.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.ui.personal.CashAccountListActivity
import com.solvalin.mall.compose.vm.GoodsExchangeViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcGoodsExchangeBinding
import com.solvalin.mall.ext.replaceHideText
import com.solvalin.mall.http.resp.CashAccountItem
import com.solvalin.mall.utils.OssUploadUtils
import java.io.Serializable

class GoodsExchangeActivity : CommonActivity<AcGoodsExchangeBinding>() {

    internal val viewModel: GoodsExchangeViewModel by ViewModelLazy(
        GoodsExchangeViewModel::class, this, this,
        { viewModelStore }, { defaultViewModelProviderFactory }
    )
    /**
     * Read lazily from the launching intent, so it is null when start was given null or the extra
     * is missing.
     */
    private val productId by lazy { intent?.getStringExtra("productId") }

    companion object {
        fun start(context: Context, productId: String?) {
            val intent = Intent(context, GoodsExchangeActivity::class.java).apply {
                // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
                // not an Activity, so the flag is added only in that case.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("productId", productId)
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay { finish() }
        viewBinding.tvSelectBankCard.clickDelay {
            val intent = Intent(this, CashAccountListActivity::class.java)
            // The current selection, which may be null, goes out as "selectItem" with fromType 1;
            // the chosen account comes back through onActivityResult.
            intent.putExtra("selectItem", viewModel.selectCashAccountItem.value as Serializable?)
            intent.putExtra("fromType", 1)
            pageLauncher.launch(intent)
        }
        viewBinding.tvCommit.clickDelay {
            checkData()
        }
    }

    // Ignores repeated clicks on the same view within spaceTime milliseconds
    private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
        // hash starts at 0, so the first click always runs action. Both vars are captured per
        // call, so each view keeps its own timer.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            if (hashCode() != hash) {
                hash = hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) return@setOnClickListener
                lastClickTime = System.currentTimeMillis()
            }
            action()
        }
    }

    internal fun checkData() {
        // Submitting without a chosen account shows a toast and returns before any request is
        // made.
        if (viewModel.selectCashAccountItem.value == null) {
            "请选择银行卡".anyToast()
            return
        }
        commitData()
    }

    private fun commitData() {
        viewModel.pointsMallWithdrawals(
            this,
            viewModel.selectCashAccountItem.value?.accountId.toString(), "", productId.toString()
        )
    }

    override fun onActivityResult(resultCode: Boolean, intent: Intent?) {
        super.onActivityResult(resultCode, intent)
        // Only a CashAccountItem under "resultData" is used; any other value, or a null intent,
        // leaves the earlier selection in place.
        val item = when (val serializableExtra = intent?.getSerializableExtra("resultData")) {
            is CashAccountItem -> {
                serializableExtra
            }

            else -> {
                null
            }
        }
        if (item != null) {
            // The observer registered in initData picks this up and rewrites the card label.
            viewModel.selectCashAccountItem.postValue(item)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        //初始化OssClient
        OssUploadUtils.initOssClient()
        viewModel.onCreate(this)

        viewModel.selectCashAccountItem.observe(this) {
            // The hide count is the length minus 5, so a 16-character number calls
            // replaceHideText(4, 11). A null number gives -5, but the ?. call then skips masking.
            val hideLen = (it.accountNumber?.length ?: 0) - 5
            viewBinding.tvSelectBankCard.text =
                "${it.bankName} ${it.accountNumber?.replaceHideText(4, hideLen)}"

        }
    }

}
