/*
 * Checks and requests permission to read external storage. A request returns at once, and the
 * user's answer arrives later through the activity.
 */
package com.lormevan.client.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限
 */
public class PermissionUtils {

    /**
     * 是否已授予读取存储卡权限
     */
    public static boolean isGrantSDCardReadPermission(Activity activity) {
        // True only when the permission is granted right now; a denial or a revoked grant gives
        // false.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请读取存储卡权限; the result comes back to the activity's onRequestPermissionsResult with
     * requestCode.
     */
    public static void requestSDCardReadPermission(Activity activity, int requestCode) {
        // Callers pick requestCode to tell this answer apart from others in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }
}
