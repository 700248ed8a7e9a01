package com.solvalin.mall.http.resp

/**
 * Tags 1 to 4 tell item changes apart, so the values must stay distinct.
 */
const val ITEM_DELETE_TAG = 1

const val ITEM_CHANGE_RECEIVE_TAG = 2

const val ITEM_CHANGE_ADDRESS_TAG = 3

const val ITEM_CANCEL_ORDER_TAG = 4
