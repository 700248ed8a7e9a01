package com.solvalin.mall.compose.ui.contact.bean

/**
 * 表情：文字标签（如 "[羊驼]"）、本地 gif 资源、服务端图片文件名
 */
class Emoji(val name: String, val resId: Int, val path: String) {

    // Equal by name alone, so indexOf(Emoji(tag, 0, "")) finds the emoji for a tag.
    override fun equals(other: Any?) = other is Emoji && other.name == name

    override fun hashCode() = name.hashCode()
}
