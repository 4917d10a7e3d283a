/*
 * Applies the primary colour to backgrounds, strokes, text, edit fields, state drawables and
 * switches. The colour is stored as a string under primaryColor in Prefs, with
 * R.string.primary_color as the default. Each static helper reads the preference at call time, so
 * a changed colour takes effect on the next call. A singleton holding a Context is used only by
 * getPrimaryColor and is null until initialize runs.
 */
package co.norrilin.android.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import co.norrilin.culture.fsconnect.R;

import java.lang.reflect.Field;

public class ColorUtil {
    private static ColorUtil instance;
    Context context;

    private ColorUtil(Context context){
        this.context = context;
    }

    /**
     * The view's background must be a GradientDrawable or the cast throws; Color.parseColor throws
     * IllegalArgumentException for a stored string it cannot parse.
     */
    public static void applyPrimaryColorBackground(View view) {
        String customColor = Prefs.getString("primaryColor",
                view.getContext().getString(R.string.primary_color));
        ((GradientDrawable) view.getBackground()).setColor(Color.parseColor(customColor));
    }

    public static void setGradientColor(View view, int color) {
        ((GradientDrawable) view.getBackground()).setColor(color);
    }

    /**
     * Draws a 1-pixel stroke in the primary colour; the background must be a GradientDrawable.
     */
    public static void applyPrimaryColorStroke(View view) {
        String customColor = Prefs.getString("primaryColor",
                view.getContext().getString(R.string.primary_color));
        ((GradientDrawable) view.getBackground()).setStroke(1, Color.parseColor(customColor));
    }

    public static void applyPrimaryColorToButtonText(Button button) {
        String customColor = Prefs.getString("primaryColor",
                button.getContext().getString(R.string.primary_color));
        button.setTextColor(Color.parseColor(customColor));
    }

    public static void applyPrimaryColorToText(TextView text) {
        String customColor = Prefs.getString("primaryColor", text.getContext().getString(R.string.primary_color));
        text.setTextColor(Color.parseColor(customColor));
    }

    public static void applyTertiaryTextColor(TextView text) {
        // Uses the fixed tertiary_text colour resource, not the preference.
        text.setTextColor(text.getResources().getColor(R.color.tertiary_text));
    }

    /**
     * Returns null until initialize has run.
     */
    public static synchronized ColorUtil getInstance() {
        return instance;
    }

    /**
     * Each call replaces the singleton with a new one holding the given context.
     */
    public static void initialize(Context context) {
        instance = new ColorUtil(context);
    }

    /**
     * Reaches private TextView and editor fields by reflection to recolour the cursor. If any
     * field is missing or inaccessible, the exception is swallowed and the cursor keeps its
     * default look.
     */
    public static void tintCursor(EditText text) {
        try {
            // get the cursor resource id
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            int drawableResId = field.getInt(text);

            // get the editor
            field = TextView.class.getDeclaredField("mEditor");
            field.setAccessible(true);
            Object editor = field.get(text);

            // tint the cursor drawable
            Drawable drawable = ContextCompat.getDrawable(text.getContext(), drawableResId);
            String customColor = Prefs.getString("primaryColor",
                    text.getContext().getString(R.string.primary_color));
            drawable.setColorFilter(Color.parseColor(customColor), PorterDuff.Mode.SRC_IN);
            // The same tinted drawable fills both slots of the editor's cursor drawable array.
            Drawable[] drawables = {drawable, drawable};

            // set the drawables
            field = editor.getClass().getDeclaredField("mCursorDrawable");
            field.setAccessible(true);
            field.set(editor, drawables);
        } catch (Exception ignored) {
        }
    }

    /**
     * The underline and the cursor take the primary colour.
     */
    public static void applyEditTextColor(EditText text) {
        String customColor = Prefs.getString("primaryColor", text.getContext().getString(R.string.primary_color));
        text.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(customColor)));
        tintCursor(text);
    }

    /**
     * Recolours the first child of the background StateListDrawable, which must be a
     * GradientDrawable.
     */
    public static void applyPrimaryColorToStateDrawable(View view) {
        String customColor = Prefs.getString("primaryColor",
                view.getContext().getString(R.string.primary_color));
        DrawableContainer.DrawableContainerState containerState
                = (DrawableContainer.DrawableContainerState) ((StateListDrawable) view.getBackground()).getConstantState();
        Drawable rect = (containerState != null ? containerState.getChildren() : new Drawable[0])[0];
        ((GradientDrawable) rect).setColor(Color.parseColor(customColor));
    }

    public static void tintSwitch(SwitchCompat s) {
        // The unchecked state comes first. A ColorStateList takes the first state set that
        // matches, so this order decides which colour is used.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        // The unchecked thumb and track use fixed colours; the checked thumb and track use the
        // primary colour.
        int[] thumbColors = new int[]{
                Color.parseColor("#8C96A0"),
                Color.parseColor(Prefs.getString("primaryColor", s.getContext().getString(R.string.primary_color)))
        };
        int[] trackColors = new int[]{
                Color.parseColor("#E0E4E6"),
                Color.parseColor(Prefs.getString("primaryColor", s.getContext().getString(R.string.primary_color)))
        };
        ColorStateList thumbList = new ColorStateList(states, thumbColors);
        ColorStateList trackList = new ColorStateList(states, trackColors);

        // DrawableCompat.wrap makes the drawable tintable on older APIs before setTintList is
        // applied.
        Drawable thumb = DrawableCompat.wrap(s.getThumbDrawable());
        DrawableCompat.setTintList(thumb, thumbList);

        Drawable track = DrawableCompat.wrap(s.getTrackDrawable());
        DrawableCompat.setTintList(track, trackList);
    }

    /**
     * Requires initialize to have run; the default string is resolved through the stored context.
     */
    public int getPrimaryColor(){
        return Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color)));
    }
}
