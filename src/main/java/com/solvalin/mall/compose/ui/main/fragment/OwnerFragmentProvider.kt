/*
 * Wraps one fragment as a function that returns it on every call.
 */
package com.solvalin.mall.compose.ui.main.fragment

import com.sysavan.library.core.ui.fragment.CommonFragment

class OwnerFragmentProvider(private val fragment: CommonFragment<*>) : () -> CommonFragment<*> {
    override fun invoke() = fragment
}
