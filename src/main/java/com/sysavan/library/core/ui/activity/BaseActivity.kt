package com.sysavan.library.core.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Activity基类，提供跟随生命周期的协程
 */
abstract class BaseActivity<T> : AppCompatActivity() {

    /**
     * 在主线程启动协程，Activity销毁时自动取消
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(block = block)
}
