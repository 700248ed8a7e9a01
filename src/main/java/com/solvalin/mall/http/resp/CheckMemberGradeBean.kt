/*
 * Holds a nullable message and a nullable boolean result, so either may be absent.
 */
package com.solvalin.mall.http.resp

class CheckMemberGradeBean(var checkMsg: String?, var resultCheck: Boolean?)
