@file:JvmName("HttpApiServiceKt")

package com.sysavan.library.request

import com.sysavan.library.core.ZBase

/**
 * Lets callers reach the HttpApiService singleton from ZBase.
 */
val ZBase.httpApiService: HttpApiService
    get() = HttpApiService
