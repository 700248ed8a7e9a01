/*
 * Holds a read flag and a needed time, both non-null and read-only.
 */
package com.solvalin.mall.http.resp

data class ReadTaskInfoBean(val isRead: Boolean, val needTime: Int)
