/*
 * Exposes the HttpApiService singleton as a property on ZBase.
 */
@file:JvmName("HttpQrCodeServiceKt")

package com.sysavan.library.request

import com.sysavan.library.core.ZBase

/**
 * Exposes the HttpQrCodeService singleton as a property on ZBase.
 */
val ZBase.qrCodeService: HttpQrCodeService
    get() = HttpQrCodeService
