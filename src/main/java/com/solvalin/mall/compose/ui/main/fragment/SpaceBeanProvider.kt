/*
 * Produces a new SpaceBean with id set to 0 on each call.
 */
package com.solvalin.mall.compose.ui.main.fragment

import com.solvalin.mall.http.resp.SpaceBean

private object SpaceBeanProvider : () -> SpaceBean {
    override fun invoke() = SpaceBean().apply { id = 0 }
}
