/*
 * Base screen for picking one employee from a searchable, paged list and returning that employee
 * as the activity result. Text typed into the action-bar SearchView is debounced for 500 ms and
 * then runs searchEmployees, or an unfiltered load when the text is empty. searchEmployees keeps
 * at most one live subscription to SelectEmployeeModelHandler, fills NewEmployeeListAdapter and
 * installs a pager that fetches the next page with the same query. A list tap goes through
 * selectEmployee to setResultAndFinish, which packs the employee into the result Intent and closes
 * the screen.
 */
package co.norrilin.android.ui.selection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import butterknife.OnItemClick;

import co.norrilin.android.modelhandler.SelectEmployeeModelHandler;
import co.norrilin.android.ui.CommonListActivity;
import co.norrilin.android.ui.widget.listview.pagination.PagingListView;
import co.norrilin.android.util.Utils;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Subclasses get the search, paging and result handling; they can override selectEmployee to send
 * extra params through setResultAndFinish.
 */
public abstract class AbstractSelectEmployeeActivity<Param> extends CommonListActivity {
    private static final String TAG = AbstractSelectEmployeeActivity.class.getSimpleName();

    protected NewEmployeeListAdapter adapter;
    private SelectEmployeeModelHandler modelHandler;

    private Set<String> selectedEmployees = new HashSet<>();
    /**
     * Kept across recreation under the key freshResults: onSaveInstanceState writes it and
     * onCreate reads it back.
     */
    private Set<String> freshResults = new HashSet<>();
    /**
     * The single live search subscription, replaced by each searchEmployees call.
     */
    private Disposable disposable;
    /**
     * Debounce timer for search text; it is replaced on every text change and cancelled in
     * onDestroy.
     */
    private Timer searchTimer;

    @OnItemClick
    protected void listItemClick(int i) {
        final UserViewModel employee = adapter.getItem(i);
        // A position with no employee behind it is ignored.
        if (employee == null) return;

        selectEmployee(employee);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        modelHandler = new SelectEmployeeModelHandler(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only a recreated activity has saved state; a missing array counts as empty, so addAll
        // never gets null.
        if (savedInstanceState != null) {
            final String[] selectedIds = savedInstanceState.getStringArray("freshResults");
            Collections.addAll(freshResults, selectedIds == null ? new String[0] : selectedIds);
        }

        adapter = new NewEmployeeListAdapter(this);
        // The adapter must be attached before any search reply arrives, because the reply handler
        // writes into it.
        mList.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.employee_selection, menu);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        Utils.styleSearchText(this, searchView);
        searchView.setQueryHint(stringProvider.getString("Search"));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(final String queryText) {
                // Each change cancels the pending search and starts a new 500 ms wait. For
                // example, if "a" then "ab" is typed 300 ms apart, the "a" task is cancelled and
                // only "ab" is searched, 500 ms after the second key.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        AppLogger.INSTANCE.logVerbose(TAG, String.format("onQueryTextChange(s=%s)", queryText));
                        // The task runs on the Timer's own thread. Both branches pass true, so the
                        // list is cleared before the new results go in.
                        if (!TextUtils.isEmpty(queryText)) {
                            searchEmployees(queryText, true);
                        } else {
                            loadEmployees(true);
                        }
                    }
                }, 500);

                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling; searching
                // already follows each text change.
                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Up finishes without setResult, so the caller gets RESULT_CANCELED.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putStringArray("freshResults", freshResults.toArray(new String[freshResults.size()]));
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops a pending search so it cannot fire after the screen is gone.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        super.onDestroy();
    }

    protected void selectEmployee(UserViewModel selectedEmployee) {
        // The default sends no extra params.
        setResultAndFinish(selectedEmployee, null);
    }

    protected void setResultAndFinish(UserViewModel selectedEmployee, Bundle paramsBundle) {
        final Intent resulIntent = new Intent();
        // The user id text, avatar URL, name and handle go under these four keys as written;
        // profilePictureUrl is added only when getWebsite is non-null.
        resulIntent.putExtra("employeeRankPosition", selectedEmployee.getUserIdText());
        resulIntent.putExtra("employeeLayerId", selectedEmployee.getAvatarUrl());
        resulIntent.putExtra("employeeName", selectedEmployee.getName());
        resulIntent.putExtra("jobTitle", selectedEmployee.getHandle());
        if (selectedEmployee.getWebsite() != null) {
            resulIntent.putExtra("profilePictureUrl", selectedEmployee.getWebsite());
        }
        // Params are added after the fixed keys, so a param with the same key replaces that value.
        if (paramsBundle != null) {
            resulIntent.putExtras(paramsBundle);
        }
        setResult(RESULT_OK, resulIntent);
        finish();
    }

    /**
     * Both run an unfiltered search. This one always clears the list first; loadEmployees leaves
     * that to its flag.
     */
    protected void loadInitialEmployees() {
        searchEmployees(null, true);
    }

    protected void loadEmployees(boolean enableListener) {
        searchEmployees(null, enableListener);
    }

    protected void searchEmployees(final String query, final boolean enableListener) {
        // The previous search is disposed first, so an older, slower reply cannot overwrite newer
        // results.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // bindUntilEvent ends the stream when the activity is destroyed. enableListener goes to
        // the model handler and also decides below whether the adapter is cleared (true, first
        // page) or appended to (false, next page).
        disposable = modelHandler.searchEmployees(query, enableListener)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new Consumer<List<UserViewModel>>() {
                @Override public void accept(@NonNull final List<UserViewModel> list) throws Exception {
                    // A reply that lands while the activity is finishing is dropped.
                    if (isFinishing()) return;

                    if (enableListener) {
                        adapter.clearItems();
                    }
                    adapter.addItems(list);

                    if (list.size() == 0) {
                        // No data, no more load.
                        mList.onFinishLoading(false, null);
                    } else {
                        mList.onFinishLoading(true, null);
                        mList.setPagingableListener(new PagingListView.Paginable() {
                            @Override
                            public void onLoadMoreItems() {
                                // list is the page that installed this pager, so the check reads
                                // that page's first item. The next page reuses the same query with
                                // enableListener false, which appends to the list.
                                if (list.get(0).getAge() != -1) {
                                    // -1 on the first item marks that no further page exists
                                    mList.startLoading();
                                    searchEmployees(query, false);
                                } else {
                                    mList.stopLoading();
                                }
                            }
                        });
                    }

                    showContent();
                }
            }, new Consumer<Throwable>() {
                // On failure the list keeps what it showed; loading ends and a toast is shown.
                // No more pages are asked for (a new search starts again): with more pages left,
                // the list's next layout at the bottom would ask again at once, failing in a loop.
                @Override public void accept(@NonNull final Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                    mList.onFinishLoading(false, null);
                    Toast.makeText(AbstractSelectEmployeeActivity.this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                }
            });

    }
}
