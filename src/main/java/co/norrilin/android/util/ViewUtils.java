/*
 * View helpers for image loading, dialogs, keyboard, units and view ids. Both avatar loaders build
 * a round initials drawable colored from the name and use it as placeholder and error image while
 * Picasso or Glide fetches the real picture. Static state: idCounter, used only by generateViewId
 * below API 17, and screenWidth, cached by getScreenWidth on its first successful read and shared
 * with callers such as Utils' dialog sizing.
 */
package co.norrilin.android.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import co.norrilin.culture.fsconnect.R;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class ViewUtils {
    /**
     * Next id to hand out on old API levels; starts at 1 and stays within 1..0x00FFFFFF.
     */
    private final static AtomicInteger idCounter = new AtomicInteger(1);

    /**
     * 0 means the width has not been measured yet.
     */
    private static int screenWidth = 0;

    public static void loadAvatarWithPicasso(String name, String url, ImageView imageView, int leaderboard, int type) {
        Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_placeholder_user);
        // Collapsing whitespace first makes "  ann   lee " become "ann lee", giving initials "AL";
        // a single word "ann" gives "A", and only the first two words count. An empty name keeps
        // the generic placeholder.
        name = name.replaceAll("\\s+", " ").trim();

        if (!name.isEmpty()) {
            String text = name.substring(0, 1);
            if (name.contains(" ")) {
                ArrayList<String> words = new ArrayList<>();
                if (text.length() < 2) {
                    Collections.addAll(words, name.split(" "));
                }
                text = words.get(0).substring(0, 1) + words.get(1).substring(0, 1);
            }
            // The color is keyed on the normalized name, so the same name always gets the same
            // circle color.
            int color = ColorGenerator.MATERIAL.getColor(name);
            drawable = TextDrawable.builder().buildRound(text.toUpperCase(), color);
        }

        // A null or empty url is replaced by the literal "url", so the request always has a path;
        // with no image behind it, the initials drawable set as error image is what ends up shown.
        String loadUrl = url == null || url.isEmpty() ? "url" : url;

        // The tag is only set for a non-null url, so a null url leaves any earlier tag on the
        // view.
        if (url != null) {
            imageView.setTag(url);
        }

        // leaderboard == 1 takes precedence; otherwise type 1 or 0 selects a ring, and any other
        // type leaves the background unchanged.
        if (leaderboard == 1) {
            imageView.setBackgroundResource(R.drawable.shape_circle_leaderboard_white);
        } else if (type == 1) {
            imageView.setBackgroundResource(R.drawable.shape_circle_awesome_leaderboard);
        } else if (type == 0) {
            imageView.setBackgroundResource(R.drawable.shape_circle_generous_leaderboard);
        }


        // The image passes through ImageTransform and a circle crop and is resized to a square of
        // ImageTransform.getMaxPixels() with center cropping.
        RequestCreator creator = Picasso.get()
                .load(loadUrl);
        creator.placeholder(drawable);
        creator.error(drawable);
        creator.transform(new ImageTransform());
        creator.transform(new CropCircleTransformation());
        creator.resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels());
        creator.centerCrop();
        creator.into(imageView);
    }

    /**
     * Glide variant without leaderboard rings: a gray circle stands in when the name is empty, and
     * the result is circle-cropped.
     */
    public static void loadAvatarWithGlide(String name, String url, ImageView imageView) {
        Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.gray_circle);
        name = name.replaceAll("\\s+", " ").trim();

        if (!name.isEmpty()) {
            String text = name.substring(0, 1);
            if (name.trim().contains(" ")) {
                ArrayList<String> words = new ArrayList<>();
                if (text.length() < 2) {
                    Collections.addAll(words, name.split(" "));
                }
                text = words.get(0).substring(0, 1) + words.get(1).substring(0, 1);
            }
            int color = ColorGenerator.MATERIAL.getColor(name);
            drawable = TextDrawable.builder().buildRound(text.toUpperCase(), color);
        }
        String loadUrl = url == null || url.isEmpty() ? "url" : url;

        if (url != null) {
            imageView.setTag(url);
        }

        Glide.with(imageView.getContext())
                .load(loadUrl)
                .apply(new RequestOptions()
                        .placeholder(drawable)
                        .error(drawable)
                        .centerCrop()
                )
                .circleCrop()
                .into(imageView);
    }

    /**
     * Loads a rectangular center-cropped cover, with the default group cover as placeholder and
     * error image.
     */
    public static void loadGroupCover(String name, String url, ImageView imageView) {
        Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_default_group_cover);

        String loadUrl = url == null || url.isEmpty() ? "url" : url;

        if (url != null) {
            imageView.setTag(url);
        }

        Glide.with(imageView.getContext())
                .load(loadUrl)
                .apply(new RequestOptions()
                        .placeholder(drawable)
                        .error(drawable)
                        .centerCrop()
                )
                .into(imageView);
    }

    public static int dpToPx(int dp, Context c) {
        float density = c.getResources().getDisplayMetrics().density;
        // Example: 16dp at density 2.75 gives 44px after rounding.
        return Math.round(dp * density);
    }

    @SuppressLint("NewApi")
    public static int generateViewId() {
        // Below API 17 a compare-and-set loop ensures concurrent callers never get the same id:
        // the current value is returned and the counter advances, wrapping from 0x00FFFFFF back to
        // 1. From API 17 the platform generator is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            for (; ; ) {
                final int result = idCounter.get();
                // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
                int newValue = result + 1;
                if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                if (idCounter.compareAndSet(result, newValue)) {
                    return result;
                }
            }
        } else {
            return View.generateViewId();
        }
    }

    /**
     * Builds a non-cancelable indeterminate dialog tinted with the primary color; the caller must
     * show it.
     */
    public static ProgressDialog createProgressDialog(Context context, CharSequence message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);

        ProgressBar progressBar = new ProgressBar(context);
        // mutate() keeps the tint from spreading to other progress bars sharing this drawable's
        // state.
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))), PorterDuff.Mode.SRC_IN);
        dialog.setIndeterminateDrawable(drawable);
        dialog.setCancelable(false);

        return dialog;
    }


    @TargetApi(13)
    public static int getScreenWidth(Context context) {
        // The first successful measurement is kept for the process lifetime, so later size changes
        // are not picked up; if WindowManager is missing, 0 is returned and the next call retries.
        if (screenWidth == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                screenWidth = size.x;
            }
        }
        return screenWidth;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Using the content root's window token hides the keyboard without needing to know
            // which view has focus.
            imm.hideSoftInputFromWindow(activity.findViewById(android.R.id.content).getWindowToken(), 0);
        }
    }

    /**
     * Keeps the first word and the initial of the second: "Maria  de Souza" becomes "Maria d.". A
     * single word or a whitespace-only name comes back unchanged, and an empty name returns "".
     */
    public static String shortenName(String name) {
        if (!name.isEmpty()) {
            if (name.trim().contains(" ")) {
                ArrayList<String> words = new ArrayList<>();

                Collections.addAll(words, name.trim().split("\\s+"));

                name = words.get(0) + " " + words.get(1).substring(0, 1) + ".";
            }
        } else {
            name = "";
        }

        return name;
    }

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Same dialog as createProgressDialog, but already shown when returned.
     */
    public static ProgressDialog createAndShowProgressDialog(Context context, CharSequence message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);

        ProgressBar progressBar = new ProgressBar(context);
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))), PorterDuff.Mode.SRC_IN);
        dialog.setIndeterminateDrawable(drawable);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }


}
