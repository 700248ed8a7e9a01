/*
 * Kotlin extension helpers for Android views and contexts: a click listener that drops repeat
 * clicks within a time window, a lambda-based text change listener, several Glide image loaders,
 * and screen width and dp-to-px conversion. Each image loader builds Glide options and starts a
 * request tied to the view's context. The request either delivers straight into the ImageView or
 * goes through a CustomTarget that resizes a parent view before showing the image. The only state
 * kept is inside each click listener object.
 */
package com.sysavan.library.core.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.sysavan.library.core.R
import kotlin.math.roundToInt

/**
 * 延时防抖动点击扩展方法
 */
fun View.clickDelay(spaceTime: Long = 500, clickAction: (v: View) -> Unit) {
    // Each call installs a new listener object that holds its own timing fields, so replacing the
    // listener resets the debounce state.
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0
        private var hash: Int = 0

        override fun onClick(v: View) {
            // On the first click the stored hash is still 0, so this branch runs unless the view's
            // hashCode is 0, stores that hash and fires at once. Later clicks match the stored
            // hash and go to the time check.
            if (this@clickDelay.hashCode() != hash) {
                hash = this@clickDelay.hashCode()
                lastClickTime = System.currentTimeMillis()
                clickAction(this@clickDelay)
            } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
                // With spaceTime 500, after a click at 600 ms a click at 1000 ms (gap 400) is
                // dropped. A click at 1200 ms (gap 600) fires and becomes the new reference,
                // because the gap must be strictly greater.
                lastClickTime = System.currentTimeMillis()
                clickAction(this@clickDelay)
            }
        }
    })
}

/**
 * 防重复点击，500ms内只响应一次
 */
fun View.singleClick(clickAction: (v: View) -> Unit) = clickDelay(clickAction = clickAction)

/**
 * textView输入扩展
 */
fun TextView.setOnTextChangedListener(
    body: (text: CharSequence, start: Int, before: Int, count: Int) -> Unit
) {
    // The watcher is added, not swapped in, so calling this twice on one view runs both bodies on
    // each change.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            body(s, start, before, count)
        }

    })
}

/*
 * 自带一点默认设置
 */
fun ImageView.load(
    url: Any?,
    placeholder: Int = 0,
    error: Int = 0,
    isCircle: Boolean = false,
    isCenterCrop: Boolean = false,
    roundRadius: Int = 0,
    isCrossFade: Boolean = false,
    isForceOriginalSize: Boolean = false
) {
    // Placeholder and error default to resource id 0.
    val options = RequestOptions()
        .placeholder(placeholder)
        .error(error)
    // The view's own scaleType is changed and stays changed for later loads.
    if (isCenterCrop && scaleType != ImageView.ScaleType.CENTER_CROP) {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    // A circle wins over roundRadius. Under CENTER_CROP, CenterCrop runs before the shape so the
    // bitmap is first cropped to the view bounds.
    if (isCircle) {
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            options.transform(CenterCrop(), CircleCrop())
        } else {
            options.transform(CircleCrop())
        }
    } else if (roundRadius != 0) {
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            options.transform(CenterCrop(), RoundedCorners(roundRadius))
        } else {
            options.transform(RoundedCorners(roundRadius))
        }
    }
    // Loads at the source's pixel size instead of the view's size.
    if (isForceOriginalSize) {
        options.override(Target.SIZE_ORIGINAL)
    }
    val builder = Glide.with(context)
        .load(url)
        .apply(options)
    if (isCrossFade) {
        builder.transition(DrawableTransitionOptions.withCrossFade())
    }
    builder.into(this)
}

/*
 * 加载基础图片
 */
fun ImageView.loadSimpleImage(
    url: Any?,
    placeholder: Int? = null,
    error: Int? = null
) {
    // Null arguments fall back to the default image, and centerInside scales the image down to fit
    // without cropping.
    val options = RequestOptions()
        .placeholder(placeholder ?: R.drawable.ic_image_default)
        .error(error ?: R.drawable.ic_image_default)
        .centerInside()
    // A null url loads the default drawable resource instead.
    Glide.with(context)
        .load(url ?: R.drawable.ic_image_default)
        .apply(options)
        .into(this)
}

/*
 * 加载头像
 */
