// Stand-in for XXPermissions' OnPermissionDescription (the library is not served): shows why permissions are
// asked for, before and while they are requested.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionDescription {
    void askWhetherRequestPermission(Activity activity, List<String> requestPermissions,
                                     Runnable continueRequestRunnable, Runnable breakRequestRunnable);

    void onRequestPermissionStart(Activity activity, List<String> requestPermissions);

    void onRequestPermissionEnd(Activity activity, List<String> requestPermissions);
}
