/*
 * Builds PropertyValuesHolder objects that animate a view's translationX or translationY property
 * through the given float values.
 */
package co.norrilin.android.util;

import android.animation.PropertyValuesHolder;

public class AnimatorUtils {
    public static PropertyValuesHolder createTranslationX(float... values) {
        return PropertyValuesHolder.ofFloat("translationX", values);
    }

    public static PropertyValuesHolder createTranslationY(float... values) {
        return PropertyValuesHolder.ofFloat("translationY", values);
    }
}
