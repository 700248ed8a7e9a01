/*
 * Edits one name field of the current member, chosen by the "name" extra, which also becomes the
 * screen title. The companion builds or launches the intent that carries this extra. initView
 * reads it to pick the hint and the prefilled value from the cached user info. On save, initEvent
 * reads it again to pick which member field to send through PersonViewModel. Both switches must
 * match the same two title strings; any other title still shows the screen, but save then does
 * nothing.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.sysavan.library.core.ZBase
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.ActivitySetNameBinding

class SetNameActivity : CommonActivity<ActivitySetNameBinding>() {
    /**
     * View model scoped to this activity's store and created on first access; initData starts it
     * before any save click can use it.
     */
    val personViewModel: PersonViewModel by ViewModelLazy(
        PersonViewModel::class, this, this,
        { viewModelStore }, { defaultViewModelProviderFactory })
    /**
     * Read lazily so the launching intent is available; it is null when the activity was started
     * without the extra.
     */
    private val nameTitle by lazy { intent.getStringExtra("name") }
    companion object{
        fun getIntent(name:String): Intent {
            val intent = Intent()
            // Built from the application context and given no flags, so the caller decides how the
            // intent is launched.
            val componentName = ComponentName(ZBase.app, SetNameActivity::class.java)
            intent.component = componentName
            intent.putExtra("name",name)
            return intent
        }



        fun start(context: Context, name:String) {
            context.startActivity(Intent(context, SetNameActivity::class.java).apply {
                putExtra("name",name)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }

        /**
         * Fragment 的 Activity 跳转工具方法
         */
        fun start(fragment: Fragment, name:String) {
            // A fragment that is not attached has no activity, so the call returns without
            // launching anything.
            val activity = fragment.activity ?: return
            val context: Context = activity
            fragment.startActivity(Intent(context, SetNameActivity::class.java).apply {
                putExtra("name",name)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }
    }

    /**
     * 忽略间隔时间内的重复点击
     */
    private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
        // Per-listener state captured by the closure, so each view that gets a clickDelay keeps
        // its own pair.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            if (this.hashCode() != hash) {
                hash = this.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                // With the default 500 ms, clicks at 1000, 1400 and 1600 run, skip and run: 400 is
                // within the window but 600 is not. Skipped clicks do not move lastClickTime.
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            action()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            this.finish()
        }

        // The first title string edits the nickname from memberTemplateBean, and the second edits
        // the true name from memberDetailBean. A null user info or bean leaves the field empty.
        when (nameTitle) {
            "\u8bbe\u7f6e\u6635\u79f0"->{
                viewBinding.nameEdit.hint = "\u8bbe\u7f6e\u60a8\u7684\u4e2a\u6027\u6635\u79f0"
                viewBinding.nameEdit.setText(ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberTemplateBean?.memberNickName)
                // Puts the cursor after the prefilled text so typing continues at the end.
                viewBinding.nameEdit.setSelection(viewBinding.nameEdit.length())
                viewBinding.nameEdit.requestFocus()
            }

            "\u8bbe\u7f6e\u771f\u5b9e\u59d3\u540d"->{
                viewBinding.nameEdit.hint = "\u8bbe\u7f6e\u60a8\u7684\u771f\u5b9e\u59d3\u540d"
                viewBinding.nameEdit.setText(ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberDetailBean?.memberTrueName)
                viewBinding.nameEdit.setSelection(viewBinding.nameEdit.length())
                viewBinding.nameEdit.requestFocus()
            }
        }

        // The title keeps its layout text when the extra is missing.
        nameTitle?.let { viewBinding.tvTitle.text = it }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        personViewModel.onCreate(this)
    }


    override fun initEvent(savedInstanceState: Bundle?) {
        viewBinding.deleteImage.clickDelay {
            viewBinding.nameEdit.setText("")
        }

        viewBinding.saveText.clickDelay {
            val name = viewBinding.nameEdit.text.toString().trim()
            when (nameTitle) {
                "\u8bbe\u7f6e\u6635\u79f0"->{
                    // The nickname is sent even when it is blank after trimming.
                    personViewModel.editMemberInfo("memberNickName",name,"")
                }

                "\u8bbe\u7f6e\u771f\u5b9e\u59d3\u540d"->{
                    // The true name must not be blank; the hint text doubles as the toast message,
                    // and the save is dropped.
                    if (TextUtils.isEmpty(name)) {
                        viewBinding.nameEdit.hint.toString().anyToast()
                        return@clickDelay
                    }
                    personViewModel.editMemberInfo("memberTrueName",name,"")
                }
            }
        }
    }


}
