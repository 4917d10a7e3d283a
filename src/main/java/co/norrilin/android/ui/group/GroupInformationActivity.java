/*
 * Shows one group's details and lets the user mute or unmute it, leave it, or open its member
 * list. onCreate reads the group id, membership type and flags from the launching Intent, then
 * calls loadGroup. loadGroup fetches up to 100 members on an io thread and, back on the main
 * thread, appends them to memberList, binds infoHandler's detail view model into the views and
 * wires the notification switch. A GroupDetailUpdateEvent on RxBus, or onStart under the condition
 * there, reloads everything. Every Rx subscription here is bound to ActivityEvent.DESTROY, so
 * callbacks stop once the screen is destroyed.
 */
package co.norrilin.android.ui.group;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import co.norrilin.android.modelhandler.group.GroupInformationModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.data.event.GroupDetailUpdateEvent;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.viewmodel.GroupDetailViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class GroupInformationActivity extends BaseActivity {

	/**
	 * Supplies the detail view model, the group id and the notification and refresh requests; it
	 * is created in onCreate before any load starts, so the callbacks can rely on it.
	 */
	private GroupInformationModelHandler infoHandler;
	/**
	 * Defaults to 0 when the launching Intent has no EXTRA_GROUP_ID; passed unchanged to
	 * getAdminGroupMembers.
	 */
	private int groupId;
	/**
	 * Stays null until the first bindDetail; onStart treats null as "nothing shown yet" and
	 * reloads.
	 */
	private GroupDetailViewModel groupDetail;

	@BindView(R.id.text_view_group_name)
	TextView mGroupName;
	@BindView(R.id.text_view_group_members)
	TextView mGroupMembers;
	@BindView(R.id.text_view_group_visibility)
	TextView mGroupVisiblity;
	@BindView(R.id.text_view_group_description)
	TextView mGroupDescrription;
	@BindView(R.id.frame_group_members)
	ViewGroup mGroupMembersFrame;
	@BindView(R.id.text_view_creator)
	TextView mCreatorTextView;
	@BindView(R.id.frame_group_configuration)
	View mGroupConfigurationFrame;
	@BindView(R.id.frame_notifications)
	View mGroupNotificationFrame;
	@BindView(R.id.divider)
	View divider;
	@BindView(R.id.switch_notifications)
	SwitchCompat mNotificationSwitch;

	/**
	 * isOwner calls equals on this value, so it must be non-null before bindDetail or any click
	 * runs.
	 */
	private String membershipType;
	private ArrayList<UserViewModel> memberList;

	/**
	 * Defaults to true; only an explicit false hides the notification frame in bindDetail.
	 */
	private boolean showNotificationFrame;
	/**
	 * Set while a mute or unmute request is in flight, so switch changes made in the meantime send
	 * no second request.
	 */
	private boolean isSwitchBusy;

	private Boolean allowedChatting;
	private int userId;

	/**
	 * Called again on every reload, so each step overwrites or clears what the previous call set.
	 * In loadGroup it runs before setupNotificationSwitch, so on the first load the setChecked
	 * below happens with no listener attached and sends no request.
	 */
	private void bindDetail(GroupDetailViewModel detail) {
		groupDetail = detail;

		mNotificationSwitch.setChecked(detail.isJoined());

		// Only an "owner" membership type shows the configuration entry and its divider; any other
		// value hides both.
		if (!isOwner()) {
			mGroupConfigurationFrame.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		} else {
			mGroupConfigurationFrame.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
		}

		// group detail
		SimpleDateFormat mSDF = new SimpleDateFormat("dd MMMM yyyy");
		// The GroupCreatedBy string is a format pattern that takes the owner's name first and the
		// formatted creation date second.
		mCreatorTextView.setText(String.format(stringProvider.getString("GroupCreatedBy"), detail.getOwner().getName(),
				mSDF.format(detail.getGroup().getCreatedAt())));
		mGroupName.setText(detail.getGroup().getName());
		mGroupDescrription.setText(detail.getGroup().getDescription());
		// A member count of 12 gives "12 " followed by the localized Members string.
		mGroupMembers.setText(detail.getMemberCount() + " " + stringProvider.getString("Members"));

		// Group Visibility
		String groupVisibility = detail.getGroup().getVisibility();
		// A value matching no case leaves the previous text in place; switching on a null String
		// throws NullPointerException, so the visibility must be non-null.
		switch (groupVisibility) {
			case "open":
				mGroupVisiblity.setText(stringProvider.getString("OpenGroup"));
				break;
			case "closed":
				mGroupVisiblity.setText(stringProvider.getString("ClosedGroup"));
				break;
			case "private_group":
				mGroupVisiblity.setText(stringProvider.getString("PrivateGroup"));
				break;
			case "private_moderated":
				mGroupVisiblity.setText(stringProvider.getString("Private Moderated"));
				break;
			case "closed_moderated":
				mGroupVisiblity.setText(stringProvider.getString("Closed Moderated"));
				break;
		}

		// Clears avatars from an earlier bind so reloads do not stack duplicates.
		mGroupMembersFrame.removeAllViews();
		for (int i = 0; i < detail.getMembers().size(); i++) {
			ImageView imageView = (ImageView) layoutInflater.inflate(R.layout.item_group_member, mGroupMembersFrame,
					false);

			ViewUtils.loadAvatarWithGlide(
					detail.getMembers().get(i).getName(),
					detail.getMembers().get(i).getWebsite(), imageView);

			// Inserting at index 0 puts each new avatar first, so the frame shows the members in
			// reverse list order.
			mGroupMembersFrame.addView(imageView, 0);
		}

		if (!showNotificationFrame && mGroupNotificationFrame != null) {
			mGroupNotificationFrame.setVisibility(View.GONE);
		}

	}

	/**
	 * Replaces any earlier listener, so repeated loads leave exactly one listener on the switch.
	 */
	private void setupNotificationSwitch() {
		ColorUtil.tintSwitch(mNotificationSwitch);
		mNotificationSwitch.setOnCheckedChangeListener(
				(compoundButton, isChecked) -> {
					// The error handlers below revert the switch with setChecked while the flag is
					// still true, so the change that revert fires returns here without starting
					// another request.
					if (isSwitchBusy)
						return;
					isSwitchBusy = true;

					if (isChecked) {
						// The response body is ignored; success only releases the busy flag.
						infoHandler.enableNotification()
								.compose(bindUntilEvent(ActivityEvent.DESTROY))
								.subscribe(new Consumer<Object>() {
									@Override
									public void accept(Object o) {
										isSwitchBusy = false;
									}
								}, new Consumer<Throwable>() {
									@Override
									public void accept(Throwable error) {
										error.printStackTrace();
										// Puts the switch back to its state before the failed
										// unmute.
										mNotificationSwitch.setChecked(false);
										Toast.makeText(GroupInformationActivity.this,
												stringProvider.getString("FailUnmuteGroup"), Toast.LENGTH_SHORT).show();
										isSwitchBusy = false;
									}
								});
					} else {
						infoHandler.disableNotification()
								.compose(bindUntilEvent(ActivityEvent.DESTROY))
								.subscribe(new Consumer<Object>() {
									@Override
									public void accept(Object o) {
										isSwitchBusy = false;
									}
								}, new Consumer<Throwable>() {
									@Override
									public void accept(Throwable error) {
										error.printStackTrace();
										mNotificationSwitch.setChecked(true);
										Toast.makeText(GroupInformationActivity.this,
												stringProvider.getString("FailMuteGroup"), Toast.LENGTH_SHORT).show();
										isSwitchBusy = false;
									}
								});
					}
				});
	}

	/**
	 * On success, restarts MainActivity with NEW_TASK and CLEAR_TASK, which discards the whole
	 * back stack, this screen included. On failure, an HTTP 422 shows the NoAdminLeft message,
	 * other HTTP codes show nothing, and non-HTTP errors show the generic message.
	 */
	@OnClick(R.id.frame_exit_group)
	void exitGroup() {
		infoHandler.refreshGroup()
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object result) {
						Intent intent = MainActivity.Companion.createIntent(GroupInformationActivity.this);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable error) {
						error.printStackTrace();
						// Error leaving/exiting group
						if (error instanceof HttpException) {
							HttpException exception = (HttpException) error;
							int statusCode = exception.code();
							if (statusCode == 422) {
								Toast.makeText(GroupInformationActivity.this, stringProvider.getString("NoAdminLeft"),
										Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(GroupInformationActivity.this, stringProvider.getString("MessageSometingWrong"),
									Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	@OnClick(R.id.frame_group_configuration)
	void groupConfig() {
		startActivity(new Intent(this, GroupConfigurationActivity.class));
	}

	@OnClick(R.id.frame_group_members)
	void members() {
		// Forwards this screen's launch extras; the group id comes from infoHandler, not from the
		// groupId field.
		Intent intent = new Intent(this, GroupMembersActivity.class);
		intent.putExtra("EXTRA_GROUP_ID", infoHandler.getGroupId());
		intent.putExtra("EXTRA_MEMBERSHIP_TYPE", membershipType);
		intent.putExtra("EXTRA_IS_ALLOWED_CHATTING", allowedChatting);
		intent.putExtra("EXTRA_USER_ID", userId);
		startActivity(intent);
	}

	/**
	 * The dialog is dismissed on both success and error. The detail shown comes from infoHandler,
	 * not from this response.
	 */
	public void loadGroup() {
		ProgressDialog progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider.getString("Loading"));
		FeedProvider.getInstance(this).getAdminGroupMembers(groupId, 100)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new Consumer<ArrayList<UserViewModel>>() {
					@Override
					public void accept(ArrayList<UserViewModel> members) {
						memberList.addAll(members);

						bindDetail(infoHandler.getDetailViewModel());
						setupNotificationSwitch();

						// The dialog may already be gone, for example if the activity has
						// finished, so it is only dismissed while still showing.
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable error) {
						error.printStackTrace();

						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
					}
				});
	}

	/**
	 * Any GroupDetailUpdateEvent posted on RxBus until the screen is destroyed triggers a full reload.
	 * Other events are ignored.
	 */
	public void subscribeUpdates() {
		// Events are delivered on the main thread because loadGroup shows a dialog and touches
		// views.
		RxBus.getInstance().asObservable()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object event) {
						if (event instanceof GroupDetailUpdateEvent) {
							loadGroup();
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {
						throwable.printStackTrace();
					}
				});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_information);
		setTitle(stringProvider.getString("GroupInformation"));

		// The handler and all extras are set before loadGroup, because its callbacks read them.
		infoHandler = new GroupInformationModelHandler(this);
		groupId = getIntent().getIntExtra("EXTRA_GROUP_ID", 0);
		membershipType = getIntent().getStringExtra("EXTRA_MEMBERSHIP_TYPE");
		// Missing extra means the notification frame stays visible.
		showNotificationFrame = getIntent().getBooleanExtra("EXTRA_TOOGLE_GROUP_NOTIFICATION", true);
		allowedChatting = getIntent().getBooleanExtra("EXTRA_IS_ALLOWED_CHATTING", true);
		userId = getIntent().getIntExtra("EXTRA_USER_ID", 0);
		memberList = new ArrayList<>();

		memberList = new ArrayList<>();
		loadGroup();

		subscribeUpdates();
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Reloads when nothing has been bound yet, or when infoHandler reports notifications as
		// enabled.
		if (groupDetail == null || infoHandler.isNotificationEnabled()) {
			loadGroup();
		}
	}

	public boolean isOwner() {
		// Case-sensitive exact match; a membership type of "Owner" or "admin" counts as not owner.
		return membershipType.equals("owner");
	}

}
