/*
 * Lists pending join requests for one group and lets an admin approve or reject each one.
 * onCreateView wires an adapter whose Callback is this fragment and starts loadRequests, which
 * pages requests in and re-attaches a load-more hook. Approve and reject taps go to the model
 * handler; on success the tapped row is removed and the empty view is updated. Swipe-to-refresh
 * reloads from the first page.
 */
package co.norrilin.android.ui.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.modelhandler.group.GroupPendingRequestModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.adapter.GroupPendingAdapterV2;
import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class GroupPendingRequestFragment extends RxFragment implements GroupPendingAdapterV2.Callback {
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(android.R.id.list)
    RecyclerView mListView;
    @BindView(android.R.id.empty)
    LinearLayout emptyRoot;

    private int groupId;
    private GroupPendingRequestModelHandler modelHandler;
    /**
     * Initialized when the fragment object is constructed, before onCreate or attachment.
     */
    private FeedProvider feedProvider = FeedProvider.getInstance(getContext());
    private GroupPendingAdapterV2 adapter;
    /**
     * Owns the paging subscriptions and is disposed in onDestroy; approve and reject calls are
     * bound to DESTROY separately.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private View rootView;
    private StringProvider stringProvider;

    /**
     * The key must match the one onCreate reads; without it groupId stays 0.
     */
    public static GroupPendingRequestFragment newInstance(int groupId) {
        GroupPendingRequestFragment f = new GroupPendingRequestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_GROUP_ID", groupId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            groupId = getArguments().getInt("EXTRA_GROUP_ID", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_group_members_pending, container, false);
        ButterKnife.bind(this, rootView);
        // groupId must already be set by onCreate, since the model handler is built with it.
        modelHandler = new GroupPendingRequestModelHandler(getActivity(), groupId);
        stringProvider = StringProvider.getInstance();
        adapter = new GroupPendingAdapterV2();
        adapter.setCallback(this);
        mListView.setAdapter(adapter);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadRequests(true);
        swipeRefresh.setOnRefreshListener(() -> loadRequests(true));
        return rootView;
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * With refresh true, the list is cleared and true is passed to the provider for the first
     * page; the load-more hook calls back with false for the next page. A non-empty page is
     * appended and the hook re-attached, while an empty page marks the end. The empty view is
     * updated after each success, so an empty first page shows the empty layout.
     */
    public void loadRequests(final boolean refresh) {
        getActivity().runOnUiThread(() -> swipeRefresh.setRefreshing(true));
        if (refresh) {
            adapter.clearItems();
        }
        disposables.add(feedProvider.getPendingGroupMembers(groupId, refresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pendingRequests -> {
                    // The spinner stops even when the fragment is no longer added, but rows are
                    // only touched while it is added.
                    getActivity().runOnUiThread(() -> swipeRefresh.setRefreshing(false));
                    if (isAdded()) {
                        if (pendingRequests.size() > 0) {
                            adapter.onLoadFinished();
                            adapter.addItems(pendingRequests);
                            adapter.attachLoadMore(mListView, () -> loadRequests(false));
                        } else {
                            adapter.setReachedEnd(true);
                            adapter.onLoadFinished();
                        }
                    }
                    updateEmptyState();
                }, error -> {
                    getActivity().runOnUiThread(() -> swipeRefresh.setRefreshing(false));
                    error.printStackTrace();
                    Toast.makeText(getActivity(), StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * The adapter reports the request ID first while acceptRequest takes the position first, so
     * the arguments are swapped here.
     */
    @Override
    public void onApprove(int request_id, int position) {
        acceptRequest(position, request_id);
    }

    @Override
    public void onReject(int request_id, int position) {
        rejectRequest(position, request_id);
    }

    /**
     * Captures the row object at the tapped position before the request, because other rows may be
     * removed while it is in flight and the position may then point elsewhere.
     */
    private void rejectRequest(final int position, int requestId) {
        final Object item = adapter.getItems().get(position);
        swipeRefresh.setRefreshing(true);
        modelHandler.rejectRequest(requestId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(o -> {
                    swipeRefresh.setRefreshing(false);
                    // Removes the item captured when the button was tapped, at its current position.
                    removeRequestItem(item);
                    Toast.makeText(getActivity(), stringProvider.getString("GroupMemberRequestRejected"), Toast.LENGTH_SHORT).show();
                    updateEmptyState();
                }, error -> {
                    swipeRefresh.setRefreshing(false);
                    error.printStackTrace();
                    Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Same flow as rejectRequest: capture the row, call the handler, then remove that row and
     * refresh the empty view. A failure keeps the row and shows a toast.
     */
    private void acceptRequest(final int position, int requestId) {
        final Object item = adapter.getItems().get(position);
        swipeRefresh.setRefreshing(true);
        modelHandler.acceptRequest(requestId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(o -> {
                    swipeRefresh.setRefreshing(false);
                    removeRequestItem(item);
                    Toast.makeText(getActivity(), stringProvider.getString("GroupMemberRequestAccepted"), Toast.LENGTH_SHORT).show();
                    updateEmptyState();
                }, error -> {
                    swipeRefresh.setRefreshing(false);
                    error.printStackTrace();
                    Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Looks the row up again with indexOf, which uses equals, and removes nothing if it is already
     * gone. Example: after tapping the row at index 3, if the row at index 1 is removed first, the
     * tapped row moves to index 2 and indexOf finds it there.
     */
    private void removeRequestItem(Object item) {
        int current = adapter.getItems().indexOf(item);
        if (current >= 0) {
            adapter.removeItem(current);
        }
    }

    /**
     * A null or empty item list hides the RecyclerView and shows the empty layout; otherwise the
     * reverse.
     */
    private void updateEmptyState() {
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            mListView.setVisibility(View.GONE);
            emptyRoot.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            emptyRoot.setVisibility(View.GONE);
        }
    }
}
