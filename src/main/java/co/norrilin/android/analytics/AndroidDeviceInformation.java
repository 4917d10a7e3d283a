/*
 * Builds plain-text device details from android.os.Build fields, which are read again on each
 * call.
 */
package co.norrilin.android.analytics;

import android.os.Build;

/**
 * Describes the device for feedback mails.
 */
public class AndroidDeviceInformation {

    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceDescription() {
        // Joins the two fields with one space, for example maker M and model X give "M X".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
