/*
 * Pulls resultStatus, result and memo out of the SDK's result map and flags success or cancel.
 */
package com.sysavan.library.alipay

import android.text.TextUtils

class PayResult(rawResult: Map<String,String>){

    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        // Other keys are ignored, and a missing key leaves its field null.
        for (key in rawResult.keys) {
            when {
                TextUtils.equals(key, "resultStatus") -> {
                    resultStatus = rawResult[key]
                }
                TextUtils.equals(key, "result") -> {
                    result = rawResult[key]
                }
                TextUtils.equals(key, "memo") -> {
                    memo = rawResult[key]
                }
            }
        }
    }

    /**
     * These are initialized after the init block, so they see the parsed status; later writes to
     * resultStatus don't update them.
     */
    val isSuccess = resultStatus == "9000"
    val isCancel = resultStatus == "6001"

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
