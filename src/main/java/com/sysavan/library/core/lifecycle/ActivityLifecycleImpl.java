/*
 * Keeps a list of live activities in which the most recently created or resumed one is last, fed
 * by the application's lifecycle callbacks. Creating or resuming moves an activity to the end,
 * destroying removes it, and getTopActivity reads the end. When the top activity is destroyed, the
 * one before it becomes the top again.
 */
package com.sysavan.library.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * 记录存活的Activity，最后一个即栈顶Activity
 */
public class ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {

    private final LinkedList<Activity> mActivityList = new LinkedList<>();

    /**
     * @return 栈顶Activity，没有时返回null
     */
    public Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.getLast();
    }

    public void clear() {
        mActivityList.clear();
    }

    /**
     * Removing before appending keeps each activity in the list only once, so an activity that is
     * already present is moved to the end instead of being added twice.
     */
    private void setTopActivity(Activity activity) {
        mActivityList.remove(activity);
        mActivityList.addLast(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setTopActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A resumed activity becomes the top one again, e.g. after returning from another screen.
        setTopActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivityList.remove(activity);
    }
}
