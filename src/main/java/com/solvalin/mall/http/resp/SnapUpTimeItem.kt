/*
 * Holds one flash-sale session time slot as received from the server, with every field nullable
 * and defaulting to null so that missing keys still build an object. The hand-written equals and
 * hashCode both cover all nine properties, so equal items hash alike in sets and maps.
 */
package com.solvalin.mall.http.resp

data class SnapUpTimeItem(
    /**
     * 结束时间 格式:HH:mm 例如23:59
     */
    var endTime: String? = null,
    /**
     * 场次id
     */
    var seckillId: Int? = null,
    /**
     * 场次名称
     */
    var seckillName: String? = null,
    /**
     * 阶段id
     */
    var stageId: Int? = null,
    /**
     * 阶段名称
     */
    var stageName: String? = null,
    /**
     * 开始时间 格式:HH:mm 例如23:59
     */
    var startTime: String? = null,
    /**
     * 场次状态，1-进行中(已开始)，2-预热中(未开始)，已经结束的场次不反回，
     */
    var state: Int? = null,
    /**
     * 场次状态中文描述（上方会显示：进行中case1，2，3：即将开始case 4，5）
     *
     * case 1：round_tips不为空返回round_tips
     * case 2：round_tips为空，text1
     * case 3:  round_tips为空，text2
     * case 4：round_tips不为空返回round_tips
     * case 4：round_tips为空，text3
     * case 5: round_tips为空，text4
     *
     * 抢购时间段状态0：显示即将开始
     * 1：进行中
     * 2：已结束
     */
    var stateValue: String? = null,
    /**
     * 时间显示:格式:HH:mm 例如23:59
     */
    var time: String? = null
) {
    /**
     * Two items are equal only when they are of exactly the same class and all nine properties
     * match, with null equal only to null, so a subclass instance never equals a plain one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SnapUpTimeItem

        if (endTime != other.endTime) return false
        if (seckillId != other.seckillId) return false
        if (seckillName != other.seckillName) return false
        if (stageId != other.stageId) return false
        if (stageName != other.stageName) return false
        if (startTime != other.startTime) return false
        if (state != other.state) return false
        if (stateValue != other.stateValue) return false
        if (time != other.time) return false

        return true
    }

    /**
     * Folds the fields in declaration order with the multiplier 31. Null fields add 0, and the Int
     * ids and state add their own value, so an item with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (seckillId ?: 0)
        result = 31 * result + (seckillName?.hashCode() ?: 0)
        result = 31 * result + (stageId ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (state ?: 0)
        result = 31 * result + (stateValue?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        return result
    }
}
