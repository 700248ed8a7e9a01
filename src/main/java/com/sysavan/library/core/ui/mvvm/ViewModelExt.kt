package com.sysavan.library.core.ui.mvvm

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

/**
 * 获取Activity作用域的ViewModel，事件转发给实现了ViewBehavior的Activity
 */
inline fun <reified VM : CommonViewModel> ComponentActivity.viewModel(): Lazy<VM> =
    ViewModelLazy(VM::class, this, this as? ViewBehavior, { viewModelStore }, { defaultViewModelProviderFactory })

/**
 * 获取Fragment作用域的ViewModel，事件转发给实现了ViewBehavior的Fragment
 */
inline fun <reified VM : CommonViewModel> Fragment.viewModel(): Lazy<VM> =
    ViewModelLazy(VM::class, this, this as? ViewBehavior, { viewModelStore }, { defaultViewModelProviderFactory })
