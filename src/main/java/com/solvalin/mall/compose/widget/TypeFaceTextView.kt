/*
 * Text view that loads its typeface from a font file in the assets fonts folder, named by a styled
 * attribute and applied once at construction.
 */
package com.solvalin.mall.compose.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.solvalin.mall.R

open class TypeFaceTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.type_face)
        val typeFace = typedArray.getString(0)
        typedArray.recycle()

        // A null or empty name keeps the default typeface; a name with no matching asset makes
        // createFromAsset throw.
        if (!TextUtils.isEmpty(typeFace)) {
            typeface = Typeface.createFromAsset(context.assets, "fonts/$typeFace")
        }
    }
}
