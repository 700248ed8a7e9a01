/*
 * Both overloads have empty default bodies, so calling one that was not overridden does nothing.
 */
package com.solvalin.mall.utils

import android.os.Bundle

/**
 * 页面之间回传结果，按需重写其中一个
 */
interface Activity2FragmentCallBack {

    fun setValue(bundle: Bundle) {}

    fun setValue(value: Boolean) {}
}
