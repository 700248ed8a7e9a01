/*
 * Holds one home notice with its text and link, listed by a multi-item adapter as type 2.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomeNoticeBean : MultiItemEntity {
    override val itemType: Int
        get() = 2

    var id: Int = 0
    var is_show: Boolean = false
    var admin_icon: String = ""
    var admin_text: String = ""
    /**
     * Typed Any with an empty-string default, so readers must check its runtime type.
     */
    var info: Any = ""
    var show_style: String = ""
    var text: String = ""
    var type: String = ""
    var url: String = ""
    var url_type: String = ""

}
