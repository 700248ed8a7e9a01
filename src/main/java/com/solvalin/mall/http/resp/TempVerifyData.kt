package com.solvalin.mall.http.resp

/**
 * Holds two name and card-number pairs; each field starts empty, never null.
 */
class TempVerifyData {
    var name1: String = ""
    var cardNo1: String = ""

    var name2: String = ""
    var cardNo2: String = ""
}
