/*
 * Shows a user's profile activity list and opens one of four feed screens when an entry is tapped.
 * Nothing is shown until a ProfileEvent arrives on the RxBus. onViewCreated subscribes, each event
 * stores the view model and the date range, and setupRecyclerView then resets the adapter and
 * attaches it to the list. onCreateView must run before any of this, because it binds
 * mRecyclerView and creates the adapter that both the event handler and the click path use. Every
 * launched screen receives the same three extras, taken from the latest event.
 */
package co.norrilin.android.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.event.ProfileEvent;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.feed.EmployeeFeelingActivity;
import co.norrilin.android.ui.feed.EmployeeRecentPostsActivity;
import co.norrilin.android.ui.feed.EmployeeRecognitionActivity;
import co.norrilin.android.ui.feed.EmployeeSavedPostsActivity;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.viewmodel.UserProfileViewModel;
import co.norrilin.culture.fsconnect.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesFragment extends BaseViewPagerFragment {
    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;
    /**
     * Set only from a ProfileEvent; the four launch methods call getLevel() on it, so they require
     * an event to have arrived first.
     */
    private UserProfileViewModel viewModel;
    private Disposable disposable;
    private ProfileActivitiesAdapter adapter;
    /**
     * Both dates are copied from the most recent ProfileEvent and forwarded unchanged as the
     * start_date and due_date extras.
     */
    private String startDate;
    private String dueDate;

    private void launchFeelingActivity() {
        Intent intent = new Intent(getActivity(), EmployeeFeelingActivity.class);
        // The getLevel() value goes out under the user_id key; all four launch methods use the
        // same three keys, so each target screen reads identical extra names.
        intent.putExtra("user_id", viewModel.getLevel());
        intent.putExtra("start_date", startDate);
        intent.putExtra("due_date", dueDate);
        startActivity(intent);
    }

    private void resetActivities(){
        // Does nothing before a view model is known; after that, each rebuild replaces the
        // adapter's items with a fresh empty list.
        if(viewModel!= null){
            List<ProfileActivities> profileActivities = new ArrayList<>();
            adapter.setItems(profileActivities);
        }
    }

    private void launchRecentPostsActivity() {
        Intent intent = new Intent(getActivity(), EmployeeRecentPostsActivity.class);
        intent.putExtra("user_id", viewModel.getLevel());
        intent.putExtra("start_date", startDate);
        intent.putExtra("due_date", dueDate);
        startActivity(intent);
    }

    private void launchRecognitionActivity() {
        Intent intent = new Intent(getActivity(), EmployeeRecognitionActivity.class);
        intent.putExtra("user_id", viewModel.getLevel());
        intent.putExtra("start_date", startDate);
        intent.putExtra("due_date", dueDate);
        startActivity(intent);
    }

    /**
     * The index is stored in the arguments so that BaseViewPagerFragment.onCreate can read it
     * back, including after recreation; for example, newInstance(2) yields fragmentIndex 2.
     */
    public static ActivitiesFragment newInstance(int fragmentIndex) {
        ActivitiesFragment activitiesFragment = new ActivitiesFragment();
        Bundle args = new Bundle();
        args.putInt(BaseViewPagerFragment.BUNDLE_FRAGMENT_INDEX, fragmentIndex);
        activitiesFragment.setArguments(args);
        return activitiesFragment;
    }

    /**
     * Position 0 opens recent posts, 1 recognition, 2 feeling and 3 saved posts; any other
     * position, such as 4 or -1, is ignored.
     */
    public void onActivityItemClick(int position) {
        switch(position){
            case 0:
                launchRecentPostsActivity();
                break;
            case 1:
                launchRecognitionActivity();
                break;
            case 2:
                launchFeelingActivity();
                break;
            case 3:
                launchSavedPostsActivity();
                break;
        }
    }

    public void setupRecyclerView() {
        // Runs on every ProfileEvent, so the list is reset first and the same adapter instance is
        // reattached each time.
        resetActivities();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The count check stops repeated events from stacking dividers; without it, three events
        // would leave three divider decorations on the list.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Every ProfileEvent replaces viewModel and both dates, then rebuilds the list. Other event
     * types are ignored. An error is printed and ends the subscription, so later events are no
     * longer received. The subscription is disposed in onDestroyView.
     */
    public void subscribeToProfileEvents() {
        // Subscription happens on the io scheduler, but items are delivered on the main thread, so
        // the handler can touch mRecyclerView and the adapter directly.
        disposable = RxBus.getInstance()
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    if(item instanceof ProfileEvent) {
                        ProfileEvent event = (ProfileEvent) item;
                        viewModel = event.getViewModel();
                        startDate = event.getStartDate();
                        dueDate = event.getDueDate();
                        setupRecyclerView();
                    }
                }, Throwable::printStackTrace);
    }

    public void launchSavedPostsActivity() {
        Intent intent = new Intent(getActivity(), EmployeeSavedPostsActivity.class);
        intent.putExtra("user_id", viewModel.getLevel());
        intent.putExtra("start_date", startDate);
        intent.putExtra("due_date", dueDate);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringProvider.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_view, container, false);
        ButterKnife.bind(this, view);
        // The adapter lives as long as the view; its click listener ignores the clicked object and
        // dispatches on position alone.
        adapter = new ProfileActivitiesAdapter(getActivity(),
                (object, position) -> onActivityItemClick(position));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops events from reaching setupRecyclerView once mRecyclerView belongs
        // to a destroyed view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            // Cleared so that a second onDestroyView skips the dispose.
            disposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Subscribing here, and not in onCreate, ensures the view and adapter exist before the
        // first event is handled; each new view gets a fresh subscription after the previous one
        // was disposed in onDestroyView.
        subscribeToProfileEvents();
    }
}
