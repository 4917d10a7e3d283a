/*
 * Process-wide holder for four Roboto typefaces read from assets and for the screen density, both
 * filled by init. Callers get the single instance from getInstance, call init once with a Context,
 * then read typefaces or choose a picture size. Before init, each typeface getter returns null and
 * density is 0, so getPictureUrl returns the small picture.
 */
package co.norrilin.android.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import co.norrilin.android.model.datamodel.RoundPictureDataModel;
import co.norrilin.android.v2.util.AppLogger;

public class HappyUi {

    private static final String logTag = HappyUi.class.getSimpleName();

    /**
     * Created lazily, under the class lock, in getInstance.
     */
    private static HappyUi instance;

    private Typeface regularTypeface;
    private Typeface mediumTypeface;
    private Typeface boldTypeface;
    private Typeface italicTypeface;

    private float density;

    /**
     * Returns null instead of throwing when the asset is missing or unreadable, so any typeface
     * getter may return null.
     */
    private Typeface loadTypeface(Context context, String fontName) {
        try {
            return Typeface.createFromAsset(context.getAssets(), fontName);
        }
        catch (Exception e) {
            AppLogger.INSTANCE.logDebug(HappyUi.logTag, "Could not get typeface: " + e.getMessage());
            return null;
        }
    }

    public static synchronized HappyUi getInstance() {
        if (instance == null) {
            instance = new HappyUi();
        }

        return instance;
    }

    public Typeface getBoldTypeface() {
        return boldTypeface;
    }

    public String getPictureUrl(RoundPictureDataModel roundPictureDataModel) {
        // Density is the display scale factor. A value of 3.0 or more gets the large picture, 2.0
        // up to just under 3.0 gets the medium one, and anything lower gets the small one; for
        // example, 2.75 picks medium.
        if (density >= 3) {
            return roundPictureDataModel.getLarge();
        } else if (density >= 2) {
            return roundPictureDataModel.getMedium();
        } else {
            return roundPictureDataModel.getSmall();
        }
    }

    public Typeface getMediumTypeface() {
        return mediumTypeface;
    }

    public Typeface getItalicTypeface() {
        return italicTypeface;
    }

    public Typeface getRegularTypeface() {
        return regularTypeface;
    }

    public void init(Context activity) {
        regularTypeface = loadTypeface(activity, "fonts/Roboto-Regular.ttf");
        mediumTypeface = loadTypeface(activity, "fonts/Roboto-Medium.ttf");
        boldTypeface = loadTypeface(activity, "fonts/Roboto-Bold.ttf");
        italicTypeface = loadTypeface(activity, "fonts/Roboto-Italic.ttf");

        // Any Context works here; its resources supply the density that getPictureUrl reads.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        density = metrics.density;
    }
}
