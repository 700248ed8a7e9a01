package com.solvalin.mall.http.resp

/**
 * @param fig 判断是活动页 or 业务页（0:正常 1.活动页/数据所有者绑定关系 2.业务页/直接返回支付页面）
 */
class BindInviteCodeBean {
    /**
     * Private setter: other code can only read fig, which starts at 0.
     */
    var fig: Int = 0
        private set
}
