/*
 * Gives the platform line separator, or \n when the system property is missing.
 */
package com.sysavan.library.request.interceptor

/**
 * 请求日志
 */
class LoggingInterceptor1 {
    companion object {
        /**
         * 系统换行符
         */
        val LINE_SEPARATOR: String = System.getProperty("line.separator") ?: "\n"
    }
}
