/*
 * Describes one home navigation menu entry: image, size, label, link and optional category.
 */
package com.solvalin.mall.http.resp

class HomeNavMenuBean  {
    /**
     * Numbers default to 0 and strings to empty, never null.
     */
    var width = 0
    var height = 0
    var img: String = ""
    var img_path: String = ""
    var name: String = ""
    var url: String = ""

    /**1、0
     * 链接类型（0：站外、1：站内）
     */
    var url_type: String = ""

    var info: Info? = null

    class Info {
       var categoryId = 0
       var categoryName: String = ""
       var grade = 0
       var pid = 0
    }
}
