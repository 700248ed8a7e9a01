/*
 * Enum of the environment kinds that each URL environment entry is tagged with.
 */
package com.sysavan.library.environment.model

/**
 * 描述:环境类型
 **/
enum class EnvType {
    RELEASE_TYPE1, RELEASE_TYPE2, DEBUG_TYPE, DEMO_TYPE
}
