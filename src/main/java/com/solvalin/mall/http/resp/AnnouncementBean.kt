/*
 * Announcement data; every field is a nullable String defaulting to null.
 */
package com.solvalin.mall.http.resp

data class AnnouncementBean (
    var content:String ?=null,
    var frequency:String ?=null,
    var url:String ?=null,
    var version:String ?=null,
    var linkText:String ?=null
)
