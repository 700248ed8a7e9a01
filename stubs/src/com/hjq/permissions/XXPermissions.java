// Stand-in for XXPermissions (the library is not served): the request is answered by the platform's permission
// check (Context.checkSelfPermission) without a system dialog, so a denial is final until granted in the app's
// settings page; the description is shown around the request as XXPermissions does.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private List<String> permissions = new ArrayList<>();
    private OnPermissionDescription description;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String[] permissions) {
        this.permissions = new ArrayList<>(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions description(OnPermissionDescription description) {
        this.description = description;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) denied.add(permission);
        }
        if (denied.isEmpty()) {
            callback.onGranted(permissions, true);
            return;
        }
        if (description == null || !(context instanceof Activity)) {
            answer(denied, callback);
            return;
        }
        Activity activity = (Activity) context;
        description.askWhetherRequestPermission(activity, denied, () -> {
            description.onRequestPermissionStart(activity, denied);
            description.onRequestPermissionEnd(activity, denied);
            answer(denied, callback);
        }, () -> callback.onDenied(denied, false));
    }

    private void answer(List<String> denied, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) callback.onGranted(granted, false);
        callback.onDenied(denied, true);
    }

    private static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGrantedPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) return false;
        }
        return true;
    }

    /**
     * Only MANAGE_EXTERNAL_STORAGE counts as special in this stub, whereas XXPermissions also
     * treats its other special permissions, such as the overlay one, as special.
     */
    public static boolean containsSpecialPermission(List<String> permissions) {
        return permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE);
    }

    public static boolean containsBackgroundPermission(List<String> permissions) {
        return permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /**
     * The permissions list is ignored in both overloads: each call opens the app details settings
     * page, whereas XXPermissions picks the settings page that suits the given permissions.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        context.startActivity(settingsIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions, int requestCode) {
        activity.startActivityForResult(settingsIntent(activity), requestCode);
    }

    private static Intent settingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }
}
