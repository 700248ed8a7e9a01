/*
 * Exposes the ZxingService singleton as an extension property on ZBase.
 */
package com.sysavan.library.zxing

import com.sysavan.library.core.ZBase

val ZBase.zxingService: ZxingService
    get() = ZxingService
