package co.norrilin.android.ui.util;

import android.hardware.Camera;

public class CameraUtils {

    /**
     * The first back camera, or null when there is none or another app holds it.
     */
    public static Camera openCamera() {
        try {
            return Camera.open();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
