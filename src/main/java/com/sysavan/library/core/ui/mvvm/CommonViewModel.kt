/*
 * Holds four LiveData event streams that the ViewBehavior calls fill, so the UI can observe
 * requests made from any thread. A launch helper starts coroutines in viewModelScope with an
 * optional timeout. Each mutable stream stays private and is exposed read-only.
 */
package com.sysavan.library.core.ui.mvvm

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

open class CommonViewModel : ViewModel(), DefaultLifecycleObserver, ViewBehavior {

    /**
     * Carries the show flag and the text as one pair, so an observer gets both at once.
     */
    private val _loadingEvent = MutableLiveData<Pair<Boolean, String>>()
    val loadingEvent: LiveData<Pair<Boolean, String>> = _loadingEvent

    private val _pageNavigationEvent = MutableLiveData<Pair<Intent, Bundle?>>()
    val pageNavigationEvent: LiveData<Pair<Intent, Bundle?>> = _pageNavigationEvent

    private val _backPressEvent = MutableLiveData<Bundle>()
    val backPressEvent: LiveData<Bundle> = _backPressEvent

    //关闭 或者 结束页面事件
    private val _finishPageEvent = MutableLiveData<Bundle>()
    val finishPageEvent: LiveData<Bundle> = _finishPageEvent

    /**
     * postValue allows calls off the main thread, but if several posts come before the main thread
     * runs, observers see only the last one.
     */
    override fun showLoadingUI(isShow: Boolean, content: String) {
        this._loadingEvent.postValue(Pair(isShow, content))
    }

    override fun navigateTo(intent: Intent, extras: Bundle?) {
        this._pageNavigationEvent.postValue(Pair(intent, extras))
    }

    /**
     * A null bundle posts nothing, so this event and the finish event fire only when extras are
     * given.
     */
    override fun backPress(extras: Bundle?) {
        extras?.let {
            this._backPressEvent.postValue(it)
        }
    }

    override fun finishPage(extras: Bundle?) {
        extras?.let {
            this._finishPageEvent.postValue(it)
        }
    }

    /**
     * Runs on IO by default. A timeout of zero or less means no limit, while 5000 cancels the
     * block after 5000 ms with a TimeoutCancellationException.
     */
    fun launch(
            context: CoroutineContext = Dispatchers.IO,
            timeout: Long = 0,
            block: suspend CoroutineScope.() -> Unit
    ) = viewModelScope.launch(context) {
        if (timeout <= 0L) {
            block()
        } else {
            withTimeout(timeout) {
                block()
            }
        }
    }

}
