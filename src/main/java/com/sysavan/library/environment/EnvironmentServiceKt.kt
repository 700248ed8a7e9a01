/*
 * Exposes the environment registry as a property on ZBase.
 */
@file:JvmName("EnvironmentServiceKt")

package com.sysavan.library.environment

import com.sysavan.library.core.ZBase

val ZBase.envService: EnvironmentService
    get() = EnvironmentService
