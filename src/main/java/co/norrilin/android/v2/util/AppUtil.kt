/*
 * Reads android.os.Build fields to tell whether the device runs API 24 or later and whether it
 * looks like an emulator.
 */
package co.norrilin.android.v2.util

import android.os.Build

object AppUtil {

    fun isAndroidNougatOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    fun isEmulator(): Boolean {
        // Any single match is enough; brand and device must both start with generic.
        return (Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT)
    }
}
