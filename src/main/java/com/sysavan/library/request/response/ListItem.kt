/*
 * Holds a single list of items of type T.
 */
package com.sysavan.library.request.response

data class ListItem<T>(val list: List<T>)
