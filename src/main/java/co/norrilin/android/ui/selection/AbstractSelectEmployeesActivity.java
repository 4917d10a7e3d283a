/*
 * Base screen for choosing several employees from a searchable, paged list, with an optional
 * invite-all mode, returning the choice as the activity result. selectedEmployees, keyed by
 * employee id, holds the picks; once allSelected is on it holds the people left out instead, and
 * updateTitle and submitSelection both read it that way. Search text is debounced for 500 ms,
 * resets the search state and calls loadEmployees, which merges each page into the adapter and
 * skips ids already listed. onCreate must bind views and create the model handler before it
 * restores earlier picks, because addSelected uses both.
 */
package co.norrilin.android.ui.selection;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.modelhandler.SelectEmployeeModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.CommonContentShownAnimation;
import co.norrilin.android.ui.widget.CustomEditText;
import co.norrilin.android.ui.widget.listview.pagination.PagingListView;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.data.event.SelectUserEvent;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public abstract class AbstractSelectEmployeesActivity extends BaseActivity {
    protected StringProvider strings;
    protected NewCheckableEmployeeListAdapter adapter;
    protected SelectEmployeeModelHandler modelHandler;
    private Timer searchTimer;

    /**
     * One entry per employee id, so adding the same id again replaces the earlier entry.
     */
    protected Map<String, EmployeeSelected> selectedEmployees = new HashMap<>();
    @BindView(R.id.llCheckAll)
    LinearLayout llCheckAll;
    @BindView(android.R.id.list)
    protected PagingListView mList;
    @BindView(R.id.content)
    View mContent;
    @BindView(R.id.loading)
    ProgressBar mLoading;
    @BindView(R.id.search_input)
    CustomEditText mSearchInput;
    @BindView(R.id.checkAll)
    RoundedImageView checkAll;
    /**
     * Set by the first showContent, so the cross-fade runs only once.
     */
    private boolean contentShown;
    protected boolean allSelected = false;
    protected boolean inviteAllEnabled = false;
    private Disposable disposable;
    private String selectedChip;
    private Set<String> freshResults = new HashSet<>();
    protected String searchQuery;
    protected Parcelable[] selectedParcels;
    /**
     * -1 means no limit; set through setMaxSelectable.
     */
    private int maxSelectable = -1;
    /**
     * Ids already put into the adapter for the current search; only resetSearch clears this set.
     */
    protected Set<String> seenEmployeeIds = new HashSet<>();

    private void removeSelected(String id) {
        selectedEmployees.remove(id);
        updateTitle();
        // When the last exclusion goes while allSelected is on, everyone is selected again, so the
        // check-all icon returns to the primary colour (the stored preference, else the app
        // default).
        if (selectedEmployees.size() == 0 && allSelected) {
            checkAll.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        }
        invalidateOptionsMenu();
        adapter.notifyDataSetChanged();
    }

    private void setSearchQuery(String query) {
        searchQuery = query;
    }

    private void addSearchListener() {
        mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(final Editable e) {
                // Each edit cancels the pending search and waits 500 ms again, so a burst of
                // typing runs a single search for the final text.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (!ready) {
                            // Ignore edits made before onPostCreate
                            return;
                        }

                        // Resetting first empties seenEmployeeIds, so the reset load below lists
                        // every result instead of skipping ids seen under the old query.
                        resetSearch();
                        if (!TextUtils.isEmpty(e)) {
                            setSearchQuery(e.toString());
                            loadEmployees(e.toString(), true);
                        } else {
                            loadEmployees(null, true);
                        }

                    }
                }, 500);
            }
        });

    }

    private void updateTitle() {
        if (inviteAllEnabled) {
            // Example with 50 active users and 3 entries in the map: all-selected mode shows "47
            // of 50 selected", normal mode shows "3 of 50 selected". Nothing is shown unless
            // invite-all is enabled.
            if (allSelected) {
                getSupportActionBar().setSubtitle(modelHandler.totalActiveUsers - selectedEmployees.size() + " of " + modelHandler.totalActiveUsers + " selected");
            } else {
                getSupportActionBar().setSubtitle(selectedEmployees.size() + " of " + modelHandler.totalActiveUsers + " selected");
            }
        }
    }

    private void resetSearch() {
        searchQuery = null;
        seenEmployeeIds.clear();
    }

    private void addSelected(EmployeeSelected e) {
        selectedEmployees.put(e.getEmployeeId(), e);
        updateTitle();
        // Any pick or exclusion means not everyone is in, so the check-all icon turns gray.
        checkAll.setColorFilter(getResources().getColor(R.color.main_gray_background));
    }

    protected void submitSelection() {
        Intent i = new Intent();
        // Map values come out in no fixed order, so they are sorted with the comparator before
        // being sent.
        EmployeeSelected[] ep = selectedEmployees.values().toArray(new EmployeeSelected[selectedEmployees.size()]);
        Arrays.sort(ep, new EmployeeSelectedByCreatedTimeComparator());
        i.putExtra("selectedEmployees", ep);
        // The caller needs this flag to tell whether ep lists picks (false) or exclusions (true).
        i.putExtra("inviteAll", allSelected);
        setResult(RESULT_OK, i);

        // The selection is also posted on RxBus for listeners that do not receive the activity
        // result. The event has no all-selected flag, so exclusions are not posted as picks.
        if (!allSelected) {
            RxBus.getInstance().post(new SelectUserEvent(toUserDataModels(ep)));
        }
        finish();
    }

    protected void loadEmployees(final String searchQuery, final boolean reset) {

        // The previous subscription is disposed first, so an older reply cannot land after a newer
        // one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = modelHandler.searchEmployees(searchQuery, reset)
            .subscribe(layerList -> {

                if (isFinishing()) { return; }

                // A reset starts from an empty adapter; false appends the next page.
                if (reset) {
                    adapter.clearItems();
                }

                // Paging is decided on the raw page, before duplicates are dropped.
                if (layerList.size() == 0) {
                    // No data, no more load.
                    mList.onFinishLoading(false, null);
                } else {
                    mList.onFinishLoading(true, null);
                    mList.setPagingableListener(() -> {
                        if ((layerList.get(0).getAge() != -1)) { // -1 on the first item marks that no further page exists

                            mList.startLoading();

                            // The next page reuses whatever text the search box holds now, with
                            // reset false.
                            reloadEmployees(false);
                        } else {
                            mList.stopLoading();
                        }
                    });

                }

                // The merge works on a copy of the current items (empty right after a reset) and
                // swaps it in once. Example: the adapter holds A and B, seen ids are A and B, and
                // the page brings B and C; only C is new, so the list becomes A, B, C.
                final List<UserViewModel> currentAvailableUsers = new ArrayList<>(adapter.getItems());

                // Skip employees that are already listed
                for (UserViewModel newUser : layerList) {
                    // add returns false for an id already seen; that is how repeats are dropped.
                    // Ids seen before a reset stay skipped unless resetSearch ran first.
                    if (seenEmployeeIds.add(newUser.getUserIdText())) {
                        currentAvailableUsers.add(newUser);
                    }
                }

                adapter.setItems(currentAvailableUsers);

                showContent();
            }, throwable -> {
                // On error the pager is left as it was and only a toast is shown.
                throwable.printStackTrace();
                Toast.makeText(AbstractSelectEmployeesActivity.this, strings.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
            });

    }

    public void setMaxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
    }

    protected void showContent() {
        // The title is refreshed on every call; the cross-fade from spinner to content runs only
        // on the first.
        updateTitle();
        if (contentShown) {
            return;
        } else {
            contentShown = true;
        }
        new CommonContentShownAnimation(this, mContent, mLoading).startCrossFade();
    }

    @OnClick
    void checkAll() {
        // Tapping turns all-selected off only when it is on with no exclusions. In every other
        // case it turns it on and drops all entries; for example, all-selected with 2 exclusions
        // stays on and the exclusions are cleared.
        if (allSelected && selectedEmployees.size() == 0) {
            allSelected = false;
            updateTitle();
            adapter.setInvertSelectionColors(false);
            checkAll.setColorFilter(getResources().getColor(R.color.main_gray_background));
        } else {
            allSelected = true;
            selectedEmployees.clear();
            updateTitle();
            adapter.setInvertSelectionColors(true);
            checkAll.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

        }
    }

    @OnItemClick
    void listItemClick(int i) {
        final UserViewModel employee = adapter.getItem(i);
        if (employee == null) return;

        if (!TextUtils.isEmpty(mSearchInput.getText())) {
            // Clearing the text fires the search watcher, which reloads the unfiltered list 500 ms
            // later.
            mSearchInput.setText(null);
        }
        // A tap toggles the id: an absent id is added and a present one is removed. With
        // allSelected on, an added id is an exclusion.
        if (!selectedEmployees.containsKey(employee.getUserIdText())) {

            // The limit counts map entries. With a maximum of 3 and 3 already chosen, 3 + 1 > 3,
            // so the toast shows and nothing is added.
            if (maxSelectable != -1 && selectedEmployees.size() + 1 > maxSelectable) {
                Toast.makeText(AbstractSelectEmployeesActivity.this, "Maximum " + maxSelectable + " employees", Toast.LENGTH_LONG).show();
                return;
            }
            String avatarUrl = employee.getWebsite();

            // The entry stores the tap time from System.currentTimeMillis.
            addSelected(new EmployeeSelected(employee.getUserIdText(), employee.getName(), employee.getHandle(), avatarUrl, System.currentTimeMillis()));
        } else {
            removeSelected(employee.getUserIdText());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_employees);
        modelHandler = new SelectEmployeeModelHandler(this);
        // setContentView must come before bind, because binding looks up the layout's views.
        ButterKnife.bind(this);

        strings = StringProvider.getInstance();
        mSearchInput.setHint(strings.getString("Search"));

        ColorUtil.tintCursor(mSearchInput);
        mLoading.getIndeterminateDrawable()
            .setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);

        checkAll.setImageResource(R.drawable.ic_check);

        checkAll.setColorFilter(getResources().getColor(R.color.main_gray_background));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            inviteAllEnabled = extras.getBoolean("enableInviteAll", false);
            if (extras.containsKey("title")) {
                Object title = extras.get("title");
                // title may be a string resource id or any other value, which is shown through
                // toString.
                if (title instanceof Integer) {
                    getSupportActionBar().setTitle((Integer) title);
                } else if (title != null) {
                    getSupportActionBar().setTitle(title.toString());
                }
            }
        }

        // The check-all row is shown only to an admin user on a screen opened with
        // enableInviteAll.
        if (PrefShareUtil.INSTANCE.getUserData().isAdmin() && inviteAllEnabled) {
            llCheckAll.setVisibility(View.VISIBLE);
        } else {
            llCheckAll.setVisibility(View.GONE);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new NewCheckableEmployeeListAdapter(this);
        // keySet is a view backed by selectedEmployees, so it reflects later adds and removes.
        adapter.setSelectedIds(selectedEmployees.keySet());
        // A recreated screen restores its own state; a fresh one takes any earlier picks from the
        // launching intent.
        if (savedInstanceState != null) {
            final String[] selectedIds = savedInstanceState.getStringArray("freshResults");
            Collections.addAll(freshResults, selectedIds);
            selectedParcels = savedInstanceState.getParcelableArray("selectedEmployees");
            selectedChip = savedInstanceState.getString("selectedChip");
            allSelected = savedInstanceState.getBoolean("allSelected");
            adapter.setInvertSelectionColors(allSelected);
            if (allSelected) {
                checkAll.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
            }
        } else {
            Intent intent = getIntent();
            selectedParcels = intent.getParcelableArrayExtra("selectedEmployees");
        }

        if (selectedParcels != null) {
            EmployeeSelected[] ep = null;
            // After a trip through a Bundle the array can come back as a plain Parcelable[], which
            // a direct cast would reject with ClassCastException, so each element is cast on its
            // own.
            if (selectedParcels instanceof EmployeeSelected[]) {
                ep = (EmployeeSelected[]) selectedParcels;
            } else {
                ep = new EmployeeSelected[selectedParcels.length];
                for (int i = 0; i < selectedParcels.length; i++) {
                    ep[i] = (EmployeeSelected) selectedParcels[i];
                }
            }

            Arrays.sort(ep, new EmployeeSelectedByCreatedTimeComparator());
            // addSelected tints check-all gray for each entry, so restored exclusions override the
            // primary tint that allSelected set above.
            for (int i = 0; i < ep.length; i++) {
                addSelected(ep[i]);
            }
            if (ep.length != 0) {
                adapter.notifyDataSetChanged();
            }
        }

        mList.setDivider(null);
        mList.setAdapter(adapter);
        addSearchListener();

        // The first load uses the box's current text (an empty string on a fresh start) and resets
        // the list.
        reloadEmployees(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_textview, menu);
        TextView tv = (TextView) MenuItemCompat.getActionView(menu.findItem(R.id.action_textview));
        tv.setText(strings.getString("Done"));
        tv.setOnClickListener(v -> submitSelection());
        ColorUtil.applyPrimaryColorToText(tv);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * False until onPostCreate; debounced search tasks that fire earlier do nothing.
     */
    private boolean ready;

    @Override
    protected void onPostCreate(Bundle _state) {
        super.onPostCreate(_state);
        ready = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putStringArray("freshResults", freshResults.toArray(new String[freshResults.size()]));
        // Picks are saved as an EmployeeSelected array, and onCreate reads them back into
        // selectedParcels.
        outState.putParcelableArray("selectedEmployees", selectedEmployees.values().toArray(new EmployeeSelected[selectedEmployees.size()]));
        outState.putString("selectedChip", selectedChip);
        outState.putBoolean("allSelected", allSelected);
        super.onSaveInstanceState(outState);
    }

    public ArrayList<UserDataModel> toUserDataModels(EmployeeSelected[] ep) {
        ArrayList<UserDataModel> list = new ArrayList<>();
        for (int i = 0; i < ep.length; i++) {
            UserDataModel model = new UserDataModel();
            // Ids are parsed as int, so a non-numeric id throws NumberFormatException.
            model.setId(Integer.parseInt(ep[i].getEmployeeId()));
            model.setFullName(ep[i].getName());
            list.add(model);
        }
        return list;
    }

    protected void reloadEmployees(boolean b) {
        // Loads with the text the search box holds at this moment.
        loadEmployees(mSearchInput.getText().toString(), b);

    }

    @Override
    protected void onDestroy() {
        // Cancelling drops a pending search so it cannot fire after the screen is gone.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        super.onDestroy();
    }
}
