package com.solvalin.mall

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test

/**
 * Not a test: starts the app under Robolectric against the backend stand-in and prints what the first
 * screens show (README: `mvn -q test -Dtest=StartApp`).
 */
class StartApp : MallTest() {

    @Test
    fun run() {
        println("backend stand-in: ${backend.url}")
        val main = start()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        for (i in 0 until tabs.menu.size()) {
            val item = tabs.menu.getItem(i)
            tabs.selectedItemId = item.itemId
            waitFor { backend.requests.isNotEmpty() }
            Thread.sleep(500)
            waitFor { true }
            println("== tab ${i + 1}: ${item.title} ==")
            println(texts(main.window.decorView).distinct().joinToString(" | "))
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().trim())
        else -> emptyList()
    }
}
