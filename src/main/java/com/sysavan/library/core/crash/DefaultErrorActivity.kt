/*
 * Shows an error screen whose behaviour comes from a CaocConfig that CustomActivityOnCrash reads
 * out of the launching intent. The config decides whether the main button restarts or closes the
 * application, and whether the error-details dialog is offered or its button hidden. The dialog
 * text and the clipboard copy are both rebuilt from that same intent. The back icon always
 * restarts the application, guarded against repeated taps within 500 ms. onCreate must set the
 * content view before any of its findViewById lookups.
 */
package com.sysavan.library.core.crash

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.sysavan.library.core.R
import com.sysavan.library.core.util.anyToast
import com.gyf.immersionbar.ImmersionBar

/**
 * DefaultErrorActivity 异常处理类
 */
class DefaultErrorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout carries its own title row (rl_title), which ImmersionBar pads below the
        // status bar with dark status icons.
        supportActionBar?.hide()

        setContentView(R.layout.default_error_activity)
        ImmersionBar.with(this)
            .titleBar(findViewById(R.id.rl_title))
            ?.statusBarDarkFont(true)
            ?.init()

        val restartButton = findViewById<Button>(R.id.error_restart_button)

        val config: CaocConfig = CustomActivityOnCrash.getConfigFromIntent(intent)

        //Show the restart button or the close button?
        if (config.isShowRestartButton && config.restartActivityClass != null) {
            // Restart is offered only when the flag is set and a restart activity class exists;
            // otherwise the button keeps its layout text and closes the application instead.
            restartButton.setText(R.string.restart_app)
            restartButton.setOnClickListener {
                CustomActivityOnCrash.restartApplication(
                    this@DefaultErrorActivity,
                    config
                )
            }
        } else {
            restartButton.setOnClickListener {
                CustomActivityOnCrash.closeApplication(
                    this@DefaultErrorActivity,
                    config
                )
            }
        }

        val moreInfoButton = findViewById<TextView>(R.id.error_more_info_button)

        if (config.isShowErrorDetails) {
            moreInfoButton.setOnClickListener {
                //We retrieve all the error data and show it
                val builder = AlertDialog.Builder(this@DefaultErrorActivity)
                    .setTitle(R.string.error_details_title)
                    .setMessage(
                        CustomActivityOnCrash.getAllErrorDetailsFromIntent(
                            this@DefaultErrorActivity,
                            intent
                        )
                    )
                    .setPositiveButton(R.string.error_details_close, null)
                    .setNeutralButton(R.string.error_details_copy) { dialogInterface, i ->
                        copyErrorToClipboard()
                        anyToast("复制日志");
                    }
                val dialog = builder.show()
                // Looked up after show(), once the dialog's views are built, so the long error
                // text can be shrunk to 12 dip.
                val textView = dialog.findViewById<TextView>(android.R.id.message)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            }
        } else {
            // With details disabled the button gets no listener and takes no layout space.
            moreInfoButton.visibility = View.GONE
        }

        val iv_back = findViewById<View>(R.id.iv_back)

        //点击多次点击效验
        iv_back.setOnClickListener(object : View.OnClickListener {
            // Time of the last accepted tap; taps within 500 ms of it are dropped.
            private var lastClickTime: Long = 0

            /**
             * 上次点击的view
             */
            private var lastHash = 0
            override fun onClick(view: View) {
                // lastHash starts at 0, so the first tap always passes and records its time; later
                // taps go to the time check. Example: taps at 0, 300 and 700 ms restart at 0,
                // ignore 300 (300 ≤ 500), and restart again at 700 (700 − 0 > 500).
                if (lastHash != iv_back.hashCode()) {
                    lastHash = iv_back.hashCode()
                    lastClickTime = System.currentTimeMillis()
                } else {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime <= 500) {
                        return
                    }
                    lastClickTime = currentTime
                }

                // Restarts regardless of isShowRestartButton, unlike the main button.
                CustomActivityOnCrash.restartApplication(
                    this@DefaultErrorActivity,
                    config
                )

            }
        })
    }

    /**
     * 复制信息到剪切板
     */
    private fun copyErrorToClipboard() {
        // Re-reads the details from the intent rather than from the dialog, so the copied text
        // matches what the dialog showed.
        val errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent)

        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                getString(R.string.error_details_clipboard_label),
                errorInformation
            )
        )
    }
}
