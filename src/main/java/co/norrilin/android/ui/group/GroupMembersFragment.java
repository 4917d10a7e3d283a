/*
 * Shows a group's roster as an Admin section followed by a paged Members section, and lets the
 * user search and act on a tapped person. onCreate reads the arguments, and onCreateView builds
 * the handlers and starts refreshMembers. The admin list from refreshMembers goes to showMembers,
 * which rebuilds the adapter and then pages accepted members in through loadMembers. Search text
 * is debounced on a Timer thread and sent either to searchMembers or back to refreshMembers. A tap
 * opens an actions dialog whose chosen index comes back through onActionChosen, which acts on
 * selectedUser.
 */
package co.norrilin.android.ui.group;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.modelhandler.SelectEmployeeModelHandler;
import co.norrilin.android.modelhandler.group.GroupMembersFragmentModelHandler;
import co.norrilin.android.provider.ConversationProvider;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.adapter.GroupItem;
import co.norrilin.android.ui.adapter.GroupMembersSectionAdapterV2;
import co.norrilin.android.ui.profile.GroupMemberActionsDialogfragment;
import co.norrilin.android.ui.widget.CustomEditText;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.data.event.InviteUserEvent;
import co.norrilin.android.v2.data.hawk.AppHawkHelper;
import co.norrilin.android.v2.data.model.Metadata;
import co.norrilin.android.v2.data.remote.request.CreateConversationRequest;
import co.norrilin.android.v2.ui.conversation.ConversationActivity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GroupMembersFragment extends RxFragment implements GroupMemberActionsDialogfragment.Callback {
    /**
     * Filled by ButterKnife.bind in onCreateView, so these views cannot be used before that call.
     */
    @BindView(android.R.id.list)
    RecyclerView mListView;
    @BindView(R.id.search_input)
    CustomEditText mSearchInput;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Set from the arguments in onCreate, 0 when the key is absent, and passed to both model
     * handlers and every member fetch.
     */
    private int groupId;

    private ProgressDialog progressDialog;

    /**
     * Forwarded to the actions dialog as the viewer's admin flag.
     */
    private boolean isAdmin;

    /**
     * Read from the arguments with a default of true and passed to the actions dialog.
     */
    private Boolean isAllowedChatting;
    /**
     * Debounce timer for the search box; each edit cancels and replaces it, and onDestroy cancels
     * it.
     */
    private Timer searchTimer;
    private SelectEmployeeModelHandler employeeHandler;
    private StringProvider stringProvider;
    private CompositeDisposable disposables = new CompositeDisposable();
    private GroupMembersSectionAdapterV2 adapter;
    private GroupMembersFragmentModelHandler modelHandler;
    private View rootView;
    /**
     * Person last tapped in the list; set in the adapter callback and read by every action method.
     */
    private UserViewModel selectedUser;
    /**
     * Starts empty in onCreateView and is replaced by the admin list on each refreshMembers
     * success; isMember scans it.
     */
    private ArrayList<UserViewModel> users;
    /**
     * ID of the viewing user from the arguments, compared by isNotSelf.
     */
    private int userId;

    /**
     * Shows a progress dialog, asks the model handler to remove selectedUser, and on success
     * clears the search box. Clearing the text fires the search watcher, which after 300 ms calls
     * refreshMembers, and that path reaches showMembers, which dismisses this dialog. On error the
     * dialog is dismissed here and a toast is shown. bindUntilEvent disposes the request at
     * DESTROY.
     */
    private void removeMember() {
        progressDialog = ViewUtils.createAndShowProgressDialog(getActivity(),
                stringProvider.getString("MessageSubmitting"));
        modelHandler.removeMember(selectedUser.getUserId())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(model ->
                        mSearchInput.setText(""), error -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    error.printStackTrace();
                    Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Packs the four values under the keys onCreate reads back, so the key strings must match on
     * both sides.
     */
    public static GroupMembersFragment newInstance(int groupId, boolean isAdmin, boolean isAllowedChatting, int userId) {
        GroupMembersFragment f = new GroupMembersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_GROUP_ID", groupId);
        bundle.putBoolean("IS_USER_ADMIN", isAdmin);
        bundle.putBoolean("EXTRA_IS_ALLOWED_CHATTING", isAllowedChatting);
        bundle.putInt("EXTRA_USER_ID", userId);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Same flow as removeMember but promotes selectedUser; success relies on the cleared search
     * text to trigger the refresh that dismisses the dialog.
     */
    private void promoteToAdmin() {
        progressDialog = ViewUtils.createAndShowProgressDialog(getActivity(),
                stringProvider.getString("MessageSubmitting"));
        modelHandler.promoteMember(selectedUser.getUserId())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(model ->
                        mSearchInput.setText(""), error -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    error.printStackTrace();
                    Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Leaves the group for selectedUser. When that ID is the current user, MainActivity is started
     * with NEW_TASK and CLEAR_TASK, which clears the existing task including this screen. In both
     * cases the search text is cleared to trigger a refresh.
     */
    private void leaveGroup() {
        progressDialog = ViewUtils.createAndShowProgressDialog(getActivity(),
                stringProvider.getString("MessageSubmitting"));
        modelHandler.leaveGroup(selectedUser.getUserId())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(model -> {
                    if (modelHandler.isCurrentUser(selectedUser.getUserId())) {
                        Intent intent = MainActivity.Companion.createIntent(getActivity());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getActivity().startActivity(intent);
                    }
                    mSearchInput.setText("");
                }, error -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    error.printStackTrace();
                    Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Debounces typing. Each edit clears the list at once, cancels any pending timer and schedules
     * a new one 300 ms out, so only the last edit in a burst runs a query. Typing 'a', 'n', 'n'
     * within 300 ms yields one search for 'ann'. The task runs on the Timer's own thread, which is
     * why refreshMembers and searchMembers post their view work through runOnUiThread.
     */
    private void setupSearchWatcher() {
        mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                adapter.clearItems();
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // An empty box restores the full admin-plus-members list instead of
                        // searching.
                        if (!TextUtils.isEmpty(editable)) {
                            searchMembers(editable.toString(), true);
                        } else {
                            refreshMembers();
                        }
                    }
                }, 300);
            }
        });
    }

    /**
     * Relies on onCreate having already read groupId, since both handlers are built with it. The
     * adapter set here is replaced by showMembers once the admin list arrives; refreshMembers
     * starts the first load and the swipe gesture reruns it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_group_members, container, false);
        ButterKnife.bind(this, rootView);
        modelHandler = new GroupMembersFragmentModelHandler(getActivity(), groupId);
        employeeHandler = new SelectEmployeeModelHandler(getActivity());
        stringProvider = StringProvider.getInstance();
        users = new ArrayList<>();
        adapter = new GroupMembersSectionAdapterV2();
        mListView.setAdapter(adapter);
        refreshMembers();
        registerInviteListener();
        setupSearchWatcher();
        swipeRefresh.setOnRefreshListener(this::refreshMembers);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to 0, false, true and 0; with no arguments at all the fields keep
        // their initial values.
        if (getArguments() != null) {
            groupId = getArguments().getInt("EXTRA_GROUP_ID", 0);
            isAdmin = getArguments().getBoolean("IS_USER_ADMIN", false);
            isAllowedChatting = getArguments().getBoolean("EXTRA_IS_ALLOWED_CHATTING", true);
            userId = getArguments().getInt("EXTRA_USER_ID", 0);
        }
    }

    @Override
    public void onDestroy() {
        // Discards any scheduled search task so it cannot start after the fragment is destroyed.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        if (disposables != null && !disposables.isDisposed()) {
            // The field is nulled after disposal, and refreshMembers' callbacks test for null
            // before touching users or showing a toast.
            disposables.dispose();
            disposables = null;
        }
        super.onDestroy();
    }

    /**
     * Fetches one page of accepted members and appends it below the Members header. isFirstLoad is
     * passed to the provider for the first page, and the load-more hook calls back with false for
     * later pages. A non-empty page is appended and the hook re-attached; an empty page marks the
     * end, so no further pages are requested.
     */
    public void loadMembers(final boolean isFirstLoad, final int groupId) {
        disposables.add(FeedProvider.getInstance(getContext())
                .getAcceptedGroupMembers(groupId, isFirstLoad)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(members -> {
                    // Results arriving after the fragment is detached are dropped.
                    if (!isAdded()) {
                        return;
                    }
                    if (members.size() > 0) {
                        adapter.onLoadFinished();
                        adapter.addItems(GroupItem.Companion.createMemberItems(members));
                        adapter.attachLoadMore(mListView, () -> loadMembers(false, groupId));
                    } else {
                        adapter.setReachedEnd(true);
                        adapter.onLoadFinished();
                    }
                }, onError -> {
                    onError.printStackTrace();
                    Toast.makeText(getActivity(), StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Maps the dialog's item index to an action, and the meaning of an index depends on which
     * items the dialog listed. When chat is allowed and the target is not the viewer, index 1 is
     * start chat and later items shift by one. Example: userIsAdmin true, isMember false, chat
     * allowed, isUserUser false takes the second else branch, so index 1 removes the member. With
     * isMember true that same slot promotes instead. Without admin rights only view profile and,
     * when permitted, start chat respond.
     */
    @Override
    public void onActionChosen(int action, boolean userIsAdmin, boolean isMember, boolean isAllowedChatting, boolean isUserUser) {
        //if i'm admin
        if (userIsAdmin && isMember) {
                if (isAllowedChatting && isUserUser) {
                    switch (action) {
                        case 0: //view profile
                            openUserProfile();
                            break;
                        case 1: //start chat
                            createConversation();
                            break;
                        case 2: // promote member
                            promoteToAdmin();
                            break;
                        case 3: //leave group
                            leaveGroup();
                            break;
                    }
                } else {
                    switch (action) {
                        case 0: //view profile
                            openUserProfile();
                            break;
                        case 1: // promote member
                            promoteToAdmin();
                            break;
                        case 2: //leave group
                            leaveGroup();
                            break;
                    }
                }
        } else if (userIsAdmin && !isMember) {
                if (isAllowedChatting && isUserUser) {
                    switch (action) {
                        case 0: //view profile
                            openUserProfile();
                            break;
                        case 1: //start chat
                            createConversation();
                            break;
                        case 2: // remove member
                            removeMember();
                            break;
                        case 3: //leave group
                            leaveGroup();
                            break;
                    }
                } else {
                    switch (action) {
                        case 0: //view profile
                            openUserProfile();
                            break;
                        case 1: // remove member
                            removeMember();
                            break;
                        case 2: //leave group
                            leaveGroup();
                            break;
                    }
                }
        } else {
            if (isAllowedChatting && isUserUser) {
                switch (action) {
                    case 0: //view profile
                        openUserProfile();
                        break;
                    case 1: //start chat
                        createConversation();
                        break;
                }
            } else {
                switch (action) {
                    case 0: //view profile
                        openUserProfile();
                        break;
                }
            }
        }
    }

    /**
     * Builds a two-party request from the stored profile of the signed-in user and from
     * selectedUser, addressed by the selected user's layer ID. It then opens ConversationActivity
     * with the returned conversation's ID, and returns early when nothing is selected.
     */
    private void createConversation() {
        if (selectedUser == null) return;
        UserDataModel userModel = new AppHawkHelper().getUserModel();
        // Falls back to an empty string when the profile picture or its secure URL is missing.
        String profileImage = userModel.getProfilePicture() != null && userModel.getProfilePicture().getSecureUrl() != null ? userModel.getProfilePicture().getSecureUrl() : "";
        Metadata sender = new Metadata(profileImage, userModel.getLayerId(), userModel.getFullName());
        Metadata receiver = new Metadata(selectedUser.getWebsite(), selectedUser.getLayerId(), selectedUser.getName());

        List<Metadata> participants = Arrays.asList(sender, receiver);
        CreateConversationRequest request = new CreateConversationRequest(selectedUser.getLayerId(), participants);
        ConversationProvider.getInstance(getContext())
                .createConversation2(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((conversation) -> {
                    startActivity(ConversationActivity.Companion.createIntent(getContext(), conversation.getId()));
                }, onError -> {
                    onError.printStackTrace();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    private void openUserProfile() {
        if (selectedUser != null) {
            Intent intent = UserProfileV2Activity.Companion.newIntent(getActivity(), selectedUser.getUserId());
            startActivity(intent);
        }
    }

    /**
     * True unless the user's ID equals userId from the arguments; passed to the dialog as its last
     * flag.
     */
    private boolean isNotSelf(UserViewModel user){
        if(user.getUserId()==userId){
            return false;
        }else return true;
    }


    /**
     * Any InviteUserEvent posted on RxBus reloads the list, and other event types are ignored. The
     * subscription is held in disposables so onDestroy ends it.
     */
    public void registerInviteListener() {
        disposables.add(RxBus.getInstance().asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof InviteUserEvent) {
                        refreshMembers();
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Reloads the admin section from the network and, through showMembers, the Members section
     * after it. It can be called from the search Timer thread, so the spinner and placeholder are
     * posted to the UI thread. On success the list is cleared, users is replaced and showMembers
     * rebuilds everything. On error the spinner stops, any progress dialog from an action is
     * dismissed and a toast appears.
     */
    public void refreshMembers() {

        final Runnable refreshRunnable;
        refreshRunnable= () -> {
            swipeRefresh.setRefreshing(true);
            adapter.addLoadingPlaceholder();
        };
        getActivity().runOnUiThread(refreshRunnable);

        disposables.add(FeedProvider.getInstance(getContext())
                .getAdminGroupMembers(groupId, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess -> {
                    Runnable myRunnable = () -> swipeRefresh.setRefreshing(false);
                    getActivity().runOnUiThread(myRunnable);
                    adapter.clearItems();
                    // Skips the update once onDestroy has nulled disposables.
                    if (disposables != null) {
                        users = onSuccess;
                        showMembers(onSuccess);
                    }
                }, onError -> {
                    Runnable myRunnable = () -> swipeRefresh.setRefreshing(false);
                    getActivity().runOnUiThread(myRunnable);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (disposables != null) {
                        onError.printStackTrace();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    /**
     * Builds a fresh adapter in order: the Admin header, the admin rows, then the Members header,
     * after which loadMembers(true) appends member pages beneath it. Dismissing the progress
     * dialog here ends the one shown by the remove, promote and leave actions. The row callback
     * opens the actions dialog targeted at this fragment, so the choice returns through
     * onActionChosen. selectedUser is set in that same callback, before any choice can arrive.
     */
    public void showMembers(ArrayList<UserViewModel> users) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        adapter = new GroupMembersSectionAdapterV2();
        adapter.addItems(GroupItem.Companion.createSectionItems(stringProvider.getString("Admin")));
        adapter.addItems(GroupItem.Companion.createMemberItems(users));
        mListView.setAdapter(adapter);
        adapter.addItems(GroupItem.Companion.createSectionItems(stringProvider.getString("Members")));
        loadMembers(true, groupId);
        adapter.setCallback(user -> {
            GroupMemberActionsDialogfragment questionProductDialogFragment = GroupMemberActionsDialogfragment.ForFragment.newInstance(user.getName(), isAdmin, isMember(user), isAllowedChatting, isNotSelf(user));
            questionProductDialogFragment.setTargetFragment(GroupMembersFragment.this, 0);
            questionProductDialogFragment.show(getFragmentManager(), "dialog");
            selectedUser = user;
        });

        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Linear scan of users, the admin list kept by refreshMembers; returns true when any entry has
     * the same user ID.
     */
    public boolean isMember(UserViewModel viewModel) {
        for (int i = 0; i< users.size(); i++) {
            if (viewModel.getUserId() == users.get(i).getUserId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Queries employees matching the text within this group and shows them in place of the roster.
     * firstLoad clears earlier results. The load-more hook repeats the same query with firstLoad
     * false to append further pages, and an empty page marks the end. View updates before the
     * request are posted via runOnUiThread because the first call comes from the search Timer
     * thread.
     */
    public void searchMembers(final String query, final boolean firstLoad) {
        Runnable placeholderRunnable = () -> adapter.addLoadingPlaceholder();
        getActivity().runOnUiThread(placeholderRunnable);
        if (firstLoad) {
            //if new search then clear results.
            Runnable myRunnable = () -> adapter.clearItems();
            getActivity().runOnUiThread(myRunnable);
        }
        disposables.add(employeeHandler.fetchTeamEmployees(query,groupId, firstLoad)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userList -> {
                    if (!isAdded()) {
                        return;
                    }
                    if (userList.size() > 0) {
                        adapter.onLoadFinished();
                        adapter.addItems(GroupItem.Companion.createMemberItems(userList));
                        adapter.attachLoadMore(mListView, () -> searchMembers(query, false));
                    } else {
                        adapter.setReachedEnd(true);
                        adapter.onLoadFinished();
                    }
                }, onError -> {
                    onError.printStackTrace();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}
