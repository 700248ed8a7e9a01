/*
 * Shows a policy text chosen by type in a WebView. initData reads the type extra, defaulting to
 * register_agreement, and asks OtherViewModel for that policy. onDataObserver then sets the title
 * and loads the content wrapped in a full HTML page, while onResume and onPause pass the
 * activity's lifecycle on to the WebView.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.PreferencesUtils
import com.solvalin.mall.compose.vm.OtherViewModel
import com.solvalin.mall.databinding.ActivityAgreementBinding

class AgreementActivity : CommonActivity<ActivityAgreementBinding>() {

    companion object {
        /**
         * Puts the given type into the "type" extra that initData reads back.
         */
        fun start(context: Context, type: String) {
            val starter = Intent(context, AgreementActivity::class.java)
            starter.putExtra("type", type)
            context.startActivity(starter)
        }
    }

    private val otherViewModel by ViewModelLazy(
        OtherViewModel::class, this, this,
        { viewModelStore }, { defaultViewModelProviderFactory }
    )

    private var type: String? = ""

    /**
     * Read from preferences once, on first access, and false when the key is absent.
     */
    private val isAgree by lazy {
        PreferencesUtils.getBoolean(
            "PREFERENCES_KEY_PRIVACY_POLICY", false
        )
    }

    private var css: String = "<style type=\"text/css\"> img {width:100%;height:auto;}body {word-break:break-all;}</style>"

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        type = intent.getStringExtra("type")
        if (TextUtils.isEmpty(type)) {
            type = "register_agreement"
        }
        otherViewModel.getPolicyData(type!!)
        // onCreate is called on the view model only when that stored flag is true.
        if (isAgree) {
            otherViewModel.onCreate(this)
        }
    }

    override fun onDataObserver() {
        super.onDataObserver()
        otherViewModel.agreementBeanLiveData.observe(this) { data ->
            viewBinding.agreeTitle.setTitle("${data.contentTitle}")
            // fromHtml parses the content and toString keeps only its plain text, dropping the
            // tags before getHtml wraps it again.
            val content = Html.fromHtml(data.content).toString()
            viewBinding.webview.loadDataWithBaseURL(
                "http://webhost.net", getHtml(content), "text/html", "UTF-8", null
            )

        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.webview.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.webview.onPause()
    }

    /**
     * The viewport meta sets the page to device width at scale 1, and the css field makes images
     * fill the width with auto height and breaks long words.
     */
    private fun getHtml(html: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">$css</head><body>$html</body></html>"
    }

}
