// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class JumpPermissionManagement {
    /** Opens this app's system settings page, where permissions are granted. */
    public static void GoToSetting(Activity a) {
        a.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", a.getPackageName(), null)));
    }
}
