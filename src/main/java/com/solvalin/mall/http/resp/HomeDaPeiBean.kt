/*
 * Holds one home-page block as a mutable bean whose fields all start null, except info, which
 * starts as an empty string and may hold any type. It implements MultiItemEntity so a multi-type
 * list adapter can take it.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomeDaPeiBean : MultiItemEntity {
    var dapei_title: String? = null
    var dapei_type: Int? = null
    var data: Data? = null
    var dapei_img: String? = null
    var dapei_desc: String? = null
    var admin_icon: String? = null
    var admin_text: String? = null
    var height: String? = null
    var is_show: Boolean? = null
    var id: Int? = null
    var info: Any? = ""
    var type: String? = null
    var url_type: String? = null
    var url: String? = null
    var img_path: String? = null
    var width: String? = null


    /**
     * Always 3 for every instance; neither dapei_type nor type changes it.
     */
    override val itemType: Int get() {
        return 3
    }


    class Data {
        var ids: List<Long>? = null
        var info: List<HomeItemInfo>? = null
    }

}
