/*
 * Exposes the WxService singleton as an extension property on ZBase.
 */
package com.sysavan.library.weixin

import com.sysavan.library.core.ZBase

val ZBase.wxService: WxService
    get() = WxService
