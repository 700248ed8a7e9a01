/*
 * Extension functions on Activity that open PictureSelector for images, from the gallery or the
 * camera, and hand the chosen media to a caller's lambda. openGallery builds its request in
 * successive apply steps: the selection count, an optional square UCrop crop engine, optional
 * Luban compression, earlier picks, the shared title-bar style, and finally the launch. The launch
 * goes either into a container view through buildLaunch or through forResult. Both entry points
 * wrap the lambda with getOnResultCallbackListener, so a cancel also reaches the caller, as an
 * empty list.
 */
@file:JvmName("PictureselectorExtKt")

package com.sysavan.library.pictureselector

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Built lazily once and shared by every openGallery call: a black title bar with white text.
 */
private val uiStyle by lazy {
    PictureSelectorStyle().apply {
        titleBarStyle = TitleBarStyle().apply {
            titleBackgroundColor = Color.BLACK
            titleTextColor = Color.WHITE
        }
    }
}

fun Activity.openGallery(
    maxSelectNum: Int = 9,
    list: List<LocalMedia>? = null,
    containerViewId: Int? = null,
    isCrop: Boolean? = false,
    isCompress: Boolean? = false,
    body: (List<LocalMedia>) -> Unit
) {
    // At least one image must always be chosen, whatever maxSelectNum is.
    PictureSelector.create(this)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(GlideEngine.createGlideEngine())
        .setMinSelectNum(1)
        .apply {
            // A maxSelectNum of 1 or less, including 0 or a negative number, switches to single
            // selection instead of setting a limit; the default of 9 allows up to nine images.
            if (maxSelectNum > 1) {
                setMaxSelectNum(maxSelectNum)
            } else {
                setSelectionMode(SelectModeConfig.SINGLE)
            }
        }
        .apply {
            // isCrop is nullable and only true turns cropping on, so null behaves like false;
            // isCompress below follows the same rule.
            if (isCrop == true) {
                setCropEngine(CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                    val options =
                        UCrop.of(
                            srcUri, destinationUri,
                            dataSource
                        )
                    // The crop box is fixed at a 1:1 square.
                    options.withAspectRatio(1f, 1f)
                        .setImageEngine(object : UCropImageEngine {
                            // The crop screen loads its image from a string url through Glide.
                            override fun loadImage(context: Context, url: String?, imageView: ImageView) {
                                Glide.with(context).load(url).into(imageView)
                            }

                            override fun loadImage(
                                context: Context,
                                url: Uri?,
                                maxWidth: Int,
                                maxHeight: Int,
                                call: UCropImageEngine.OnCallbackListener<Bitmap>?
                            ) {
                            }
                        })

                    val opts = UCrop.Options()
                    opts.isDarkStatusBarBlack(true)
                    opts.setStatusBarColor(Color.WHITE)

                    options.withOptions(opts)
                    // The fragment and requestCode come from PictureSelector, so the crop result
                    // is delivered to that fragment.
                    options.start(fragment.requireContext(), fragment, requestCode)
                })
            }
        }
        .apply {
            if (isCompress == true) {
                // Luban's ignoreBy(200) leaves images under 200 KB uncompressed.
                setCompressEngine(CompressFileEngine { context, source, call ->
                    Luban.with(context).load(source).ignoreBy(200)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {}

                            override fun onSuccess(source: String?, compressFile: File) {
                                // On success, the source is reported with the absolute path of its
                                // compressed file.
                                call?.onCallback(source, compressFile.absolutePath)
                            }

                            override fun onError(source: String?, e: Throwable?) {
                                // On error, the callback gets a null path for that source.
                                call?.onCallback(source, null)
                            }
                        }).launch()
                })
            }
        }
        .apply {
            // The caller's earlier selection is passed in so it shows as already picked.
            setSelectedData(list)
        }
        .apply {
            setSelectorUIStyle(uiStyle)
        }
        .apply {
            // With a container view id, the selector is shown inside that view; otherwise it is
            // launched for a result.
            if (containerViewId != null) {
                buildLaunch(containerViewId, getOnResultCallbackListener(body))
            } else {
                forResult(getOnResultCallbackListener(body))
            }
        }
}

/**
 * Opens the camera for a single image, without the crop, compress or style settings that
 * openGallery uses.
 */
fun Activity.openCamera(
    containerViewId: Int? = null,
    body: (List<LocalMedia>) -> Unit
) {
    PictureSelector.create(this)
        .openCamera(SelectMimeType.ofImage())
        .apply {
            if (containerViewId != null) {
                buildLaunch(containerViewId, getOnResultCallbackListener(body))
            } else {
                forResult(getOnResultCallbackListener(body))
            }
        }
}

/**
 * onCancel calls body with an empty list, so callers cannot tell a cancel from a selection that
 * returned nothing.
 */
private fun getOnResultCallbackListener(body: (List<LocalMedia>) -> Unit): OnResultCallbackListener<LocalMedia> {
    return object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
            body(result)
        }

        override fun onCancel() {
            body(emptyList())
        }
    }
}
