/*
 * Sets the coroutine debug property and then initializes ZBase with this application when the
 * application object is created.
 */
package com.sysavan.library.core.ui

import android.app.Application

import com.sysavan.library.core.ZBase

/**
 * 功能描述：抽象的Application父类
 */
abstract class CommonApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        System.setProperty("kotlinx.coroutines.debug", "on")
        ZBase.init(this)
    }
}
