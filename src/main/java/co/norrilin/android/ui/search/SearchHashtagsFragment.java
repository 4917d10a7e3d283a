/*
 * Shows hashtag search results and opens a hashtag feed when one is tapped. onCreate builds the
 * adapter and model handler, onAttach registers with SearchV2Activity for query text, and
 * onCreateView attaches the adapter and loads results for an empty query. Each fetch replaces the
 * whole list rather than paging, and only one request is live at a time.
 */
package co.norrilin.android.ui.search;

import android.content.Context;
import android.content.Intent;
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
import co.norrilin.android.ui.feed.HashtagFeedActivity;
import co.norrilin.android.v2.ui.search.SearchV2Activity;
import co.norrilin.android.viewmodel.HashtagViewModel;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;

public class SearchHashtagsFragment extends CommonListFragment implements SearchV2Activity.OnQueryTextListener {
    private HashtagAdapter adapter;
    private Disposable disposable;
    private SearchModelHandler modelHandler;
    Set<String> itemSet = new HashSet<>();
    private SearchV2Activity registeredActivity;

    private void searchHashtags(String query) {
        fetchHashtags(query);

    }

    private void fetchHashtags(String query) {
        // Dropping the earlier request means only the latest query's results reach the list.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        this.disposable = modelHandler.searchHashtags(query, true)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(items -> {
                    if (!isAdded()) return;
                    // The whole result set replaces the list, and onFinishLoading with false tells
                    // the list there is nothing more to page.
                    adapter.clearItems();
                    mList.onFinishLoading(false, null);
                    adapter.setItems(items);
                    showContent();
                    mList.setEmptyView(mEmptyView);
                }, t -> {
                    t.printStackTrace();
                    Toast.makeText(getActivity(), StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }


    @Override
    public void onQueryTextChanged(String text) {
        // The activity may still call in after this fragment's view is gone.
        if (getView() == null) return;
        // The empty view is hidden while the list is cleared so no empty message shows during the
        // new request. The subscriber restores it.
        mList.setEmptyView(null);
        adapter.clearItems();
        if (!TextUtils.isEmpty(text)) {
            fetchHashtags(text);
        } else {
            // Empty text searches with "", matching the initial load in onCreateView.
            searchHashtags("");
        }
    }

    @OnItemClick
    void listItemClick(int position) {
        HashtagViewModel item = adapter.getItem(position);
        // The feed activity gets the tapped row's tag name and a fixed group id extra.
        Intent intent = new Intent(getActivity(), HashtagFeedActivity.class);
        intent.putExtra("EXTRA_HASHTAG_NAME", item.getTagName());
        intent.putExtra("EXTRA_GROUP_ID", -1);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The adapter already exists here because onCreate runs before onCreateView.
        mList.setAdapter(adapter);
        searchHashtags("");
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers once per host activity and only when that host is SearchV2Activity; other
        // hosts never send query text here.
        if (getActivity() instanceof SearchV2Activity && getActivity() != registeredActivity) {
            registeredActivity = (SearchV2Activity) getActivity();
            registeredActivity.addQueryTextListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new HashtagAdapter(getActivity());
        modelHandler = new SearchModelHandler(getActivity());
    }
}
