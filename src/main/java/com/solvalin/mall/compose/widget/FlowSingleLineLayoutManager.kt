package com.solvalin.mall.compose.widget

/**
 * 单行流式布局：只排一行，放不下的子项不显示
 */
class FlowSingleLineLayoutManager : FlowLayoutManager(true)
