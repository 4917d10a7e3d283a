/*
 * Shows one image full screen on a black background. Picasso loads it from a URL passed in the
 * intent, together with a title and a subtitle. Every start method builds its intent through
 * createIntent. startWithTransition gives the tapped view the same transition name that onCreate
 * gives the image view, so the system can animate one into the other.
 */
package co.norrilin.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.squareup.picasso.Picasso;

/**
 * Full-screen view of one picture, titled with who posted it and when.
 */
public class PictureViewActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_SUBTITLE = "subtitle";
    private static final String TRANSITION_NAME = "picture";

    /**
     * The subtitle is stored as a String because onCreate reads it with getStringExtra, which
     * returns null for a non-String CharSequence; any styling spans are lost in the conversion.
     */
    private static Intent createIntent(Context context, String url, String title, CharSequence subtitle) {
        return new Intent(context, PictureViewActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SUBTITLE, subtitle == null ? null : subtitle.toString());
    }

    public static void start(Context context, String url, String title, CharSequence subtitle) {
        context.startActivity(createIntent(context, url, title, subtitle));
    }

    /**
     * The tapped view grows into the full-screen picture.
     */
    public static void startWithTransition(Activity activity, View view, String url, String title, CharSequence subtitle) {
        Intent intent = createIntent(activity, url, title, subtitle);
        // Without a source view there is nothing to animate from, so the screen opens with the
        // default transition.
        if (view == null) {
            activity.startActivity(intent);
            return;
        }
        ViewCompat.setTransitionName(view, TRANSITION_NAME);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, TRANSITION_NAME).toBundle());
    }

    /**
     * A profile's picture, titled with the profile's name and description.
     */
    public static void startForEditProfile(Activity activity, View view, String url, String title, String description, boolean isSelf, int userId) {
        // The description becomes the action bar subtitle.
        startWithTransition(activity, view, url, title, description);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView picture = new ImageView(this);
        picture.setBackgroundColor(Color.BLACK);
        picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ViewCompat.setTransitionName(picture, TRANSITION_NAME);
        setContentView(picture);

        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        // Only the subtitle and the up button need the action bar, and it is null under a theme
        // without one.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(getIntent().getStringExtra(EXTRA_SUBTITLE));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A null or empty URL leaves the black image view with no picture.
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(picture);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
