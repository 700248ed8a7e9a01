/*
 * Turns onResume and onPause into lazy-loading hooks. A resume while isFirstLoad is true calls
 * onFragmentFirstVisible once, then every resume calls onFragmentResume and every pause calls
 * onFragmentPause.
 */
package com.sysavan.library.core.ui.fragment

/**
 * 懒加载Fragment.
 *
 */
abstract class LazyFragment : BaseFragment() {

    /**
     * 是否第一次加载
     */
    protected var isFirstLoad = true

    private fun dispatchUserVisibleHint(visible: Boolean) {
        if (visible) {
            // The flag is cleared before the callback, so the callback fires at most once until
            // onDestroyView sets the flag back.
            if (isFirstLoad) {
                isFirstLoad = false
                onFragmentFirstVisible()
            }
            onFragmentResume()
        } else {
            onFragmentPause()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //视图销毁后要重置，下次显示还是走懒加载的生命周期
        isFirstLoad = true
    }

    override fun onResume() {
        super.onResume()
        dispatchUserVisibleHint(true)
    }

    override fun onPause() {
        super.onPause()
        dispatchUserVisibleHint(false)
    }

    protected open fun onFragmentFirstVisible() {

    }

    protected open fun onFragmentResume() {

    }

    protected open fun onFragmentPause() {

    }

}
