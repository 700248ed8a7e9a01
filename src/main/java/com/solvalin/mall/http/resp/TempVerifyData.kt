/*
 * A serializable, mutable holder for two name and card-number pairs, each starting empty.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

class TempVerifyData : Serializable {
    var name1: String = ""
    var cardNo1: String = ""

    var name2: String = ""
    var cardNo2: String = ""
}
