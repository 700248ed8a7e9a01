/*
 * Counts down on the main thread by reposting one runnable that compares a stored endTime against
 * elapsedRealtime, so uneven delays don't add up as drift. pause saves what is left and zeroes
 * endTime. resume rebuilds endTime from that remainder, and start first resets it to the full
 * duration.
 */
package com.solvalin.mall.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * 可暂停、继续的倒计时，回调在主线程
 */
abstract class CountDownTimerExt(private val millisInFuture: Long, private val interval: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private var remaining = millisInFuture
    private var endTime = 0L

    private val tick = object : Runnable {
        override fun run() {
            val left = endTime - SystemClock.elapsedRealtime()
            if (left <= 0) {
                remaining = 0
                onTimerFinish()
            } else {
                onTimerTick(left)
                // Waits no longer than what is left, so the finish lands on time; for example, an
                // interval of 1000 with 300 left reposts after 300.
                handler.postDelayed(this, minOf(interval, left))
            }
        }
    }

    abstract fun onTimerTick(value: Long)

    abstract fun onTimerFinish()

    fun start() {
        remaining = millisInFuture
        resume()
    }

    /**
     * Keeps the time still left, for resume.
     */
    fun pause() {
        handler.removeCallbacks(tick)
        if (endTime == 0L) return
        remaining = maxOf(0, endTime - SystemClock.elapsedRealtime())
        endTime = 0L
    }

    fun resume() {
        handler.removeCallbacks(tick)
        endTime = SystemClock.elapsedRealtime() + remaining
        handler.post(tick)
    }

    fun onDestroy() {
        handler.removeCallbacks(tick)
    }
}
