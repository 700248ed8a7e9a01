/*
 * Turns server timestamps in yyyy-MM-dd HH:mm:ss form into countdowns and display strings, and
 * formats second counts as Chinese-unit or colon-separated durations. Each countdown method parses
 * the string with a new SimpleDateFormat in the device's default time zone and subtracts the
 * current clock time. Most of them then pass the seconds to getDurationInString. No state is
 * shared, so calls may come in any order, and a string in another pattern makes parse throw
 * ParseException.
 */
package com.solvalin.mall.utils

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {


    /**
     * @Description: 积分商品立即购买 待支付时间
     */
    fun getIntegralOrderWaitPayTime(
        timeString: String?,
    ): String? {
        var strTime = ""
        if (TextUtils.isEmpty(timeString)) {
            return strTime
        }
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val date = format.parse(timeString!!)
        // 1、取得2个时间的毫秒数
        val now = Date().time
        val time = date?.time
        // 2、求出2个时间毫秒数之间的差值
        time?.let {
            // Seconds left in a 15-minute window that starts at the parsed time, clamped at zero:
            // an order placed 300 s ago gives 900 - 300 = 600, shown as 10分钟.
            var checkTime = 15 * 60 - (now - time) / 1000
            if (checkTime < 0) {
                checkTime = 0
            }
            strTime = getDurationInString(checkTime)
        }
        return strTime
    }

    /**
     *  售后服务-顾客收货 待确认时间
     */
    fun getAfterSalesWaitHarvest(
        timeString: String?,
    ): String? {
        var strTime = ""
        if (TextUtils.isEmpty(timeString)) {
            return strTime
        }
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val date = format.parse(timeString!!)
        // 1、取得2个时间的毫秒数
        val now = Date().time
        val time = date?.time
        // 2、求出2个时间毫秒数之间的差值
        time?.let {
            // Counts toward the parsed time, so a time already past gives a negative number of
            // seconds.
            strTime = getDurationInString(((time - now) / 1000))
        }
        return strTime
    }

    fun getPayTimeDown(
        timeString: String?
    ): String? {

        var strTime = ""
        if (TextUtils.isEmpty(timeString)) {
            return strTime
        }
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val date = format.parse(timeString!!)

        // 1、取得2个时间的毫秒数
        val now = Date().time
        val time = date?.time
        // 2、求出2个时间毫秒数之间的差值
        time?.let {
            // 24-hour window from the parsed time, with no clamping: created 3600 s ago gives
            // 86400 - 3600 = 82800, shown as 23小时0分钟.
            val secondsLeft = 24 * 60 * 60 - (now - time) / 1000
            strTime = getDurationInString(secondsLeft)
        }
        return strTime

    }

    /**
     * Tag 倒计时
     */
    fun getTimeDifferenceMs(timeString: String?): Long{
        // Returns milliseconds until the parsed time, negative once it has passed; null gives 0.
        if(timeString!=null){

            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val date = format.parse(timeString)
            // 1、取得2个时间的毫秒数
            val now = Date().time
            val time = date.time
            return time-now
        }else{
            return 0
        }
    }
    /**
     * @Description:  售后服务-顾客收货 待确认时间
     */
    fun getTimeDifference(
        timeString: String?
    ): Long{
        if(TextUtils.isEmpty(timeString)){
            return 0
        }

        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val date = format.parse(timeString!!)
        // 1、取得2个时间的毫秒数
        val now = Date().time
        // Whole seconds until the parsed time, truncated toward zero by Long division; null or
        // empty input gives 0.
        val time = date.time
        // 2、求出2个时间毫秒数之间的差值
        return (time - now) / 1000
    }

    /**
     * @Description: 服务时间
     */
    fun parseTime1(timeString: String?): Long{
        // Returns the parsed time as epoch milliseconds, or 0 for null or empty input.
        if(TextUtils.isEmpty(timeString)) return 0
        return timeString?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(it).time } ?: 0
    }


    /**
     * 售后服务 等待收货 待收货时间
     */
    fun getReceiveTimeDown(
        timeString: String
    ): String {

        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val date = format.parse(timeString)

        // 1、取得2个时间的毫秒数
        val now = Date().time
        // A null date makes the elvis return an empty string from the whole method; otherwise the
        // milliseconds left are turned into whole seconds.
        val time = date?.time
        // 2、求出2个时间毫秒数之间的差值
        val secondsLeft = (time?.minus(now) ?: return "") / 1000

        return getDurationInString(secondsLeft)
    }

    /**
     * @Description: 服务时间

     */
    fun parseTime(timeString: String?): String {
        // Reformats the full timestamp as month-day hour:minute, dropping the year and seconds;
        // null gives an empty string.
        if (timeString != null) {
            val sdf = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            return sdf.format(simpleDateFormat.parse(timeString))
        }
        return ""
    }
    /**
     * @Description:功能描述获取现在的日期作为本地存储键

     */
    val timeKey: String
        get() {
            // Today's local date as eight digits, year then month then day, so the key changes
            // once per calendar day.
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
            return sdf.format(Date())
        }

    /**
     * 通过秒数判断
     *
     * @return 返回天时分秒
     */
    fun getDurationInString(duration: Long): String {
        var back = ""
        // Picks one scale by size, and above one minute leftover seconds are dropped: 3700 gives
        // 1小时1分钟 and 90061 gives 1天1小时1分钟. Any negative input is below 60, so it is shown as
        // negative seconds.
        if (duration < 60) {
            back += duration.toString() + "秒"
        } else if (duration < 60 * 60) {
            back += (duration / 60).toString() + "分钟"
        } else if (duration < 86400) {
            back += (duration / (60 * 60)).toString() + "小时" + (duration % 3600) / 60 + "分钟"
        } else {
            back += (duration / (60 * 60 * 24)).toString() + "天" + duration % (60 * 60 * 24) / 3600 + "小时" + duration % 3600 / 60 + "分钟"
        }
        return back
    }

    /**
     * Current local time in the same pattern the countdown methods parse.
     */
    fun getNowTime():String{
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        return format.format(Date())
    }

    /**
     * @Description: 计算时差：输出天时分秒
     * @param mss 要转换的秒数
     * @return 天时分秒
     */
    fun formatDuring2(mss: Long): String? {
        // Splits seconds into days, hours within the day, minutes and seconds, and pads the last
        // three to two digits; the day part is left out when it is zero. 3725 gives 01时02分05秒,
        // 90061 gives 1天01时01分01秒.
        val days = mss / (60 * 60 * 24)
        val hours = mss % (60 * 60 * 24) / (60 * 60)
        val hoursText: Any = if (hours < 10) {
            "0$hours"
        } else {
            hours
        }
        val minutes = mss % (60 * 60) / 60
        val minutesText: Any = if (minutes < 10) {
            "0$minutes"
        } else {
            minutes
        }
        val seconds = mss % 60
        val secondsText: Any = if (seconds < 10) {
            "0$seconds"
        } else {
            seconds
        }
        return if (days == 0L) {
            hoursText.toString() + "时" + minutesText + "分" + secondsText + "秒"
        } else {
            days.toString() + "天" + hoursText + "时" + minutesText + "分" + secondsText + "秒"
        }

    }

    fun formatDuring(mss: Long): String? {
        // Same split and padding as formatDuring2 but with colons: 3725 gives 01:02:05, 90061
        // gives 1 天 01:01:01.
        val days = mss / (60 * 60 * 24)
        val hours = mss % (60 * 60 * 24) / (60 * 60)
        val hoursText: Any = if (hours < 10) {
            "0$hours"
        } else {
            hours
        }
        val minutes = mss % (60 * 60) / 60
        val minutesText: Any = if (minutes < 10) {
            "0$minutes"
        } else {
            minutes
        }
        val seconds = mss % 60
        val secondsText: Any = if (seconds < 10) {
            "0$seconds"
        } else {
            seconds
        }
        return if (days == 0L) {
            hoursText.toString() + ":" + minutesText + ":" + secondsText
        } else {
            days.toString() + " 天 " + hoursText + ":" + minutesText + ":" + secondsText
        }

    }

    fun formatDuring1(mss: Long): String? {
        // Like formatDuring, except the day count is also joined by a colon, so 90061 gives
        // 1:01:01:01.
        val days = mss / (60 * 60 * 24)
        val hours = mss % (60 * 60 * 24) / (60 * 60)
        val hoursText: Any = if (hours < 10) {
            "0$hours"
        } else {
            hours
        }
        val minutes = mss % (60 * 60) / 60
        val minutesText: Any = if (minutes < 10) {
            "0$minutes"
        } else {
            minutes
        }
        val seconds = mss % 60
        val secondsText: Any = if (seconds < 10) {
            "0$seconds"
        } else {
            seconds
        }
        return if (days == 0L) {
            hoursText.toString() + ":" + minutesText + ":" + secondsText
        } else {
            days.toString() + ":" + hoursText + ":" + minutesText + ":" + secondsText
        }

    }

}
