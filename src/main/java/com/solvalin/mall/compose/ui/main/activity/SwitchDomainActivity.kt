/*
 * Lets the user choose the request base URL, either from the fixed entries of the environment
 * model or by typing one, and stores the choice. currentEnvEntity holds the pending choice, and
 * tempEditEntity keeps the last typed entry so switching back to manual mode brings it back. The
 * radio group decides which input is active and swaps the pending entity when the mode changes.
 * Saving validates the URL and, if it differs from the stored one, asks for confirmation, stores
 * it and relaunches the app.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.sysavan.library.core.ZBase
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.environment.entity.ModuleEntity
import com.sysavan.library.environment.entity.UrlEnvEntity
import com.sysavan.library.request.httpApiService
import com.solvalin.mall.R
import com.solvalin.mall.databinding.ActivitySwitchDomainBinding
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.MessageDialog

class SwitchDomainActivity : CommonActivity<ActivitySwitchDomainBinding>() {

    /**
     * Pending choice; it is replaced on each menu pick or each manual keystroke and is stored only
     * after the save dialog is confirmed.
     */
    private lateinit var currentEnvEntity: UrlEnvEntity

    /**
     * Last manual entry. It stays null when the model holds no edit-type entry and no text has
     * been typed.
     */
    private var tempEditEntity: UrlEnvEntity? = null

    private val envModel: ModuleEntity<UrlEnvEntity> by lazy {
        ZBase.httpApiService.envModel
    }

    private val fixedUrlList: List<UrlEnvEntity> by lazy {
        // Drops the manual entry; the menu is built from this same list, so a menu index maps
        // straight back to an entity.
        envModel.envData.values.filter { it.type != ENV_EDIT_TYPE }
    }

    /** Runs [action] on click, ignoring repeated clicks within [spaceTime] ms. */
    private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
        // After the first click, hash holds this view's hash code, so later clicks take the time
        // check: with 500 ms, a click 300 ms after the last run is dropped and one at 600 ms runs.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            if (this@clickDelay.hashCode() != hash) {
                hash = this@clickDelay.hashCode()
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
        viewBinding.ivBack.clickDelay { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mImmersionBar?.titleBar(viewBinding.rlTitle)?.init()
        tempEditEntity = envModel.getEnvEntity(ENV_EDIT_TYPE)
        setCurrentEnvEntity(envModel.getEnvEntity())
        if (currentEnvEntity.type == ENV_EDIT_TYPE) {
            viewBinding.rbTypeManualEntry.isChecked = true
        } else {
            viewBinding.rbTypeFixed.isChecked = true
        }
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        viewBinding.rgType.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_type_fixed) {
                viewBinding.etDomainNameContent.isEnabled = false
                viewBinding.etDomainNameContent.hint =
                    getString(R.string.switch_domain_select_hint)
                viewBinding.ivDomainNameArrow.visibility = View.VISIBLE
                viewBinding.vSelectBtn.visibility = View.VISIBLE
                if (currentEnvEntity.type == ENV_EDIT_TYPE) {
                    setCurrentEnvEntity(envModel.getDefaultEnvEntity())
                }
            } else {
                viewBinding.etDomainNameContent.isEnabled = true
                viewBinding.etDomainNameContent.hint = getString(R.string.switch_domain_edt_hint)
                viewBinding.ivDomainNameArrow.visibility = View.GONE
                viewBinding.vSelectBtn.visibility = View.GONE
                if (currentEnvEntity.type != ENV_EDIT_TYPE) {
                    // With a null tempEditEntity the text is cleared; because manual mode is
                    // already checked, onTextChanged then sets an edit entity with an empty URL.
                    setCurrentEnvEntity(tempEditEntity)
                }
            }
        }
        viewBinding.vSelectBtn.clickDelay {
            // The menu is only offered in fixed mode.
            if (!viewBinding.rbTypeFixed.isChecked) return@clickDelay
            BottomMenu.show(fixedUrlList.map { it.url })
                .setTitle("选择固定域名")
                .setOnMenuItemClickListener { dialog, text, index ->
                    currentEnvEntity = fixedUrlList[index]
                    viewBinding.etDomainNameContent.setText(text)
                    return@setOnMenuItemClickListener false
                }
                .setCancelable(true)
                .apply {
                    // Highlights the entry whose type matches the pending choice, or none (-1)
                    // when nothing matches.
                    for ((index, item) in fixedUrlList.withIndex()) {
                        if (item.type == currentEnvEntity.type) {
                            setSelection(index)
                            return@apply
                        }
                    }
                    setSelection(-1)
                }
        }
        viewBinding.etDomainNameContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // setText in fixed mode also lands here, so the check keeps menu picks from being
                // turned into edit entities.
                if (viewBinding.rbTypeManualEntry.isChecked) {

                    // Each keystroke builds a new edit entity from the full text.
                    currentEnvEntity = UrlEnvEntity(
                        ENV_EDIT_TYPE,
                        "API_EDIT_CODE",
                        "网络请求-手动输入地址",
                        s.toString()
                    )
                    tempEditEntity = currentEnvEntity
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        viewBinding.tvSaveBtn.clickDelay {
            // Checks the field text; the regex below checks the pending entity's URL.
            if (viewBinding.etDomainNameContent.text.isBlank()) {
                "请输入url地址".anyToast()
                return@clickDelay
            }
            if (!currentEnvEntity.url.matches("[a-zA-Z]+://[^\\s]*".toRegex())) {
                "请输入正确的url地址".anyToast()
                return@clickDelay
            }
            // Only the URL is compared; if it is unchanged, the screen just closes.
            if (currentEnvEntity.url != envModel.getEnvEntity().url) {
                MessageDialog.show("切换域名", "修改后，需手动重启App", "确定", "取消")
                    .setOkButtonClickListener { dialog, v ->
                        envModel.setEnvEntity(currentEnvEntity)
                        // Runs only after setEnvEntity, so the relaunched app reads the new URL.
                        restart()
                        return@setOkButtonClickListener false
                    }
            } else {
                finish()
            }
        }
    }

    fun restart() {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Kills background processes of this package, then starts its launch activity again.
        activityManager.killBackgroundProcesses(packageName)
        startActivity(packageManager.getLaunchIntentForPackage(packageName))
    }

    /**
     * A null entity keeps the current choice but still clears the text field.
     */
    private fun setCurrentEnvEntity(entity: UrlEnvEntity?) {
        entity?.let {
            this.currentEnvEntity = it
        }
        viewBinding.etDomainNameContent.setText(entity?.url ?: "")
    }

    companion object {
        /**
         * Type that marks the manual entry, both in the model and in entities built here.
         */
        private const val ENV_EDIT_TYPE = "EDIT_TYPE"

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SwitchDomainActivity::class.java))
        }
    }
}
