/*
 * JPush JCommonService subclass that adds no behaviour of its own.
 */
package com.solvalin.mall.compose

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
