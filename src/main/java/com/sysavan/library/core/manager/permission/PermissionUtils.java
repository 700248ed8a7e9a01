/*
 * Builds a permission request from names that may include the camera and storage permission
 * groups, expands those groups into concrete permissions, and hands the request to XXPermissions.
 * A caller creates an instance with permission, sets a FullCallback with callback, then calls
 * request. The field is read only when XXPermissions answers. isGranted runs the same expansion,
 * so a check and a request built from the same names ask about the same concrete list.
 */
package com.sysavan.library.core.manager.permission;

import android.Manifest;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 权限申请，支持权限组(android.permission-group.*)，由XXPermissions完成实际申请
 */
public final class PermissionUtils {

    private final String[] mPermissions;
    private FullCallback mFullCallback;

    private PermissionUtils(String... permissions) {
        // Expanded once here, so every request made from this instance asks for the same concrete
        // list.
        mPermissions = expand(permissions);
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    /**
     * 是否全部已授权
     */
    public static boolean isGranted(Context context, String... permissions) {
        return XXPermissions.isGrantedPermissions(context, expand(permissions));
    }

    public PermissionUtils callback(FullCallback callback) {
        mFullCallback = callback;
        return this;
    }

    public void request(Fragment fragment) {
        // Requests through the fragment's host activity; requireActivity throws if the fragment is
        // not attached.
        request(fragment.requireActivity());
    }

    public void request(Context context) {
        XXPermissions.with(context).permission(mPermissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                // A partial grant is reported through onDenied only.
                if (allGranted && mFullCallback != null) {
                    mFullCallback.onGranted(permissions);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                if (mFullCallback != null) {
                    // When XXPermissions reports doNotAskAgain, the whole denied list is passed as
                    // permanently denied; otherwise the first list is empty and only the second
                    // carries the denials.
                    List<String> deniedForever = doNotAskAgain ? permissions : Collections.<String>emptyList();
                    mFullCallback.onDenied(deniedForever, permissions);
                }
            }
        });
    }

    /**
     * 权限组展开为具体权限，其余原样保留
     */
    private static String[] expand(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            // Only the two groups listed are expanded. For example,
            // ["android.permission-group.STORAGE", CAMERA] yields READ_EXTERNAL_STORAGE,
            // WRITE_EXTERNAL_STORAGE and CAMERA; repeated names are kept as given.
            switch (permission) {
                case "android.permission-group.CAMERA":
                    list.add(Manifest.permission.CAMERA);
                    break;
                case "android.permission-group.STORAGE":
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    break;
                default:
                    list.add(permission);
            }
        }
        return list.toArray(new String[0]);
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        /**
         * @param permissionsDeniedForever 永久拒绝的权限
         * @param permissionsDenied        所有被拒绝的权限
         */
        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }
}
