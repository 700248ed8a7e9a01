package com.sysavan.library.core.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Fragment基类
 */
abstract class BaseFragment : Fragment()
