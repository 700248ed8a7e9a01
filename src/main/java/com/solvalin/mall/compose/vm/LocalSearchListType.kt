/*
 * Gson type token describing a list, used to deserialize the stored search history.
 */
package com.solvalin.mall.compose.vm

import com.google.gson.reflect.TypeToken

class LocalSearchListType : TypeToken<List<Any>>() {
}
