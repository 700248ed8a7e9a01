/*
 * Gson token that keeps the generic type LinkedTreeMap<String, RulerBean> available at runtime for
 * parsing.
 */
package com.solvalin.mall.compose.vm

import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.solvalin.mall.http.resp.RulerBean

private class RulerTypeToken : TypeToken<LinkedTreeMap<String, RulerBean>>()
