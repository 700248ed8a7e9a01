/*
 * Restores a saved environment from its JSON text; null or blank text means no environment is
 * selected and gives null.
 */
package com.sysavan.library.environment.entity

import com.sysavan.library.core.util.GsonUtils

/**
 * Url环境模块，选中的环境以json保存，读取时还原为UrlEnvEntity
 */
class UrlModelEntity(code: String, name: String) : ModuleEntity<UrlEnvEntity>(code, name) {

    override fun String?.toEnvironment(): UrlEnvEntity? {
        if (isNullOrBlank()) return null
        return GsonUtils.fromJson(this, UrlEnvEntity::class.java)
    }
}
