/*
 * Wraps a nullable list of home-page category entries in a data field.
 */
package com.solvalin.mall.http.resp

data class HomePageCateData(var data: List<HomePageCateBean>?)
