/*
 * Supplies the same hardcoded string on every call, for use wherever a () -> String is expected.
 */
package com.solvalin.mall.compose.ui.contact.act

/**
 * ================================================
 * 闭包
 *
 * ================================================
 */
class SxbStoreIdLambda : () -> String {

    override fun invoke(): String {
        return "670002"
    }
}
