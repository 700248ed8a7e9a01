/*
 * Describes one configurable home section with display flags, a title and a list of Data entries,
 * shown in a multi-item list under the fixed type 7.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class HomeMoreTypeBean  : MultiItemEntity {
    override val itemType = 7

    var admin_icon: String? = null

    var admin_text: String? = null

    var border_radius: Int? = null

    var `data`: List<Data>? = null

    var id: String? = null

    var is_show: Boolean? = null

    var nav_current: Int? = null

    var type: String? = null

    /**
     * Data is Serializable while the outer bean is not, so only these entries can be serialized
     * alone; ids and info are List<Any>, so readers must check element types.
     */
    class Data : Serializable{
        var cart_icon_type: Int? = null

        var data_type: String? = null

        var ids: List<Any>? = null

        var info: List<Any>? = null

        var sub_title: String? = null

        var title: String? = null

        override fun toString(): String {
            return "Data(cart_icon_type=$cart_icon_type, data_type=$data_type, ids=$ids, info=$info, sub_title=$sub_title, title=$title)"
        }

    }
}
