/*
 * Adds a sound toggle button to the JZVD standard player that switches between muted and full
 * volume, starting muted. The click listener stores the choice in volumeOpen, and clickStart and
 * onPrepared apply it again to mediaInterface so it holds for each new start or prepared source.
 * The changeUiTo overrides and dissmissControlView show the button along with the controls and
 * hide it when the controls clear, while the bottom bar and fullscreen button are kept hidden.
 */
package com.solvalin.mall.compose.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import cn.jzvd.JzvdStd

import com.solvalin.mall.R

class SimpleVideoPlayer(context: Context, attrs: AttributeSet) : JzvdStd(context, attrs) {

    /**
     * False at start, so sound stays off until the user taps the button.
     */
    private var volumeOpen = false
    private var ivVideoSound: ImageView? = null

    override fun init(context: Context) {
        super.init(context)
        bottomContainer.visibility = View.GONE
        // Looked up in the layout from getLayoutId; if that layout has no such id, each ?. call on
        // it does nothing.
        ivVideoSound = findViewById(R.id.ivVideoSound)
        ivVideoSound?.setOnClickListener(object : OnClickListener {
            private var lastClickTime: Long = 0
            private var hash = 0

            override fun onClick(v: View?) {
                // 忽略 500ms 内的重复点击
                if (hash != v.hashCode()) {
                    // Only accepted clicks move lastClickTime, so clicks at 0, 300 and 700 ms go:
                    // accepted, ignored, then accepted because 700 minus 0 is over 500.
                    hash = v.hashCode()
                    lastClickTime = System.currentTimeMillis()
                } else if (System.currentTimeMillis() - lastClickTime <= 500) {
                    return
                } else {
                    lastClickTime = System.currentTimeMillis()
                }
                volumeOpen = !volumeOpen
                when (volumeOpen) {
                    true -> {
                        ivVideoSound?.setImageResource(R.mipmap.ic_video_sound_on)
                        // Volume is set for both channels; without a prepared mediaInterface the
                        // call is skipped, and clickStart or onPrepared applies the stored choice
                        // later.
                        mediaInterface?.setVolume(1f, 1f)
                    }
                    else -> {
                        ivVideoSound?.setImageResource(R.mipmap.ic_video_sound_off)
                        mediaInterface?.setVolume(0f, 0f)
                    }
                }
            }

        })
    }

    /**
     * Applies the stored choice again after the base start, so a new playback keeps the muted or
     * unmuted state.
     */
    override fun clickStart() {
        super.clickStart()
        when (volumeOpen) {
            true -> mediaInterface?.setVolume(1f, 1f)
            else -> mediaInterface?.setVolume(0f, 0f)
        }
    }

    override fun onPrepared() {
        super.onPrepared()
        when (volumeOpen) {
            true -> mediaInterface?.setVolume(1f, 1f)
            else -> mediaInterface?.setVolume(0f, 0f)
        }
    }

    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
        ivVideoSound?.visibility = View.GONE
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        ivVideoSound?.visibility = View.VISIBLE
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        ivVideoSound?.visibility = View.VISIBLE
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        ivVideoSound?.visibility = View.GONE
    }

    override fun dissmissControlView() {
        super.dissmissControlView()
        // The hide runs as a posted task, not directly in this call.
        post {
            ivVideoSound?.visibility = View.GONE
        }
    }

    override fun onClickUiToggle() {
        super.onClickUiToggle()
        // Hidden again after each base toggle.
        fullscreenButton.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_simple_player
    }

}
