/*
 * Shows employee search results in a paged list and reloads them whenever SearchV2Activity reports
 * new query text. onAttach registers the fragment as a query listener, onCreate builds the model
 * handler, and onCreateView creates the adapter and starts an unfiltered first load; the Android
 * fragment lifecycle runs these in that order. Each query goes through fetchEmployees, which keeps
 * one live request, replaces or appends results, and installs a paging callback that asks for the
 * next page of the stored query. Tapping a row opens that user's profile.
 */
package co.norrilin.android.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.OnItemClick;

import co.norrilin.android.modelhandler.SearchModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.CommonListFragment;
import co.norrilin.android.ui.EmployeeListAdapter;
import co.norrilin.android.v2.ui.search.SearchV2Activity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

public class SearchEmployeesFragment extends CommonListFragment implements SearchV2Activity.OnQueryTextListener {

    /**
     * Current request. It is disposed before each new one so a slower earlier response cannot add
     * its items after a newer query's.
     */
    private Disposable disposable;
    private EmployeeListAdapter adapter;
    private SearchModelHandler modelHandler;
    /**
     * Last query sent. The paging callback reads it so follow-up pages stay on the current search.
     */
    private String query;
    /**
     * Activity this fragment has already registered with, checked so reattaching to the same
     * activity does not add a second listener.
     */
    private SearchV2Activity registeredActivity;

    private void fetchEmployees(String query, final boolean reset) {
        this.query = query;

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        this.disposable = modelHandler.searchUsers(query, reset)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(items -> {
                // Results can arrive after the fragment is detached, and touching the adapter and
                // list then would act on views that are no longer shown.
                if (!isAdded()) return;
                // A reset, meaning a new query, replaces the list. Otherwise this is a further
                // page and is appended, so page 2 of a search lands under page 1.
                if(reset){
                    adapter.clearItems();
                }
                adapter.addItems(items);
                if(items.size()>0){
                    mList.onFinishLoading(true, null);
                    // Paging stops once the first item of the last page reports an age of -1. Any
                    // other value loads another page with reset false.
                    mList.setPagingableListener(() -> {
                        if (items.get(0).getAge().intValue() == -1) {
                            mList.stopLoading();
                        } else {
                            mList.startLoading();
                            fetchEmployees(this.query, false);
                        }
                    });
                }else{
                    // An empty page tells the list that no more loading is needed.
                    mList.onFinishLoading(false, null);
                }
                showContent();
                // The empty view is restored only after results arrive, so it stays hidden while a
                // request runs.
                mList.setEmptyView(mEmptyView);

            }, t -> {
                t.printStackTrace();
                Toast.makeText(getActivity(), StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
            });
    }


    private void showAllEmployees() {
        searchEmployees(null);
    }

    private void searchEmployees(String query) {
        fetchEmployees(query, true);
    }
    @OnItemClick
    void listItemClick(int position) {
        UserViewModel item = (UserViewModel) adapter.getItem(position);
        // Positions with no model are ignored.
        if (item == null) return;
        startActivity(UserProfileV2Activity.Companion.newIntent(getActivity(), item.getUserId()));
        getActivity().overridePendingTransition(R.anim.slide_in_right, 0);
    }


    @Override
    public void onQueryTextChanged(String text) {
        // The activity may still call in after this fragment's view is gone.
        if (getView() == null) return;
        // Detaching the empty view while the list is cleared keeps the empty message from flashing
        // until fetchEmployees delivers the new results.
        mList.setEmptyView(null);
        adapter.clearItems();
        if (!TextUtils.isEmpty(text)) {
            fetchEmployees(text, true);
        } else {
            // Empty text loads the unfiltered list with a null query, the same as the first load.
            searchEmployees(null);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        adapter = new EmployeeListAdapter(getActivity());
        mList.setAdapter(adapter);
        // Relies on modelHandler, which onCreate sets before the view is built.
        showAllEmployees();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Deliberately skips the superclass setup.
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers only when hosted by SearchV2Activity, and once per activity; under any other
        // activity, typed text never reaches this fragment.
        if (getActivity() instanceof SearchV2Activity && getActivity() != registeredActivity) {
            registeredActivity = (SearchV2Activity) getActivity();
            registeredActivity.addQueryTextListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelHandler = new SearchModelHandler(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
