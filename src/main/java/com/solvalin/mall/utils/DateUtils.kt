package com.solvalin.mall.utils

object DateUtils {

    /**
     * 距 endTime（yyyy-MM-dd HH:mm:ss）的剩余时间，如 "01:02:03"，有天数时 "1:01:02:03"；已过期为 "00:00:00"
     */
    fun getDateTimeTextGH(endTime: String?): String? =
        TimeUtils.formatDuring1(maxOf(0, TimeUtils.getTimeDifference(endTime)))
}
