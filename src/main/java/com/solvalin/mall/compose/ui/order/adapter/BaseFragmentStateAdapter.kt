/*
 * Feeds ViewPager2 from a fragment list given through setFragments. createFragment returns the
 * stored instances by position instead of building new ones.
 */
package com.solvalin.mall.compose.ui.order.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sysavan.library.core.ui.fragment.BaseFragment

class BaseFragmentStateAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {

    private var mFragments: List<BaseFragment> = mutableListOf()

    override fun createFragment(position: Int): BaseFragment {
        return mFragments[position]
    }

    /**
     * Replaces the list without notifying, so call it before attaching the adapter or notify
     * afterwards.
     */
    fun setFragments(fragments: List<BaseFragment>) {
        mFragments = fragments
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }
}
