/*
 * Shows the user's invitation code, lets them copy it, and turns it into shareable poster images.
 * During data setup, the view model is asked for background images and for a QR bitmap built from
 * an invite link. Two observers pass whichever of those arrives, together with the other's current
 * value, into picCompose. The resulting poster list fills a shared adapter, and the invite button
 * opens a bottom dialog that pages through the posters and saves or shares the one marked current.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.personal.adapter.ImageAdapter
import com.solvalin.mall.compose.vm.InviteFriendViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.ActivityInviteFriendBinding
import com.solvalin.mall.ext.copy
import com.solvalin.mall.ext.shareWxImage
import com.luck.picture.lib.utils.DensityUtil

// Ignores further clicks on the same view that come within spaceTime milliseconds of the last accepted one.
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline block: () -> Unit) {
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        // hash starts at 0, so the first click records this view's hash and time and runs block at
        // once.
        if (this@clickDelay.hashCode() != hash) {
            hash = this@clickDelay.hashCode()
            lastClickTime = System.currentTimeMillis()
            block()
        } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
            lastClickTime = System.currentTimeMillis()
            block()
        }
    }
}

class InviteFriendActivity : CommonActivity<ActivityInviteFriendBinding>() {


    private val viewModel by ViewModelLazy(
        InviteFriendViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Tapping an item stores its position in current and redraws every row; the dialog's save and
     * share buttons read current to choose a poster.
     */
    private val mAdapter: ImageAdapter by lazy { ImageAdapter().apply {
        setOnItemClickListener { _, view, position ->
            current = position
            notifyDataSetChanged()
        }
    } }

    /**
     * Read once on first access; if user info is not loaded yet, this stays null for the
     * activity's life.
     */
    val invitationCode by lazy {
        ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberTemplateBean?.invitationCode
    }

    val memberName by lazy {
        ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberTemplateBean?.memberName
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //沉浸式
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)

        viewBinding.ivBack.clickDelay {
            finish()
        }
        viewBinding.tvCopy.clickDelay {
            // A null code returns from the handler, so nothing is copied.
            this@InviteFriendActivity.copy(invitationCode ?: return@clickDelay)
        }
        viewBinding.tvInviteFriend.clickDelay {
            if (TextUtils.isEmpty(invitationCode)) {
                "暂无邀请码".anyToast()
                return@clickDelay
            }
            // Taps are ignored without feedback until a poster list has been emitted.
            if (viewModel.posterBitmapList.value == null) return@clickDelay
            showInvitePosterDialog()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.getImages(1)
        viewModel.onCreate(this)

        // The QR bitmap, and so the posters, are requested only when a code exists.
        invitationCode?.let {
            viewBinding.tvInviteCode.text = it
            var url = "http://invite.example?invitationCode=$it&path=public/register"
            viewModel.createQrBitmap(url)
        }
    }

    override fun onDataObserver() {
        super.onDataObserver()
        // Both observers pass the other source's latest value, which may still be null, so
        // picCompose can run more than once; a null memberName becomes the text "null".
        viewModel.qrCodeBitmapData.observe(this) {
            if (it != null) {
                viewModel.picCompose(this@InviteFriendActivity, it, viewModel.imagesLiveData.value,
                    memberName.toString(), invitationCode)
            } else {
                "邀请码生成失败，请稍后再试".anyToast()
            }
        }
        viewModel.imagesLiveData.observe(this) {
            viewModel.picCompose(this@InviteFriendActivity, viewModel.qrCodeBitmapData.value, it,
                memberName.toString(), invitationCode)
        }
        viewModel.posterBitmapList.observe(this) {
            mAdapter.setList(it)
        }
    }


    private fun showInvitePosterDialog() {

        // Matches the 0.88f dialog ratio, e.g. a 2400 px screen gives 2112 px, used as each
        // poster's height.
        val viewHeight =
            (DensityUtil.getRealScreenHeight(this@InviteFriendActivity) * 0.88f).toInt()
        showBottomDialog(
            this@InviteFriendActivity,
            R.layout.dialog_down_poster,
            0.88f
        ) { dialog, itemView ->

            itemView.findViewById<View>(R.id.iv_close).clickDelay {
                dialog.dismiss()
            }

            val viewPager = itemView.findViewById<RecyclerView>(R.id.viewPager)
            // Snaps the horizontal list so one poster settles in view at a time.
            PagerSnapHelper().attachToRecyclerView(viewPager)
            viewPager.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            mAdapter.height = viewHeight
            viewPager.adapter = mAdapter

            itemView.findViewById<View>(R.id.tvShareCreate).clickDelay {
                // Passes current unchanged, while the share buttons reduce it modulo the list
                // size.
                viewModel.saveBitmap(this@InviteFriendActivity, mAdapter.current)
                dialog.dismiss()
            }
            itemView.findViewById<View>(R.id.tvShareWx).clickDelay {
                // The modulo keeps the index in range, e.g. current 5 with 3 posters picks index
                // 2; the next button differs only in passing 1 instead of 0.
                this@InviteFriendActivity.shareWxImage(viewModel.posterBitmapList.value!![mAdapter.current % viewModel.posterBitmapList.value!!.size], 0)
                dialog.dismiss()
            }
            itemView.findViewById<View>(R.id.tvShareWxCircle).clickDelay {
                this@InviteFriendActivity.shareWxImage(viewModel.posterBitmapList.value!![mAdapter.current % viewModel.posterBitmapList.value!!.size], 1)
                dialog.dismiss()
            }
        }
    }

}
