package com.sysavan.library.core.ui.adapter

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sysavan.library.core.ext.load

/**
 * Extends the library holder so both adapters share these helpers; setters return this for
 * chaining, except setVisibility.
 */
class BaseRcViewHolder(view: View) : BaseViewHolder(view) {

    /**
     * 设置view可显示或隐藏
     * @param viewId
     * @param visibility
     */
    fun setVisibility(viewId: Int, visibility: Int) {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        getView<View>(viewId).visibility = visibility
    }

    /**
     * 加载网络图片、资源图片、uri等
     * @param id
     * @param model
     * @param placeholder
     * @return
     */
    fun setImageURI(id: Int, model: Any, @DrawableRes placeholder: Int = 0): BaseRcViewHolder {
        val imageView = getView<ImageView>(id)
        imageView.load(model, placeholder)
        return this
    }

    /**
     * 设置文字，用法同 String.format(format, args)
     *
     * @param viewId
     * @param strId
     * @param formatArgs
     * @return
     */
    fun setText(viewId: Int, @StringRes strId: Int, vararg formatArgs: Any):
            BaseRcViewHolder {
        val textView: TextView = getView(viewId)
        // formatArgs fill the placeholders of the resource, e.g. "%1$d items" with 3 gives "3
        // items".
        textView.text = textView.resources.getString(strId, *formatArgs)
        return this
    }

    /**
     * 设置CheckBox选中与非选中
     *
     * @param viewId
     * @param isChecked
     * @return
     */
    fun setCheck(viewId: Int, isChecked: Boolean): BaseRcViewHolder {
        // Works for any CompoundButton, such as CheckBox or Switch.
        getView<CompoundButton>(viewId).isChecked = isChecked
        return this
    }


    /**
     * 根据字符串资源获取字符串
     * @param strId
     * @return
     */
    fun getString(@StringRes strId: Int, vararg formatArgs: Any): String {
        return itemView.resources.getString(strId, *formatArgs)
    }
}
