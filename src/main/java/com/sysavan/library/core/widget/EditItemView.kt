/*
 * Builds a form row from the view_edit_item layout: an optional icon, a title, and then one of
 * three content views chosen by the type constant. Those are an editable field, a read-only label,
 * or a label with a trailing arrow. The constructor reads styled attributes into private fields,
 * then initView pushes them into the child the type selects. Only that child's stub is inflated,
 * because the edit and label views are lazy. contentView, setContent, setEnabled and
 * setOnTextChangedListener all route through the same type. Type is assigned only from XML, so a
 * row keeps its kind for its lifetime.
 */
package com.sysavan.library.core.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.sysavan.library.core.R
import com.sysavan.library.core.ext.appendForegroundColorSpan
import com.sysavan.library.core.ext.setOnTextChangedListener
import com.sysavan.library.core.util.KeyboardUtils

/**
 * description：带左侧标题和右侧输入框（可编辑或不可编辑）的组件
 */
class EditItemView constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val icon: ImageView by lazy { findViewById<ImageView>(R.id.edit_item_iv_icon) }
    private val title: TextView by lazy { findViewById<TextView>(R.id.edit_item_tv_title) }
    /**
     * The first access replaces the ViewStub with the inflated EditText and adds it to the row, so
     * it should only be touched for the EDIT type. The lazy delegate makes the inflate run once;
     * an inflated stub has no parent, so inflating it again would fail.
     */
    internal val edit: EditText by lazy { findViewById<ViewStub>(R.id.edit_item_vs_edit).inflate() as EditText }
    /**
     * Same lazy stub inflation as edit, used by the LABEL and SELECT types.
     */
    private val label: TextView by lazy { findViewById<ViewStub>(R.id.edit_item_vs_label).inflate() as TextView }

    /**
     * Holds one of the companion constants; it stays TITLE when the attribute is missing or attrs
     * is null.
     */
    private var type = 0
    private var titleDrawable: Drawable? = null
    /**
     * Here and in the colour, maxLength and inputType fields, -1 means not set, and each use skips
     * an unset value.
     */
    private var titleDrawableSize = -1
    private var titleText = ""
    private var required = false
    /**
     * contentText and hintText become null when their attribute is absent, since getString returns
     * null then; the ?.let guards in initView leave the view's own text or hint in that case.
     */
    private var contentText: String? = ""
    private var contentTextColor = 0
    private var hintText: String? = ""
    private var maxLength = -1
    private var inputType = -1

    /**
     * Values of the eiv_type attribute; initView, contentView and setEnabled switch on them.
     */
    companion object {
        const val TITLE = 0
        const val EDIT = 1
        const val LABEL = 2
        const val SELECT = 3
    }

    init {
        // Inflating with this as root and attach true puts the layout's children directly into
        // this LinearLayout, which is where the findViewById lookups above search.
        LayoutInflater.from(context).inflate(R.layout.view_edit_item, this, true)
        minimumHeight = resources.getDimensionPixelSize(R.dimen.edit_item_height)
        val hPadding = resources.getDimensionPixelSize(R.dimen.edit_item_padding_horizontal)
        val vPadding = resources.getDimensionPixelSize(R.dimen.edit_item_padding_vertical)
        setPadding(hPadding, vPadding, hPadding, vPadding)
        gravity = Gravity.CENTER_VERTICAL

        // With null attrs nothing below runs: no background is set, orientation stays at the
        // LinearLayout default and every field keeps its initializer.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditItemView)
            // The background defaults to white when the attribute is missing.
            val backgroundResId = typedArray.getResourceId(R.styleable.EditItemView_android_background, R.color.white)
            setBackgroundResource(backgroundResId)
            val orientation = typedArray.getInt(R.styleable.EditItemView_android_orientation, -1)
            this.orientation = if (orientation == -1) HORIZONTAL else orientation
            type = typedArray.getInteger(R.styleable.EditItemView_eiv_type, type)
            titleDrawable = typedArray.getDrawable(R.styleable.EditItemView_eiv_icon)
            titleDrawableSize = typedArray.getDimensionPixelSize(R.styleable.EditItemView_eiv_icon_size, -1)

            typedArray.getString(R.styleable.EditItemView_eiv_title)?.let { titleText = it }
            // The title colour is applied right away; the -1 default leaves the layout's colour.
            title.fontColor(typedArray.getColor(R.styleable.EditItemView_eiv_title_color, -1))
            // A size of -1 means the attribute is absent; the pixel value is applied with
            // COMPLEX_UNIT_PX so it is not scaled a second time.
            typedArray.getDimensionPixelSize(R.styleable.EditItemView_eiv_title_size, -1).takeIf { it != -1 }?.let { size ->
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
            }
            required = typedArray.getBoolean(R.styleable.EditItemView_eiv_required, required)

            contentText = typedArray.getString(R.styleable.EditItemView_eiv_content)
            contentTextColor = typedArray.getColor(R.styleable.EditItemView_eiv_content_color, -1)
            hintText = typedArray.getString(R.styleable.EditItemView_eiv_hint)
            maxLength = typedArray.getInt(R.styleable.EditItemView_android_maxLength, maxLength)
            inputType = typedArray.getInt(R.styleable.EditItemView_android_inputType, inputType)

            // The typed array is recycled after every read, so no attribute access may follow this
            // line.
            typedArray.recycle()
        }
        // Runs after the attributes are read so initView sees them; with null attrs it still runs,
        // using the defaults.
        initView()
    }

    private fun initView() {
        setTitle()
        titleDrawable?.let { drawable ->
            val layoutParams = icon.layoutParams
            // Without a positive size the icon keeps the layout's own width and height.
            if (titleDrawableSize > 0) {
                layoutParams.width = titleDrawableSize
                layoutParams.height = titleDrawableSize
                icon.layoutParams = layoutParams
            }
            icon.setImageDrawable(drawable)
            icon.visibility = View.VISIBLE
        } ?: run {
            // With no drawable the icon is GONE and takes no space in the row.
            icon.visibility = View.GONE
        }

        when (type) {
            // A TITLE row only shows the title; neither stub is inflated.
            TITLE -> {
            }
            LABEL -> {
                label.fontColor(contentTextColor)
                contentText?.let { label.text = it }
                hintText?.let {
                    label.hint = it
                }
                if (maxLength != -1) {
                    // LengthFilter replaces any filters already on the view and caps its text at
                    // maxLength characters.
                    label.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
            }
            SELECT -> {
                label.fontColor(contentTextColor)
                // The arrow gets bounds from its minimum size because setCompoundDrawables, unlike
                // the WithIntrinsicBounds variant, draws nothing without bounds.
                ContextCompat.getDrawable(context, R.drawable.ic_edit_item_right_arrow)?.let {
                    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    label.setCompoundDrawables(null, null, it, null)
                }

                contentText?.let { label.text = it }
                hintText?.let { label.hint = it }
                if (maxLength != -1) {
                    label.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
            }
            EDIT -> {
                contentText?.let { edit.setText(it) }
                edit.fontColor(contentTextColor)
                hintText?.let { edit.hint = it }
                if (maxLength != -1) {
                    edit.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
                if (inputType != -1) {
                    // The raw flag value from android:inputType is passed straight to the
                    // EditText.
                    edit.inputType = inputType
                }

                //点击整个条目时弹出输入框的软键盘
                setOnClickListener(object : View.OnClickListener {
                    // hash and lastClickTime live in this listener instance, so the debounce is
                    // kept per row.
                    private var hash: Int = 0
                    private var lastClickTime: Long = 0L

                    override fun onClick(view: View) {
                        // The first click stores the hash and shows the keyboard; later clicks
                        // show it only when more than 500 ms have passed since the last accepted
                        // click. For clicks at 0, 300 and 700 ms: 0 shows, 300 is ignored without
                        // moving the time, and 700 shows because 700 − 0 > 500.
                        if (this@EditItemView.hashCode() != hash) {
                            hash = this@EditItemView.hashCode()
                            lastClickTime = System.currentTimeMillis()
                        } else if (System.currentTimeMillis() - lastClickTime > 500L) {    //500毫秒内的重复点击忽略
                            lastClickTime = System.currentTimeMillis()
                        } else {
                            return
                        }

                        KeyboardUtils.showSoftInput(edit)
                    }
                })
            }
        }
    }

    private fun setTitle() {
        // A blank titleText leaves whatever text the title already has.
        if (titleText.isNotBlank()) {
            title.text = titleText
        }
        if (required) {
            // The red asterisk is appended after the text set above; with a blank titleText it
            // goes onto the title's existing text.
            title.appendForegroundColorSpan("*", ContextCompat.getColor(context, R.color.red_font_col))
        }
    }

    /**
     * Stores the new text and reapplies it, adding the asterisk again when required is set.
     */
    fun setTitle(text: String) {
        titleText = text
        setTitle()
    }

    fun setTitle(@StringRes id: Int) {
        titleText = context.getString(id)
        setTitle()
    }

    fun setContent(text: CharSequence) {
        // For a TITLE row this overwrites the title itself, asterisk included.
        contentView.text = text
    }

    /**
     * 文字内容View
     */
    val contentView: TextView
        get() = when (type) {
            // Picks the view that holds the row's content; reading it for LABEL, SELECT or EDIT
            // inflates that stub if initView has not already. Unknown type values fall back to the
            // title.
            TITLE -> {
                title
            }
            LABEL -> {
                label
            }
            SELECT -> {
                label
            }
            EDIT -> {
                edit
            }
            else -> {
                title
            }
        }

    private fun TextView.fontColor(color: Int) {
        // -1 is the not-set value from the attribute reads; any other colour is applied.
        if (color != -1) {
            setTextColor(color)
        }
    }

    /**
     * @param enabled true - 可编辑，false - 禁止编辑
     */
    override fun setEnabled(enabled: Boolean) {
        // The row itself is always updated by super. The child changes only when its state
        // differs, so repeated calls do not redo the hint or arrow.
        super.setEnabled(enabled)
        when (type) {
            EDIT -> {
                if (edit.isEnabled != enabled) {
                    edit.isEnabled = enabled
                    // A disabled edit row shows no hint; enabling it restores hintText, which may
                    // be null.
                    edit.hint = if (enabled) hintText else ""
                }
            }
            SELECT -> {
                if (label.isEnabled != enabled) {
                    label.isEnabled = enabled
                    if (enabled) {
                        label.hint = hintText
                        ContextCompat.getDrawable(context, R.drawable.ic_edit_item_right_arrow)?.let {
                            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                            label.setCompoundDrawables(null, null, it, null)
                        }
                    } else {
                        label.hint = ""
                        // A disabled select row drops its arrow; enabling it rebuilds the arrow
                        // the same way initView does.
                        label.setCompoundDrawables(null, null, null, null)
                    }

                }
            }
            else -> {
            }
        }
    }

    //只能添加到类似edit与label之类
    fun setOnTextChangedListener(body: (s: CharSequence, start: Int, before: Int, count: Int) -> Unit) {
        // Attaches body to whichever view contentView selects, so on a TITLE row it watches the
        // title.
        contentView.setOnTextChangedListener(body)
    }
}
