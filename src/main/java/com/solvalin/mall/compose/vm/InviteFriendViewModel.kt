/*
 * Builds the images for an invite-a-friend screen: a QR code for given content, poster bitmaps
 * loaded from URLs, and a list of image URLs fetched by type from the repository. picCompose takes
 * a QR bitmap (such as the one posted to qrCodeBitmapData) and a URL list, loads each image with
 * Glide and stamps the QR code, invite code and member name onto the first one before posting the
 * whole list at once. saveBitmap asks for storage permission and then writes one posted poster to
 * the gallery, so posterBitmapList must already be filled. Observers get results only through the
 * LiveData fields.
 */
package com.solvalin.mall.compose.vm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.sysavan.library.core.ext.saveImageToGallery
import com.sysavan.library.core.manager.permission.PermissionDescription
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.zxing.ZxingService
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog
import com.solvalin.mall.compose.vm.repository.CommonRepository
import com.solvalin.mall.ext.log

class InviteFriendViewModel : BaseViewModel() {

    private val commonRepository by lazy { CommonRepository() }

    val qrCodeBitmapData by lazy { MutableLiveData<Bitmap>() }

    /**
     * Starts as an empty list, which is the state picCompose requires; once a non-empty list is
     * posted, later picCompose calls return without composing.
     */
    val posterBitmapList by lazy { MutableLiveData<MutableList<Bitmap>>().apply { value = mutableListOf() } }

    val imagesLiveData by lazy { MutableLiveData<List<String>>() }

    fun createQrBitmap(content: String) {
        launch {
            val bitmap = ZxingService.getQRCode(content, 550)
            qrCodeBitmapData.postValue(bitmap)
        }
    }

    /**
     * 海报图片合成
     */
    fun picCompose(
        context: Context,
        bitmap: Bitmap?,
        picList: List<String>?,
        memberName: String,
        inviteCode: String?
    ) {
        // Posters collect here and are posted only after every URL has loaded, so observers never
        // see a partial set.
        val list = mutableListOf<Bitmap>()
        launch {
            // 仅在海报列表已存在且为空时合成
            if (bitmap == null || picList == null || posterBitmapList.value?.isEmpty() != true) return@launch
            for (url in picList) {
                // submit().get() blocks until loaded; a failed load ends the composing, so nothing
                // is posted.
                val drawable = try {
                    Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .submit()
                        .get()
                } catch (e: Exception) {
                    return@launch
                }
                // indexOf returns the first match, so the first URL and any repeat of it get the
                // QR overlay; every other image is added unchanged.
                if (picList.indexOf(url) == 0) {
                    list.add(combineBitmap1(drawable, bitmap, "用户名: $memberName", "邀请码: $inviteCode"))
                } else {
                    list.add(drawable)
                }
            }
            posterBitmapList.postValue(list)
        }
    }

    /**
     * Draws onto a new ARGB_8888 bitmap the size of background; if any drawing step throws, that
     * bitmap is recycled and background is returned undrawn.
     */
    private fun combineBitmap1(
        background: Bitmap,
        foreground: Bitmap,
        memberName: String,
        inviteCode: String
    ): Bitmap {
        val bgWidth = background.width
        val bgHeight = background.height
        val newBitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888)
        try {
            val myCanvas = Canvas(newBitmap)
            //绘制背景图
            myCanvas.drawBitmap(background, null, Rect(0, 0, bgWidth, bgHeight), null)
            //绘制二维码图标
            val qrRect = RectF().apply {
                // With a 750x1334 background and a 550x550 foreground this gives left 63, top 944,
                // right 401 and bottom 1282, so the QR code is scaled into a 338x338 box.
                left = 55f + 8f
                top = bgHeight - foreground.height + 160f
                right = foreground.width * 0.60f + (63f + 8f)
                bottom = bgHeight.toFloat() - 52f
            }
            myCanvas.drawBitmap(foreground, null, qrRect, null)

            val rect = Rect()
            val paint = Paint().apply {
                color = Color.parseColor("#333333")
                strokeWidth = 10f
                textSize = 44f
                isAntiAlias = true
            }
            //绘制邀请码
            paint.getTextBounds(inviteCode, 0, inviteCode.length, rect)
            // Starts at the x where the text is drawn and is then reused as a running width while
            // the member name is measured.
            var margin = (bgWidth / 2f - 30).also {
                myCanvas.drawText(
                    inviteCode, it, bgHeight - rect.height() / 2f - 125, paint
                )
            }

            //绘制用户名
            val sb = StringBuilder()
            for (element in memberName) {
                val s = element.toString()
                //判断是否要打省略号
                paint.getTextBounds(s, 0, s.length, rect)
                margin += rect.width()
                // With a width of 750, margin starts at 345 and the limit is 550, so once the
                // measured characters add up to 205 or more, "..." replaces the rest of the name.
                if (margin >= bgWidth - 200) {
                    sb.append("...")
                    break
                } else sb.append(element)
            }
            val userStr = sb.toString()
            userStr.log()
            paint.getTextBounds(userStr, 0, userStr.length, rect)
            // Uses the same x as the invite code, with a baseline offset of 55 rather than 125, so
            // the name sits below the code.
            myCanvas.drawText(userStr, bgWidth / 2f - 30, bgHeight - rect.height() / 2f - 55, paint)

        } catch (e: Exception) {
            e.toString().log()
            newBitmap.recycle()
            return background
        }
        return newBitmap
    }

    /**
     * 保存图片
     */
    fun saveBitmap(
        activity: FragmentActivity,
        position: Int
    ) {
        val permissions = arrayOf(Permission.MANAGE_EXTERNAL_STORAGE)
        val content: String? = "为了能使用保存图片功能，建议开启相机权限"
        val cancelFinish = false

        XXPermissions.with(activity)
            .description(
                PermissionDescription("存储权限申请", "示例商城需申请存储权限，以便能保存图片到文件夹进行分享" +
                            "，禁止授权不影响使用其他功能")
            )
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (content != null) {
                        // Confirming opens the permission settings screen with request code 101;
                        // since cancelFinish is false, cancelling does not finish the activity.
                        showNoticeDialog(content, null, "开启", {
                            if (cancelFinish) activity.finish()
                        }, {
                            XXPermissions.startPermissionActivity(activity, permissions, 101)
                        })
                    }
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        // position wraps around the list size, so position 5 with three posters
                        // saves the poster at index 2.
                        posterBitmapList.value!![position % posterBitmapList.value!!.size].saveImageToGallery()
                        anyToast("成功保存至相册")
                    }
                }
            })
    }

    fun getImages(type: Int) {
        launch {
            commonRepository.getImages(type).run {
                // A failed call or null data posts nothing, so observers keep whatever list they
                // had.
                if (success && data != null) {
                    imagesLiveData.postValue(data)
                }
            }
        }
    }
}