fun ImageView.loadAvatar(
    url: Any?,
    placeholder: Int? = null,
    error: Int? = null
) {
    // Avatars always get CENTER_CROP on the view, plus CenterCrop and then CircleCrop on the
    // bitmap.
    scaleType = ImageView.ScaleType.CENTER_CROP
    val options = RequestOptions()
        .placeholder(placeholder ?: R.drawable.ic_default_avatar)
        .error(error ?: R.drawable.ic_default_avatar)
        .transform(CenterCrop(), CircleCrop())
    Glide.with(context)
        .load(url ?: R.drawable.ic_default_avatar)
        .apply(options)
        .into(this)
}

/*
 * 加载普通方形图片，不修改 scaleType
 */
fun ImageView.loadImage1(
    url: Any?,
    placeholder: Int? = null,
    error: Int? = null
) {
    // Unlike loadImage, this leaves the view's scaleType as it is.
    val options = RequestOptions()
        .placeholder(placeholder ?: R.drawable.ic_image_default)
        .error(error ?: R.drawable.ic_image_default)
    Glide.with(context)
        .load(url ?: R.drawable.ic_image_default)
        .apply(options)
        .into(this)
}

/*
 * 加载普通方形图片
 */
fun ImageView.loadImage(
    url: Any?,
    placeholder: Int? = null,
    error: Int? = null
) {
    scaleType = ImageView.ScaleType.CENTER_CROP
    val options = RequestOptions()
        .placeholder(placeholder ?: R.drawable.ic_image_default)
        .error(error ?: R.drawable.ic_image_default)
    Glide.with(context)
        .load(url ?: R.drawable.ic_image_default)
        .apply(options)
        .into(this)
}

/*
 * 加载普通方形图片并设置固定宽度，高度根据比例自适应
 */
fun ImageView.loadImageWH(
    parent: View,
    url: Any?,
    width: Int,
    placeholder: Int? = null,
    error: Int? = null
) {
    scaleType = ImageView.ScaleType.CENTER_CROP
    // Results go to a CustomTarget, so each callback must set the drawable itself. SIZE_ORIGINAL
    // makes the intrinsic sizes match the source.
    Glide.with(context)
        .load(url ?: R.drawable.ic_image_default)
        .override(Target.SIZE_ORIGINAL)
        .placeholder(placeholder ?: 0)
        .error(error ?: 0)
        .into(object : CustomTarget<Drawable>() {
            // Nothing is cleared here, so the view keeps its last drawable when the request is
            // cleared.
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onStart() {
                super.onStart()
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                placeholder?.let { this@loadImageWH.setImageDrawable(it) }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                errorDrawable?.let { this@loadImageWH.setImageDrawable(it) }
            }

            override fun onResourceReady(
                drawable: Drawable,
                transition: Transition<in Drawable>?
            ) {
                // The parent's params are resized, keeping the image ratio with integer division.
                // Width 300 with an 800x600 image gives a height of 300*600/800 = 225.
                val lp = parent.layoutParams
                lp.width = width
                lp.height = lp.width * drawable.intrinsicHeight / drawable.intrinsicWidth
                parent.layoutParams = lp
                this@loadImageWH.setImageDrawable(drawable)
            }

        })
}

/*
 * 加载普通方形图片并设置固定宽度，高度根据比例自适应
 */
fun ImageView.loadImageWH(
    parent: View,
    url: Any?,
    width: Int
) {
    // This overload sets no placeholder or error image. Nothing in this target sets a drawable
    // while loading or on failure.
    scaleType = ImageView.ScaleType.CENTER_CROP
    Glide.with(context)
        .load(url ?: R.drawable.ic_image_default)
        .override(Target.SIZE_ORIGINAL)
        .into(object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onResourceReady(
                drawable: Drawable,
                transition: Transition<in Drawable>?
            ) {
                // Same parent sizing as the overload above.
                val lp = parent.layoutParams
                lp.width = width
                lp.height = lp.width * drawable.intrinsicHeight / drawable.intrinsicWidth
                parent.layoutParams = lp
                this@loadImageWH.setImageDrawable(drawable)
            }

        })
}

/*
 * 屏幕宽度
 */
val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

/**
 * dp转px
 */
fun Context.dp2px(dpValue: Int): Int {
    // Density is pixels per dp, and the product is rounded to the nearest int.
    val scale = resources.displayMetrics.density
    // Example: 10 dp at density 1.5 gives 15 px.
    return (dpValue * scale).roundToInt()
}
