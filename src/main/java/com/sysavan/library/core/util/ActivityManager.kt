/*
 * Process-wide singleton that holds activities in the order they were added, so the last one
 * counts as current and the one before it as previous. finishActivity takes an activity off the
 * stack and finishes it unless it is already finishing.
 */
package com.sysavan.library.core.util

import android.app.Activity
import java.util.Stack

/**
 * Activity栈管理，CommonActivity创建时入栈，销毁时出栈
 */
class ActivityManager private constructor() {

    private val activityStack = Stack<Activity>()

    companion object {
        private val INSTANCE by lazy { ActivityManager() }

        fun getInstance() = INSTANCE
    }

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 移除并结束指定Activity
     */
    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * 结束除current以外的所有Activity，current由调用方自行结束
     */
    fun finishAllActivity(current: Activity) {
        // filter works on a copy of the stack, so finishActivity can remove entries while the loop
        // runs. The !== check compares identity, so only the given instance is spared.
        activityStack.filter { it !== current }.forEach { finishActivity(it) }
    }

    /**
     * 栈中是否存在该类名(simpleName)的Activity
     */
    fun contact(activityName: String): Boolean {
        return activityStack.any { it.javaClass.simpleName == activityName }
    }

    /**
     * 当前(栈顶)Activity的类名
     */
    val currentActivityName: String?
        get() = activityStack.lastOrNull()?.javaClass?.simpleName

    /**
     * 上一个Activity的类名
     */
    val lastActivityName: String?
        get() = activityStack.getOrNull(activityStack.size - 2)?.javaClass?.simpleName
}
