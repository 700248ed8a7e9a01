/*
 * Shows a fixed new-user guide screen whose title text is set in initView, while initEvent adds
 * nothing beyond the parent's behaviour.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import com.sysavan.library.core.ui.activity.CommonActivity
import com.solvalin.mall.databinding.ActivityNewUserGuideBinding

class NewUserGuideActivity : CommonActivity<ActivityNewUserGuideBinding>()
{
    override fun initView(savedInstanceState: Bundle?)
    {
        super.initView(savedInstanceState)
        viewBinding.newUserGuideTitle.setTitle("新手教程")
    }

    override fun initEvent(savedInstanceState: Bundle?)
    {
        super.initEvent(savedInstanceState)
    }
}
