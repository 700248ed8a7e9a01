/*
 * Wraps content entries kept as Gson's untyped string-keyed maps rather than typed classes.
 */
package com.solvalin.mall.http.resp

import com.google.gson.internal.LinkedTreeMap

data class HomePageContentData(var data: List<LinkedTreeMap<String, Any>>?)
