/*
 * Always returns the fragment it was built with, for use as a ViewModel owner producer.
 */
package com.solvalin.mall.compose.ui.main.fragment

import com.sysavan.library.core.ui.fragment.CommonFragment

class ViewModelOwnerProducer(private val fragment: CommonFragment<*>) : () -> CommonFragment<*> {
    override fun invoke(): CommonFragment<*> {
        return fragment
    }
}
