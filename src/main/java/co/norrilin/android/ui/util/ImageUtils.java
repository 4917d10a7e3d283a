package co.norrilin.android.ui.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ImageUtils {

    /**
     * The screen's size in pixels, width first: no picture needs to be larger.
     */
    public static int[] getMaxPictureSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static void loadImage(Context context, String url, ImageView imageView, View refreshButton, ProgressBar progressBar) {
        loadWithRetry(context, url, imageView, refreshButton, progressBar);
    }

    /**
     * Loads url into imageView with the progress bar shown meanwhile. A failed load shows the
     * refresh button, and a tap on it loads again. Both views may be null.
     */
    public static void loadWithRetry(Context context, String url, ImageView imageView, View refreshButton, ProgressBar progressBar) {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        if (refreshButton != null) refreshButton.setVisibility(View.GONE);
        Picasso.get().load(url).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                if (progressBar != null) progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                if (refreshButton != null) {
                    refreshButton.setVisibility(View.VISIBLE);
                    refreshButton.setOnClickListener(view -> loadWithRetry(context, url, imageView, refreshButton, progressBar));
                }
            }
        });
    }
}
