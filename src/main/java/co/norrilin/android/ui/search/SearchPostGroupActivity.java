/*
 * Hosts a search screen for posts within one group. It uses a ViewPager with a single page, a
 * SearchThroughFragment given the group id from the intent, and a search field placed in the
 * toolbar. Typing restarts a 500 ms timer. When the timer fires, the text is passed to the UI
 * thread and handed to every registered OnQueryTextListener in registration order. The timer is
 * cancelled on destroy so no pending notification is delivered after the activity is gone.
 */
package co.norrilin.android.ui.search;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.culture.fsconnect.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchPostGroupActivity extends BaseActivity {

    private StringProvider stringProvider;
    /**
     * Read from the EXTRA_GROUP_ID intent extra, defaulting to 0 when the extra is absent, and
     * handed to the post search fragment.
     */
    public int groupId;
    private EditText searchEditText;
    /**
     * Holds only the most recent pending notification, because each keystroke cancels and replaces
     * it.
     */
    private Timer searchTimer;
    private List<OnQueryTextListener> listeners = new ArrayList<>();
    /**
     * Pages for the pager. They are filled in onCreate before the adapter is set, so getCount sees
     * them on the first layout.
     */
    private List<FragmentItem> fragmentItems = new ArrayList<>();

    @BindView(R.id.pager)
    ViewPager mPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_post_group);
        ButterKnife.bind(this);
        new BaseModelHandler(this);
        this.stringProvider = StringProvider.getInstance();

        // Must be read before addSearchFragment, which passes it to the fragment.
        groupId = getIntent().getIntExtra("EXTRA_GROUP_ID", 0);

        setTitle(stringProvider.getString("Search"));
        addSearchFragment();

        setupSearchBar();
        ViewPagerAdapter mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPager.setPageMargin((int) getResources().getDimension(R.dimen.view_pager_seperator_width));
        // ViewPager raises any limit below 1 to 1, so this still keeps one neighbouring page
        // alive.
        mPager.setOffscreenPageLimit(0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Home finishes the activity but still lets the base class handle the event.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending debounce task from posting to listeners after the activity is
        // destroyed.
        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer = null;
        }
        super.onDestroy();
    }

    private void addSearchFragment() {
        SearchThroughFragment postSearchFragment = new SearchThroughFragment();
        postSearchFragment.setCategoryId(groupId);
        fragmentItems.add(new FragmentItem(postSearchFragment, stringProvider.getString("Post")));
    }

    public void setupSearchBar() {
        // Clears the title set in onCreate so the toolbar space goes to the search field.
        setTitle("");
        searchEditText = new EditText(this);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
        searchEditText.setLayoutParams(layoutParams);
        searchEditText.setSingleLine();
        searchEditText.setTextColor(getResources().getColor(R.color.gray_2f));
        searchEditText.setHintTextColor(getResources().getColor(R.color.secondary_feed_gray));
        // The underline tint comes from the stored primaryColor preference, falling back to the
        // app resource. Color.parseColor throws on a malformed value.
        searchEditText.getBackground().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.SRC_ATOP);
        searchEditText.setEllipsize(TextUtils.TruncateAt.END);
        ColorUtil.tintCursor(searchEditText);
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence charSequence, int i, int i1, int i2) {
                // Debounce typing: notify listeners 500 ms after the last change
                if (searchTimer != null) {
                    searchTimer.cancel();
                }

                // A Timer runs its task on its own background thread, which is why run posts back
                // through runOnUiThread. Typing "abc" quickly schedules three tasks, but each
                // cancels the previous one, so listeners see only "abc", 500 ms after the last
                // key.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> notifyListeners(charSequence.toString()));
                    }
                }, 500);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchEditText.setHint(stringProvider.getString("Search"));
        // Without a toolbar, the field is built but never shown.
        if (mToolbar != null) {
            mToolbar.addView(searchEditText);
        }

    }


    public void addListener(OnQueryTextListener listener) {
        // There is no duplicate check, so a listener added twice is notified twice.
        listeners.add(listener);
    }

    private void notifyListeners(String text) {
        AppLogger.Companion.logVerbose("Test", "notifyChild : " + text);
        for (OnQueryTextListener listener : listeners) {
            listener.onQueryTextChanged(text);
        }
    }


    public interface OnQueryTextListener {
        void onQueryTextChanged(String query);
    }

    /**
     * Serves the prebuilt fragments from fragmentItems. getItem returns the same instance each
     * time instead of creating a new one.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentItems.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentItems.get(position).getTitle();
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentItems.get(i).getFragment();
        }

    }

    /**
     * Pairs a page fragment with its tab title.
     */
    private class FragmentItem {
        private final Fragment fragment;
        private final String title;

        public FragmentItem(Fragment fragment, String title) {
            this.fragment = fragment;
            this.title = title;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public String getTitle() {
            return title;
        }
    }
}
