/*
 * Provides a reusable title bar that inflates its own layout and styles itself from XML
 * attributes. It has setters for the back button, the title, a text or image action, and the
 * divider. Child views are looked up lazily, after init has inflated the layout into this
 * FrameLayout. Every click handler it installs ignores repeat clicks that arrive within 500 ms of
 * the last accepted one.
 */
package com.solvalin.mall.compose.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.sysavan.library.core.util.ConvertUtils
import com.solvalin.mall.R

class CustomHeaderView constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Lazy lookups only work once the layout is inflated, which init does before touching any of
     * them.
     */
    private val back by lazy { findViewById<ImageView>(R.id.header_iv_back) }
    private val title by lazy { findViewById<TextView>(R.id.header_tv_title) }
    /**
     * action and actionImg are public so callers can style or hide them directly.
     */
    val action by lazy { findViewById<TextView>(R.id.header_tv_action) }
    val actionImg by lazy { findViewById<ImageView>(R.id.header_iv_action) }
    private val divider by lazy { findViewById<View>(R.id.header_divider) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_common_header, this)
        StatusBarUtil.setPaddingSmart(context, this)
        StatusBarUtil.darkMode(context as Activity)
        // This is the default back behaviour; setBackListener replaces this listener.
        back.setOnClickListener {
            (context as? Activity)?.run {
                onBackPressed()
            }
        }

        // Styling is read only when attrs is non-null; a header built in code without attrs keeps
        // whatever the layout sets.
        attrs?.run {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CustomHeaderView)
            // 0: light, 1: dark, 2: transparent
            when (a.getInteger(R.styleable.CustomHeaderView_theme, 0)) {
                0 -> {
                    setBackgroundResource(R.color.white)
                    back.setImageResource(R.mipmap.ic_common_black_back)
                    title.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    action.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    divider.setBackgroundResource(R.color.transparent)
                }
                1 -> {
                    setBackgroundResource(R.color.title_bar_bg)
                    back.setImageResource(R.mipmap.ic_common_white_back)
                    title.setTextColor(ContextCompat.getColor(context, R.color.white))
                    action.setTextColor(ContextCompat.getColor(context, R.color.white))
                    divider.setBackgroundResource(R.color.transparent)
                }
                2 -> {
                    setBackgroundResource(R.color.transparent)
                    back.setImageResource(R.mipmap.ic_common_black_back)
                    // The transparent theme hides the title instead of recolouring it.
                    title.visibility = View.GONE
                    action.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    divider.setBackgroundResource(R.color.transparent)
                }
            }

            // The back button is shown unless showLeft is set to false.
            back.visibility =
                if (a.getBoolean(R.styleable.CustomHeaderView_showLeft, true)) View.VISIBLE else View.GONE
            // Falls back to the hosting Activity's title when no title attribute is given.
            title.text = a.getString(R.styleable.CustomHeaderView_title)
                ?: (context as? Activity)?.title
            // The TypedArray must be recycled after its last read.
            a.recycle() // 回收
        }
    }

    fun setBackListener(body: () -> Unit) {
        back.setOnClickListener(object : View.OnClickListener {
            private val delay: Long = 500
            private var hash = 0
            private var lastClickTime: Long = 0

            // The first click always goes through, because hash starts at 0 and the click is
            // recorded with the current time. Later clicks go through only if they come more than
            // 500 ms after the last accepted click. For example, clicks at 0, 300 and 600 ms run
            // at 0 and 600 only.
            override fun onClick(v: View) {
                if (back.hashCode() != hash) {
                    hash = back.hashCode()
                    lastClickTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - lastClickTime <= delay) {
                        return
                    }
                    // Only accepted clicks reset the timer, so rapid tapping cannot keep the block
                    // open.
                    lastClickTime = System.currentTimeMillis()
                }
                body()
            }
        })
    }

    fun setBackDrawable(resId: Int) {
        back.setImageResource(resId)
    }

    fun setTitle(str: CharSequence) {
        title.text = str
    }

    fun setTitle(@StringRes resId: Int) {
        title.setText(resId)
    }

    /**
     * With a null body only the text changes, and any earlier listener stays attached.
     */
    fun setAction(str: CharSequence, body: ((TextView) -> Unit)? = null) {
        action.text = str
        body?.run {
            action.setOnClickListener(object : View.OnClickListener {
                private val delay: Long = 500
                private var hash = 0
                private var lastClickTime: Long = 0

                // Uses the same 500 ms throttle as setBackListener; the callback receives the
                // action TextView.
                override fun onClick(v: View) {
                    if (action.hashCode() != hash) {
                        hash = action.hashCode()
                        lastClickTime = System.currentTimeMillis()
                    } else {
                        if (System.currentTimeMillis() - lastClickTime <= delay) {
                            return
                        }
                        lastClickTime = System.currentTimeMillis()
                    }
                    body(action)
                }
            })
        }
    }

    /**
     * Resource-id variant of setAction, with the same throttled listener.
     */
    fun setAction(@StringRes resId: Int, body: ((TextView) -> Unit)? = null) {
        action.setText(resId)
        body?.run {
            action.setOnClickListener(object : View.OnClickListener {
                private val delay: Long = 500
                private var hash = 0
                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    if (action.hashCode() != hash) {
                        hash = action.hashCode()
                        lastClickTime = System.currentTimeMillis()
                    } else {
                        if (System.currentTimeMillis() - lastClickTime <= delay) {
                            return
                        }
                        lastClickTime = System.currentTimeMillis()
                    }
                    body(action)
                }
            })
        }
    }

    /**
     * Does nothing if the drawable cannot be loaded.
     */
    fun setActionDrawable(@DrawableRes resId: Int = R.mipmap.ic_common_action_arrow) {
        ContextCompat.getDrawable(context, resId)?.apply {
            // setCompoundDrawables needs bounds to draw anything. The bounds are set to the
            // drawable's minimum size before it is placed to the right of the action text, 5 dp
            // away.
            setBounds(0, 0, minimumWidth, minimumHeight)
            action.compoundDrawablePadding = ConvertUtils.dp2px(5)
            action.setCompoundDrawables(null, null, this, null)
        }
    }

    /**
     * With a null body only the image changes. Otherwise the callback receives the image view and
     * is throttled like the other listeners.
     */
    fun setActionImg(@DrawableRes resId: Int, body: ((View) -> Unit)? = null) {
        actionImg.setImageResource(resId)
        body?.run {
            actionImg.setOnClickListener(object : View.OnClickListener {
                private val delay: Long = 500
                private var hash = 0
                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    if (actionImg.hashCode() != hash) {
                        hash = actionImg.hashCode()
                        lastClickTime = System.currentTimeMillis()
                    } else {
                        if (System.currentTimeMillis() - lastClickTime <= delay) {
                            return
                        }
                        lastClickTime = System.currentTimeMillis()
                    }
                    body(actionImg)
                }
            })
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setDividerVisibility(visibility: Int) {
        divider.visibility = visibility
    }
}
