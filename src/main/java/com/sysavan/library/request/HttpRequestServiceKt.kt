/*
 * Exposes the HttpRequestService singleton as a property on ZBase.
 */
@file:JvmName("HttpRequestServiceKt")

package com.sysavan.library.request

import com.sysavan.library.core.ZBase

val ZBase.httpRequestService: HttpRequestService
    get() = HttpRequestService
