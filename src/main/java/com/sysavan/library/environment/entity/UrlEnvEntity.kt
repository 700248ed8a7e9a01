/*
 * Environment entry that carries a URL alongside its type, code and name; the secondary
 * constructor takes an EnvType and stores its name.
 */
package com.sysavan.library.environment.entity

import com.sysavan.library.environment.model.EnvType

class UrlEnvEntity(
    type: String,
    code: String,
    name: String,
    val url: String
) : BaseEnvEntity(type, code, name) {
    constructor(type: EnvType, code: String, name: String, url: String) : this(
        type.name,
        code,
        name,
        url
    )

    override fun toString(): String {
        return "UrlEntity(type='$type', code='$code', name='$name', url='$url')"
    }
}
