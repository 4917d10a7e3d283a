/*
 * Screen that shows a hashtag's feed. It reads the hashtag name from the launching intent, uses it
 * as the title, and hosts a HashtagFeedFragment in the content frame. Without the extra it
 * finishes at once. The fragment is added only on first creation, because the fragment manager
 * restores it on recreation.
 */
package co.norrilin.android.ui.feed;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import co.norrilin.android.ui.BaseActivity;
import co.norrilin.culture.fsconnect.R;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public class HashtagFeedActivity extends BaseActivity implements HasAndroidInjector {

    /**
     * Set through HashtagFeedActivity_MembersInjector during injection; androidInjector() returns
     * it.
     */
    DispatchingAndroidInjector<Object> androidInjector;

    private void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before super.onCreate, because fragments restored there may ask this
        // activity for its injector.
        injectDependencies();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global);

        String hashtagName = getIntent().getStringExtra("EXTRA_HASHTAG_NAME");
        if (hashtagName == null) {
            finish();
        } else {
            setTitle(hashtagName);

            // A non-null saved state means the fragment already exists; adding it again would
            // stack a second copy.
            if (savedInstanceState == null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.content_frame, HashtagFeedFragment.newHashtagFeed(
                        hashtagName));
                ft.commit();
            }
        }
    }
}
