/*
 * Base record for one selectable environment, identified by type, code and display name.
 */
package com.sysavan.library.environment.entity

import com.sysavan.library.environment.model.EnvType

abstract class BaseEnvEntity(
    var type: String,
    var code: String,
    var name: String
) {

    /**
     * Stores the enum constant's name as the type string.
     */
    constructor(type: EnvType, code: String, name: String) : this(type.name, code, name)

    override fun toString(): String {
        return "BaseEnvEntity(type='$type', code='$code', name='$name')"
    }
}
