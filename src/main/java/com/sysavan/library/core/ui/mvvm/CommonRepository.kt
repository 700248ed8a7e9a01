/*
 * Gives repositories a request helper that runs a suspend call on the IO dispatcher and returns
 * its result.
 */
package com.sysavan.library.core.ui.mvvm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Description: 提供协程的基类
 */
open class CommonRepository {

    suspend fun <T> request(call: suspend () -> T): T {

        //    在 IO 线程中执行 call，并挂起等待其结果
        return withContext(Dispatchers.IO) {
            val r = call.invoke()
            r
        }

    }

}
