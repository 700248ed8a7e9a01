package com.solvalin.mall.http.resp

/**
 * Every field defaults to null, so a key missing from the response stays null; check each value
 * before building a jump or showing an image.
 */
data class BannerListBean(
    var id: Int? = null,
    var picDescription: String? = null, //图片描述

    //其他参数为所调用商城H5接口所需的id参数
    var picPageIndex: String? = null, //mall_jpg_pageindex 安卓商城标识

    //权益类：mall_powerList
    //vip商品,普通商品：mall_uyp
    //小额商品：mall_gsuk
    //余额商品：mall_mess
    //攒豆商品，抢购商品：mall_iuyiyt
    //城市合伙人：mall_partner
    //普通商品会场：mall_lijpg
    //白条：currentRes
    //分红类：mall_taskType
    var picSort: Int? = null, //图片显示顺序值，越大显示越靠前
    var picUrl: String? = null, //web跳转地址
    var picFullPathPageIndex: String? = null, //"#/pages/zhuti/zhuti
    var androidPageIndex: String? = null, //安卓栏目标识
    var routerType: String? = null, //路由类型 normal 正常 jump活动页
    var routerData: String? = null //若为活动页则为其所需参数
)
