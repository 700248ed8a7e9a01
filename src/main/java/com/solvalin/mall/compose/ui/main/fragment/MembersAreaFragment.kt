/*
 * Hosts two child panes in flContainer, a member product list and an integral goods list, and
 * shows one at a time. initView first picks up any instances of each already held by the child
 * fragment manager. This means panes restored after recreation are reused rather than added again.
 * It then opens position 0.
 */
package com.solvalin.mall.compose.ui.main.fragment

import androidx.fragment.app.FragmentTransaction
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.solvalin.mall.R
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.FtMembersAreaBinding

class MembersAreaFragment : CommonFragment<FtMembersAreaBinding>() {

    private var memberProductFragment: MemberProductFragment? = null
    private var integralGoodsListFragment: IntegralGoodsListFragment? = null

    override fun initView() {
        super.initView()

        StatusBarUtil.setPaddingSmart(requireContext(), viewBinding.ivLogo)
        StatusBarUtil.setPaddingSmart(requireContext(), viewBinding.rlTitle)

        memberProductFragment = childFragmentManager.fragments.filterIsInstance<MemberProductFragment>().firstOrNull()
        integralGoodsListFragment = childFragmentManager.fragments.filterIsInstance<IntegralGoodsListFragment>().firstOrNull()

        setNavigationPosition(0)

    }

    /**
     * Hides whichever panes exist, then shows the chosen one, creating and adding it on first use.
     * Any position other than 0 or 1 leaves both panes hidden.
     */
    private fun setNavigationPosition(position: Int) {
        val ft = childFragmentManager.beginTransaction()
        hidden(ft)
        when(position) {
            0 -> {
                if (memberProductFragment != null) {
                    ft.show(memberProductFragment!!)
                } else {
                    memberProductFragment = MemberProductFragment()
                    ft.add(R.id.flContainer, memberProductFragment!!)
                }

            }
            1 -> {
                if (integralGoodsListFragment != null) {
                    ft.show(integralGoodsListFragment!!)
                } else {
                    integralGoodsListFragment = IntegralGoodsListFragment()
                    ft.add(R.id.flContainer, integralGoodsListFragment!!)
                }
            }
        }
        // Runs the transaction synchronously and does not throw if the fragment state has already
        // been saved.
        ft.commitNowAllowingStateLoss()
    }

    private fun hidden(ft: FragmentTransaction) {
        memberProductFragment?.let {
            ft.hide(it)
        }
        integralGoodsListFragment?.let {
            ft.hide(it)
        }
    }
}
