/*
 * Hosts the search screen: a text field in the toolbar and four tabbed result pages for posts,
 * groups, hashtags and employees. Each text change restarts a 500 ms timer. When the timer fires,
 * the query goes on the main thread to the registered OnQueryTextListener objects and onto the
 * RxBus as a KeywordEvent. onCreate must set stringProvider before setupFragments and
 * setupSearchView, which both read it, and fragmentItems must be filled before the pager adapter
 * is attached.
 */
package co.norrilin.android.ui.search;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.norrilin.android.BR;
import co.norrilin.android.databinding.ActivitySearchBinding;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.data.event.KeywordEvent;
import co.norrilin.android.v2.ui.base.BaseActivity;
import co.norrilin.android.v2.ui.base.BaseNavigator;
import co.norrilin.android.v2.ui.group.SelectGroupV2Fragment;
import co.norrilin.android.v2.ui.search.SearchViewModel;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.culture.fsconnect.R;

import com.google.android.material.tabs.TabLayout;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> implements BaseNavigator,
    HasAndroidInjector {

  /**
   * Set by SearchActivity_MembersInjector, which assigns the public field directly.
   */
  public DispatchingAndroidInjector<Fragment> fragmentInjector;

  /**
   * Receives the debounced keyword on the main thread.
   */
  public interface OnQueryTextListener {
    void onQueryChanged(String keyword);
  }

  private EditText searchEditText;

  /**
   * Listeners are called in insertion order; within this class the list is only read.
   */
  private List<OnQueryTextListener> queryListeners = new ArrayList<>();
  /**
   * Holds the single pending debounce timer; it is replaced on every keystroke and cancelled in
   * onDestroy.
   */
  private Timer searchTimer;
  private StringProvider stringProvider;

  private void notifyQueryListeners(String keyword) {
    AppLogger.Companion.logVerbose("Test", "notifyChild : " + keyword);
    for (OnQueryTextListener l : queryListeners) {
      l.onQueryChanged(keyword);
    }
  }

  /**
   * Order here fixes tab order and pager positions: 0 posts, 1 groups, 2 hashtags, 3 employees.
   */
  private List<FragmentItem> fragmentItems = new ArrayList<>();

  /**
   * Each fragment is created once here, and the pager adapter hands back that same instance for
   * its position.
   */
  private void setupFragments() {
    SearchThroughFragment postsFragment = new SearchThroughFragment();
    postsFragment.setCategoryId(null);
    fragmentItems.add(new FragmentItem(postsFragment, stringProvider.getString("Post")));

    SelectGroupV2Fragment groupsFragment = SelectGroupV2Fragment.Companion.newInstance(3);
    fragmentItems.add(new FragmentItem(groupsFragment, stringProvider.getString("GroupsTitleLabel")));

    SearchHashtagsFragment hashtagsFragment = new SearchHashtagsFragment();
    fragmentItems.add(new FragmentItem(hashtagsFragment, stringProvider.getString("Hashtag")));

    SearchEmployeesFragment employeesFragment = new SearchEmployeesFragment();
    fragmentItems.add(new FragmentItem(employeesFragment, stringProvider.getString("Employee")));
  }

  public SearchViewModel viewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    new BaseModelHandler(this);

    // setup string provider
    stringProvider = StringProvider.getInstance();

    setupFragments();
    setupSearchView();

    ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
    getViewDataBinding().mPager.setAdapter(pagerAdapter);
    getViewDataBinding().mPager.setPageMargin((int) getResources().getDimension(R.dimen.view_pager_seperator_width));
    // With four pages, a limit of 3 keeps every page alive from any position, so switching tabs
    // never destroys a page.
    getViewDataBinding().mPager.setOffscreenPageLimit(3);
    getViewDataBinding().mTabLayout.setupWithViewPager(getViewDataBinding().mPager);
    // The selected tab indicator and text use the stored primary color, unselected text a fixed
    // gray.
    getViewDataBinding().mTabLayout.setSelectedTabIndicatorColor(
        Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    getViewDataBinding().mTabLayout.setTabTextColors(getResources().getColor(R.color.secondary_feed_gray),
        Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    getViewDataBinding().mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Keeps the pager in step when a tab is picked.
        getViewDataBinding().mPager.setCurrentItem(tab.getPosition());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up button closes the screen; the call still falls through to super.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }

    return super.onOptionsItemSelected(item);
  }

  public void setupSearchView() {
    // The empty title leaves the toolbar space to the search field.
    setTitle("");

    searchEditText = new EditText(this);
    searchEditText.setLayoutParams(new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    searchEditText.setSingleLine();
    searchEditText.setTextColor(getResources().getColor(R.color.gray_2f));
    searchEditText.getBackground().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))),
        PorterDuff.Mode.SRC_ATOP);
    searchEditText.setHintTextColor(getResources().getColor(R.color.secondary_feed_gray));
    searchEditText.setEllipsize(TextUtils.TruncateAt.END);

    ColorUtil.tintCursor(searchEditText);

    searchEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cancelling the previous timer drops its pending query, so typing "a" then "ab" within
        // 500 ms delivers only "ab", 500 ms after the last keystroke.
        if (searchTimer != null) {
          searchTimer.cancel();
        }

        // debounce: only react after typing has paused for 500 ms
        searchTimer = new Timer();
        searchTimer.schedule(new TimerTask() {
          @Override
          public void run() {
            // The timer runs on its own thread, so listener calls are moved to the main thread,
            // while the bus post is made straight from the timer thread.
            runOnUiThread(() -> notifyQueryListeners(s.toString()));
            RxBus.getInstance().post(new KeywordEvent(s.toString()));
          }
        }, 500);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    searchEditText.setHint(stringProvider.getString("Search"));
    setUpToolbarWithEditText(searchEditText, true);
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

  /**
   * Serves the pre-built fragments from fragmentItems, so page count, titles and order all follow
   * that list.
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
    public Fragment getItem(int position) {
      return fragmentItems.get(position).getFragment();
    }
  }

  @Override
  protected void onDestroy() {
    // Stops a pending query from being delivered after the activity is gone.
    if (searchTimer != null) {
      searchTimer.cancel();
    }
    super.onDestroy();
  }

  /**
   * Returns whatever the members injector stored, or null if injectViewModel has not run.
   */
  @Override
  public SearchViewModel getViewModel() {
    return viewModel;
  }

  // data binding variable id of the view model
  @Override
  public int getBindingVariable() {
    return BR.viewModel;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_search;
  }
}
