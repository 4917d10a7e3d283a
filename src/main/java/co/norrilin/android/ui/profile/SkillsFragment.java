/*
 * Shows a profile's skills in a RecyclerView, with endorser avatars for each skill and an
 * empty-state message. onCreate creates the model handler and string provider, onCreateView
 * inflates and binds the layout, and onViewCreated creates the adapter and subscribes to the
 * RxBus. Each ProfileEvent first loads the current user, then stores the event's profile, fills
 * the empty view and hands the profile's list to the adapter. The bus subscription ends when the
 * view is destroyed, while a pending user load lasts until the fragment is destroyed.
 */
package co.norrilin.android.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.event.ProfileEvent;
import co.norrilin.android.modelhandler.SkillModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.UserProfileViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SkillsFragment extends BaseViewPagerFragment {

    /**
     * Set by runAfterUserLoaded before its runnable runs; read by setupRecyclerView.
     */
    private UserViewModel user;
    /**
     * Replaced by each ProfileEvent and null until the first one arrives; populateEmptyView and
     * setupRecyclerView run only after it is set.
     */
    private UserProfileViewModel profile;
    private SkillAdapter skillAdapter;
    private SkillModelHandler skillModelHandler;
    private StringProvider stringProvider;

    @BindView(R.id.listView)
    protected ListView mListView;

    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.empty)
    protected View emptyView;

    public SkillsFragment() {
    }

    /**
     * The index is stored under the literal key BaseFragment.BUNDLE_FRAGMENT_INDEX, so any code
     * reading it must use the same string.
     */
    public static SkillsFragment newInstance(int fragmentIndex) {
        SkillsFragment fragment = new SkillsFragment();
        Bundle args = new Bundle();
        args.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", fragmentIndex);
        fragment.setArguments(args);
        return fragment;
    }

    private void populateEmptyView() {
        TextView textViewTitle = (TextView) emptyView.findViewById(R.id.text_view_title);
        TextView textViewMessage = (TextView) emptyView.findViewById(R.id.text_view_message);

        // skillModelHandler.isCurrentUser, given profile.getLevel(), picks one of two text pairs;
        // the title of the second pair is a format string filled with the profile's getLocation
        // value.
        if (skillModelHandler.isCurrentUser(profile.getLevel())) {
            textViewTitle.setText(stringProvider.getString("NoSkillMySelfTitle"));
            textViewMessage.setText(stringProvider.getString("NoSkillMySelfMessage"));
        } else {
            textViewTitle.setText(String.format(stringProvider.getString("NoSkillTitle"), profile.getLocation()));
            textViewMessage.setText(stringProvider.getString("NoSkillMessage"));
        }
    }

    /**
     * Loads the current user asynchronously and runs the given step only after the user arrives.
     * On error the stack trace is printed and the step is skipped, and the load is dropped if the
     * fragment is destroyed first.
     */
    private void runAfterUserLoaded(Runnable runnable) {
        skillModelHandler.loadCurrentUserAsync()
                .compose(
                        bindUntilEvent(
                                FragmentEvent.DESTROY))
                .subscribe(user -> {
                    this.user = user;
                    runnable.run();
                }, Throwable::printStackTrace);
    }

    private void setupRecyclerView() {
        // Runs for every ProfileEvent, so the layout manager and adapter are set again each time
        // with the newest profile.
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(llm);
        skillAdapter.setProfile(profile);
        skillAdapter.setCurrentUser(user);
        skillAdapter.setItems(profile.getFollowers());
        mRecyclerView.setAdapter(skillAdapter);
        // Example: an empty list shows emptyView, while a list of two hides it and the adapter
        // draws two rows.
        if (profile.getFollowers().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Bus events are delivered on the main thread, so the view updates below run there; events
     * other than ProfileEvent are ignored.
     */
    public void observeProfileEvents() {
        RxBus.getInstance().asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> {
                    if (event instanceof ProfileEvent) {
                        // Each ProfileEvent starts its own user load, so two quick events cause
                        // two loads, and the profile is taken from an event only once its load
                        // completes.
                        runAfterUserLoaded(() -> {
                            profile = ((ProfileEvent) event).getProfile();
                            populateEmptyView();
                            setupRecyclerView();
                        });
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skillModelHandler = new SkillModelHandler(getActivity());
        stringProvider = StringProvider.getInstance();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_list_view, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter is created before subscribing, so setupRecyclerView always finds it.
        skillAdapter = new SkillAdapter(getActivity());
        observeProfileEvents();
    }

    protected static class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.SkillViewHolder> {

        /**
         * Starts empty so getItemCount returns 0 before setItems; setItems swaps in the caller's
         * list by reference.
         */
        ArrayList<AttributeViewModel> items = new ArrayList<>();
        Context context;
        private final LayoutInflater inflater;
        UserProfileViewModel profile;

        public SkillAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        public void setItems(ArrayList<AttributeViewModel> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public AttributeViewModel getItem(int position) {
            return items.get(position);
        }

        @Override
        public void onBindViewHolder(SkillAdapter.SkillViewHolder holder, int position) {

            AttributeViewModel skill = getItem(position);
            holder.skillTextView.setText(skill.getName());
            holder.skillCount.setText(String.valueOf(skill.getCount()));
            // Cleared first because a recycled holder still holds the avatars of the skill it
            // showed before.
            holder.endorseFrame.removeAllViews();

            if (skill.getEndorsers() != null) {

                // The first endorser uses the normal avatar layout and every later one uses the
                // clipped layout. Example: three endorsers add normal, clipped, clipped, in that
                // order.
                for (int idx = 0; idx < skill.getEndorsers().size(); idx++) {
                    if (idx == 0) {
                        ImageView imageView = (ImageView) inflater.inflate(R.layout.item_rounded_user_normal, holder.endorseFrame, false);
                        ViewUtils.loadAvatarWithGlide(skill.getEndorsers().get(idx).getPhotoUrl(), skill.getEndorsers().get(idx).getFullName(), imageView);
                        holder.endorseFrame.addView(imageView);
                    } else {
                        ImageView imageView = (ImageView) inflater.inflate(R.layout.item_rounded_user_clipped, holder.endorseFrame, false);
                        ViewUtils.loadAvatarWithGlide(skill.getEndorsers().get(idx).getPhotoUrl(), skill.getEndorsers().get(idx).getFullName(), imageView);
                        holder.endorseFrame.addView(imageView);
                    }
                }
            }
        }

        @Override
        public SkillAdapter.SkillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_skills, parent,
                            false);
            return new SkillViewHolder(item);
        }

        public void setProfile(UserProfileViewModel profile) {
            this.profile = profile;
        }

        public void setCurrentUser(UserViewModel user) {
            // The current user is not used by this adapter.
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public class SkillViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.skill_text)
            TextView skillTextView;
            @BindView(R.id.skill_count)
            TextView skillCount;
            @BindView(R.id.frame_people_endorsed)
            ViewGroup endorseFrame;

            public SkillViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }
}
