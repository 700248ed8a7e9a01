package com.solvalin.mall.jobs

import com.solvalin.mall.MallTest
import org.junit.Assert.assertNotNull
import org.junit.Test

class StartTest : MallTest() {

    @Test
    fun launchAcceptPrivacyAndLandOnMainTabs() {
        val main = start()
        assertNotNull(main)
    }
}
