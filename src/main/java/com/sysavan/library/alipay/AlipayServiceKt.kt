/*
 * Exposes AlipayService as an extension on ZBase.
 */
@file:JvmName("AlipayServiceKt")

package com.sysavan.library.alipay

import com.sysavan.library.core.ZBase

fun ZBase.getAlipayService() = AlipayService
