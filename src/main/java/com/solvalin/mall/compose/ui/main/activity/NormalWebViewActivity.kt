/*
 * Hosts a web page in a ProgressWebView and acts as a JavaScript bridge to native screens. Page
 * scripts call the methods exposed under the name "android" to open the address picker, the
 * payment screen, the prize list or a token refresh, and results flow back through javascript:
 * URLs calling page functions such as getAddress, getToken and getKeyBoardH. A global layout
 * listener on the decor view reports the soft keyboard height to the page. The listener is added
 * in initView and removed in onDestroy before the WebView is destroyed.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.widget.ProgressWebView
import com.solvalin.mall.compose.vm.NormalWebViewModel
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.ActivityWebBinding
import com.solvalin.mall.ext.openGalleryAndPermissionCheck
import com.solvalin.mall.compose.ui.order.activity.OrderPayActivity
import com.solvalin.mall.compose.ui.personal.DeliveryAddressActivity
import com.solvalin.mall.http.resp.Address
import com.solvalin.mall.http.resp.AddressItem
import org.json.JSONObject

import java.io.File

class NormalWebViewActivity : CommonActivity<ActivityWebBinding>() {

    companion object {
        /**
         * Launches the activity with the page address under the "url" extra; a null or empty
         * address makes the activity finish itself when the url property is first read.
         */
        fun start(context: Context, url: String?) {
            val intent = Intent(context, NormalWebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    /**
     * Registered in onCreate, so it is ready before any page script can call handleGetAddress.
     */
    private lateinit var addressLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds the callback from the latest file chooser request, replacing any earlier one, and is
     * answered from selectImg.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val url by lazy {
        var url = intent?.getStringExtra("url")
        if (TextUtils.isEmpty(url)) {
            finish()
            url = ""
        }
        url ?: ""
    }

    private val webView: ProgressWebView by lazy {
        viewBinding.webView
    }

    private val viewModel: NormalWebViewModel by ViewModelLazy(
        NormalWebViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private var css = "<style type=\"text/css\"> img {width:100%;height:auto;}"+
            "body {word-break:break-all;}</style>"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DeliveryAddressActivity may return either an Address or an AddressItem under
        // "resultData". An AddressItem is mapped to an Address with addressAll as cityName, adName
        // left blank and detailAddress as snippet. A missing result or an unrecognised type sends
        // nothing to the page.
        addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                // 收货地址列表返回的是AddressItem
                val address = it.getSerializableExtra("resultData").let { r -> r as? Address
                    ?: (r as? AddressItem)?.let { a -> Address(cityName = a.addressAll, adName = "", snippet = a.detailAddress) } }
                address?.let {
                    val lng = address.longitude
                    val lat = address.latitude
                    // 转义后再拼入JS字符串，避免地址中的引号破坏脚本
                    val addrName = (address.cityName+address.adName+address.snippet)
                        .replace("\\", "\\\\").replace("'", "\\'")
                    // Backslashes are escaped before quotes; the other order would double the
                    // backslash just added for each quote. For example, O'Brien becomes O\'Brien
                    // inside the single-quoted JS argument.
                    webView.loadUrl("javascript:getAddress('$lng,$lat,$addrName')")
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        webView.settings.let {
            // 基本设置
            it.javaScriptEnabled = true  //允许使用javascript

            it.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
            it.cacheMode = WebSettings.LOAD_DEFAULT //使用默认缓存策略
            it.domStorageEnabled = true //开启DOM Storage 属性

            // 文件访问设置
            it.defaultTextEncodingName = "utf-8" //设置网页默认绑定编码
            it.allowFileAccess = true //设置是否允许WebView使用File协议

            // 缩放设置
            it.textZoom = 100 //设置Text显示比例
            it.pluginState = WebSettings.PluginState.ON  //声明WebView支持插件
            it.allowContentAccess = true //设置启用或禁止WebView访问Content provider
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                viewBinding.chvTitle.setTitle(title.toString())
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView this activity will answer the callback, which
                // selectImg does once the gallery returns.
                this@NormalWebViewActivity.filePathCallback = filePathCallback
                selectImg()
                return true
            }
        }

        webView.requestFocusFromTouch() //获得焦点

        //https避免在加载HTTPS和HTTP混合的页面时出现问题
        if (Build.VERSION.SDK_INT >= 21) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW //允许混合内容
        }

        //必须保留
        webView.addJavascriptInterface(this, "android") //与JS交互

        // The bridge was added just above, so the first page loaded here already sees
        // window.android.
        webView.loadUrl(url) //载入网页

        viewBinding.chvTitle.setBackListener {
            onBackPressed()
        }

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && url.startsWith("alipay")) { //支付宝链接交给外部应用打开
                    try {
                        val alipayIntent = Intent()
                        alipayIntent.action = Intent.ACTION_VIEW
                        alipayIntent.data = Uri.parse(url)
                        startActivity(alipayIntent)
                    } catch (e: Exception) {
                    } finally {
                        // The activity finishes whether or not an app could handle the URL,
                        // because the finally block runs even after a caught exception.
                        finish()
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        } //重写WebViewClient类

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val view: View = window.decorView
        view.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    private fun getHtml(html: String): String {
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">$css" +
                "</head><body>$html</body></html>"
    }

    private fun selectImg(){
        // At most one item is requested. If an item is picked and a callback is waiting, the
        // WebView receives that item's file Uri; otherwise the waiting callback is still answered
        // so the page's file input is released.
        openGalleryAndPermissionCheck(1) { list ->
            val mLocalMedia = list.firstOrNull()
            if (mLocalMedia != null && filePathCallback != null) {
                filePathCallback!!.onReceiveValue(arrayOf(Uri.fromFile(File(mLocalMedia.realPath))))
            } else {
                filePathCallback?.onReceiveValue(arrayOf(Uri.parse("")))
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A refreshed token is pushed to the page. If the refresh yields null, the token of the
        // stored user is sent instead, and nothing is sent when no user is stored.
        viewModel.newTokenBean.observe(this){
            if(it != null){
                webView.loadUrl("javascript:getToken('${it.access_token}')")
            }else{
                val userInfo = ConfigLoader.dataStoreConfig.userInfoLiveData.value
                if(userInfo != null){
                    webView.loadUrl("javascript:getToken('${userInfo.access_token}')")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onBackPressed() {
        // Back steps through the WebView history first and closes the activity only when there is
        // no earlier page.
        if (webView.canGoBack()) webView.goBack()
        else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        val view: View = window.decorView
        // The listener is removed before the WebView is destroyed so that a later layout pass
        // cannot call loadUrl on a destroyed view.
        view.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
        webView.stopLoading()
        webView.webChromeClient = null
        webView.settings.javaScriptEnabled = false
        webView.clearCache(true)
        webView.destroy()
    }

    private var mWindowHeight = 0

    /**
     * 软键盘高度变化监听器
     */
    private val mGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            //获取当前页面窗口的显示范围
            window.decorView
                .getWindowVisibleDisplayFrame(r)
            val screenHeight = r.height()
            // The first layout pass records the full visible height. Every later pass sends the
            // difference: a 2000 px frame shrinking to 1200 px sends '800', and returning to 2000
            // px sends '0'. The message is sent on any layout pass, not only when the keyboard
            // changes.
            if (mWindowHeight == 0) {
                //一般情况下，这是原始的窗口高度
                mWindowHeight = screenHeight
            }else {
                webView.loadUrl("javascript:getKeyBoardH('${mWindowHeight - screenHeight}')")
            }
        }

    @JavascriptInterface
    fun handleGetAddress(){ //获取地址
        // JavascriptInterface methods are invoked on a WebView background thread, so launching an
        // activity is posted to the UI thread.
        runOnUiThread {
            addressLauncher.launch(Intent(this, DeliveryAddressActivity::class.java).putExtra("fromType", 1))
        }
    }

    @JavascriptInterface
    fun toPay(json: String) { //去支付
        // The JSON is parsed on the bridge thread before posting. Missing orderNo or price come
        // back blank, and a missing fromType defaults to 1.
        val order = JSONObject(json)
        runOnUiThread {
            OrderPayActivity.start(this, order.optString("orderNo"), order.optString("price"), order.optInt("fromType", 1))
        }
    }

    @JavascriptInterface
    fun handleGetToken(){ //获取token
        // The view model is called directly on the bridge thread; its result reaches the page
        // through the newTokenBean observer set up in initData.
        viewModel.webRefreshToken()
    }

    @JavascriptInterface
    fun handleLotRec(drawId: String) {
        runOnUiThread {
            // The draw id from the page is passed unchanged to PrizeListActivity on the UI thread.
            PrizeListActivity.start(this, drawId)
        }
    }
}
