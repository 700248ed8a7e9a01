/*
 * Holds mutable colors, sizes, image, link and title values, each with a default, so an instance
 * can start empty and be filled one property at a time.
 */
package com.solvalin.mall.http.resp

class Data {
    var bg_color: String? = null
    var bg_color2: String? = null
    var height = 0
    var img: Any? = null
    var img_path: String? = null
    var info: Any? = null
    var title: String? = null
    var url: String? = null
    var url_type: String? = null
    var width = ""
    var show_color_picker: Boolean? = null
    var swiper_bg_style: Int? = null
    var name: String? = null
    var sub_title: String? = null
    var main_title: String? = null
    /**
     * This is not a data class, so equals compares identity, and a new property shows up in this
     * output only if it is added here.
     */
    override fun toString(): String {
        return "Data(bg_color=$bg_color, bg_color2=$bg_color2, height=$height, img=$img, img_path=$img_path, info=$info, title=$title, url=$url, url_type=$url_type, width=$width, show_color_picker=$show_color_picker, swiper_bg_style=${swiper_bg_style}, name=$name, sub_title=$sub_title, main_title=$main_title)"
    }
}
