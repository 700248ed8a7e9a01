/*
 * Adds color, string and drawable lookups to Context, View, Fragment and RecyclerView.ViewHolder,
 * each resolving through the receiver's context with ContextCompat or Resources. Drawable lookups
 * may return null; the ViewHolder variants go through itemView's context.
 */
package com.sysavan.library.core.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**********************************************************************************************************************************
 * Description:颜色,字符和图片获取
 * ********************************************************************************************************************************/
fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * An unknown id makes Resources.getString throw Resources.NotFoundException rather than return
 * empty text.
 */
fun Context.string(@StringRes id: Int): String = resources.getString(id)

fun Context.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun View.color(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

fun View.string(@StringRes id: Int): String = context.resources.getString(id)

fun View.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

/**
 * These use context!!, so they throw NullPointerException when called while the fragment has no
 * context, such as before attach or after detach.
 */
fun Fragment.color(@ColorRes id: Int): Int = ContextCompat.getColor(context!!, id)

fun Fragment.string(@StringRes id: Int): String = context!!.resources.getString(id)

fun Fragment.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context!!, id)

fun RecyclerView.ViewHolder.color(@ColorRes id: Int): Int = ContextCompat.getColor(itemView.context, id)

fun RecyclerView.ViewHolder.string(@StringRes id: Int): String = itemView.context.resources.getString(id)
