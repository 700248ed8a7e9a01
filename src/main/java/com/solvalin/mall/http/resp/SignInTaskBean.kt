/*
 * A sign-in task's code, title, description, finished and target counts, and completion flag.
 */
package com.solvalin.mall.http.resp

data class SignInTaskBean(
        val code:Int,
        val desc:String,
        val finishedNum: Int,
        val isFinish:Boolean,
        val targetNum:Int,
        val title:String
)
