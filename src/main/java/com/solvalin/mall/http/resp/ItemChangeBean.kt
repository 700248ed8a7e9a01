/*
 * Defines operation tags and a result holder for an action on a list item.
 */
package com.solvalin.mall.http.resp

const val ITEM_DELETE_TAG = 1

const val ITEM_CHANGE_RECEIVE_TAG = 2

const val ITEM_CHANGE_ADDRESS_TAG = 3

const val ITEM_CANCEL_ORDER_TAG = 4

/**
 * 列表中某一项的操作结果，tag 区分操作类型
 */
class ItemChangeBean {
    var success: Boolean = false
    /**
     * Holds one of the tag constants 1 to 4; the default 0 matches none.
     */
    var tag: Int = 0
    var position: Int = 0
}
