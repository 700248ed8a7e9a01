/*
 * Pairs an optional integer spellLabelId with its spellLabelName, both null by default.
 */
package com.solvalin.mall.http.resp

data class Label(
    var spellLabelId: Int? = null,
    var spellLabelName: String? = null)
