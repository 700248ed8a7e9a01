/*
 * Mutable holder for a message type and business id, both nullable.
 */
package com.solvalin.mall.compose

class NotificationMsg(
    var msg_type:String?,
    var business_id : String?
)
