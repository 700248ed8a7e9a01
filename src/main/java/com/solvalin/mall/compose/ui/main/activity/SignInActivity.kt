package com.solvalin.mall.compose.ui.main.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solvalin.mall.compose.ui.main.fragment.SignInFragment

/**
 * 每日签到页，承载 SignInFragment
 */
class SignInActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, SignInFragment()).commit()
        }
    }
}
