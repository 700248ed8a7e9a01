/*
 * Describes one version record: nullable text fields, a nullable id, and two non-null integer
 * fields.
 */
package com.solvalin.mall.http.resp

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and the two
 * integer fields start at zero.
 */
data class CheckVersionBean (
    var createTime: String? = null    ,
    var createUser: String? = null    ,
    var id: Int? = null    ,
    var packageLink: String? = null    ,
    var tipContent: String? = null    ,
/** apk：应用更新,exe：自动更新 */
    var type: String? = null    ,
    var updateTime: String? = null    ,
    var updateUser: String? = null    ,
    var version: String? = null    ,
/** 强制更新的版本*/
    var versionFig: String? = null    ,
/** 强制更新的时候去掉空格及原点转成数字*/
    var versionFigNum: Int = 0    ,
/** 版本去掉点的数字*/
    var versionNum: Int  = 0
    )
