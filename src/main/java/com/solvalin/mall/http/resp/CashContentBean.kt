/*
 * Wraps a nullable, mutable list of rule text strings, defaulting to null.
 */
package com.solvalin.mall.http.resp

data class CashContentBean(var cashRuleContent:MutableList<String>?=null)
