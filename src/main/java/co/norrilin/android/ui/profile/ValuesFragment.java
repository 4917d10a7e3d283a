/*
 * Shows a profile's values page inside a view pager and fills its list from profile events.
 * Rendering is driven by the event bus: observeProfileEvents subscribes in onCreateView. For each
 * ProfileEvent it waits for the current user to load, then stores the event's profile in
 * userProfileViewModel before showEmptyState and updateRecyclerView read it. onCreate must run
 * first, since the handler and string provider it sets are used along that path. The bus
 * subscription ends with the view, while each pending user load ends only with the fragment
 * itself.
 */
package co.norrilin.android.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.event.ProfileEvent;
import co.norrilin.android.modelhandler.ValueModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.viewmodel.UserProfileViewModel;
import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ValuesFragment extends BaseViewPagerFragment {

  @BindView(R.id.recyclerView)
  protected RecyclerView recyclerView;
  @BindView(R.id.empty)
  protected View emptyView;

  private StringProvider stringProvider;
  private UserProfileViewModel userProfileViewModel;
  private ValueModelHandler valueModelHandler;

  /**
   * Stores the page index in the arguments Bundle so it survives recreation of the fragment; the
   * key string has to match whatever reads it back.
   */
  public static ValuesFragment newInstance(int pageNumber) {
    ValuesFragment fragment = new ValuesFragment();

    Bundle args = new Bundle();
    args.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", pageNumber);
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * Only sets the texts of the empty view; whether it is visible is decided in updateRecyclerView.
   * The current user gets a first-person pair of strings, anyone else a title formatted with the
   * profile's location.
   */
  private void showEmptyState() {
    TextView title = emptyView.findViewById(R.id.text_view_title);
    TextView message = emptyView.findViewById(R.id.text_view_message);
    if (valueModelHandler.isCurrentUser(userProfileViewModel.getLevel())) {
      title.setText(stringProvider.getString("NoValueMySelfTitle"));
      message.setText(stringProvider.getString("NoSkillMySelfMessage"));
    } else {
      title.setText(String.format(stringProvider.getString("NoValueTitle"),
          userProfileViewModel.getLocation()));
      message.setText(stringProvider.getString("NoValueMessage"));
    }
  }

  /**
   * Runs the callback once the current user's model has arrived, ignoring the model itself. Errors
   * are only printed, so after a failure the callback never runs and the page keeps its previous
   * content.
   */
  private void whenProfileLoaded(final Runnable runnable) {
    valueModelHandler.loadCurrentUserAsync().compose(bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(model -> runnable.run(), Throwable::printStackTrace);
  }

  /**
   * Picks the layout by whether the profile has activities: with none, a three-column grid of the
   * following list, otherwise a vertical list of the activities. Empty-view visibility depends on
   * the following list alone, so two activities and zero following show the activity list and the
   * empty view together.
   */
  private void updateRecyclerView() {
    if (userProfileViewModel.getActivities().size() == 0) {
      ProfileValueGridAdapter adapter = new ProfileValueGridAdapter(getContext(),
          userProfileViewModel.getFollowing());
      recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
      recyclerView.setAdapter(adapter);
    } else {
      ProfileKeyBehaviourAdapter adapter = new ProfileKeyBehaviourAdapter(getContext(),
          userProfileViewModel.getActivities());
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerView.setAdapter(adapter);
    }

    if (userProfileViewModel.getFollowing().size() == 0) {
      emptyView.setVisibility(View.VISIBLE);
    } else {
      emptyView.setVisibility(View.GONE);
    }
  }

  public void observeProfileEvents() {
    // Bus events may be posted from any thread; they are observed on the main thread because the
    // callback touches views. The DESTROY_VIEW binding ends this subscription with the view, and
    // onCreateView subscribes again for each new one.
    RxBus.getInstance().asObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(o -> {
          if (o instanceof ProfileEvent) {
            whenProfileLoaded(() -> {
              // Replaced before the two calls below, which both read it; bus objects that are not
              // a ProfileEvent are ignored.
              userProfileViewModel = ((ProfileEvent) o).getUserProfile();
              showEmptyState();
              updateRecyclerView();
            });
          }
        }, Throwable::printStackTrace);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    stringProvider = StringProvider.getInstance();
    valueModelHandler = new ValueModelHandler(getActivity());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Views must be bound before subscribing, because event handling writes to recyclerView and
    // emptyView.
    View view = inflater.inflate(R.layout.fragment_grid_view, container, false);
    ButterKnife.bind(this, view);
    observeProfileEvents();
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }
}
