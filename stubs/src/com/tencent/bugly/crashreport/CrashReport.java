// Stand-in for Tencent Bugly's CrashReport (the crash reporter is not rebuilt): the app's one call,
// initCrashReport, starts nothing and reports nowhere.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
