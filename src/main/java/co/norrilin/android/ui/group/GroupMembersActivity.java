/*
 * Lists a group's members in a ViewPager with tabs, and lets owners invite new members. onCreate
 * reads the launch extras and calls loadMembers; setupPager runs only if that request succeeds,
 * and on error the pager is never set up. Owners get two pages (members and pending) with tinted
 * tabs and an Invite menu action. Other users get one page, no tabs and no Invite action. Invite
 * opens a selection screen with request code 0. onActivityResult sends the chosen people to
 * modelHandler, posts an InviteUserEvent on RxBus and reloads the members page.
 */
package co.norrilin.android.ui.group;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import co.norrilin.android.modelhandler.group.GroupMembersActivityModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.selection.SelectEmployeesForInviteGroupActivity;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.data.event.InviteUserEvent;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GroupMembersActivity extends BaseActivity {

	/**
	 * Null until setupPager runs, which the invite success callback checks before touching the
	 * pager.
	 */
	private PagerAdapter pagerAdapter;

	@BindView(R.id.pager)
	ViewPager mViewPager;
	@BindView(R.id.tabs)
	TabLayout mTabs;

	private GroupMembersActivityModelHandler modelHandler;

	private int groupId;
	private String membershipType;
	private Boolean allowedChatting;
	private int userId;

	private void setupPager() {

		pagerAdapter = new PagerAdapter(getSupportFragmentManager());

		// Gap between pages, taken from a dimension resource and truncated to whole pixels.
		mViewPager.setPageMargin(
				(int) getResources().getDimension(R.dimen.view_pager_seperator_width));
		mViewPager.setAdapter(pagerAdapter);
		mTabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				mViewPager.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});

		// The tab color comes from the stored primaryColor preference, falling back to the app
		// resource. Color.parseColor throws IllegalArgumentException for a string it cannot parse.
		// Tabs are attached only after the page count is set, so they match the pages.
		if (isOwner()) {
			pagerAdapter.setPageCount(2);
			mTabs.setSelectedTabIndicatorColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
			mTabs.setTabTextColors(getResources().getColor(R.color.secondary_feed_gray), Color.parseColor(Prefs.getString("primaryColor",
					getString(R.string.primary_color))));
			mTabs.setupWithViewPager(mViewPager);
		} else {
			pagerAdapter.setPageCount(1);
			mTabs.setVisibility(View.GONE);
		}

		// Makes the framework rebuild the options menu, so onCreateOptionsMenu runs again once the
		// pager exists.
		invalidateOptionsMenu();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only OK results are handled, and data is then read without a null check.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 0: {
					Parcelable[] parcels = data.getParcelableArrayExtra("selectedEmployees");

					boolean isInviteAll = data.getBooleanExtra("inviteAll", false);

					// Stops when nothing was selected, unless invite-all was chosen. An empty
					// selection with inviteAll true still sends the request.
					if ((parcels == null || parcels.length == 0) && !isInviteAll)
						return;

					EmployeeSelected[] employeeSelecteds = EmployeeSelected.fromParcelables(
							parcels);

					ProgressDialog progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider.getString("MessageSubmitting"));

					modelHandler.inviteMembers(employeeSelecteds, isInviteAll)
							.compose(bindUntilEvent(ActivityEvent.DESTROY))
							.subscribe(new Consumer<Object>() {
								@Override
								public void accept(Object result) {
									if (progressDialog.isShowing()) {
										progressDialog.dismiss();
									}
									// Lets other RxBus subscribers know an invitation was sent.
									RxBus.getInstance().post(new InviteUserEvent());
									Toast.makeText(GroupMembersActivity.this, stringProvider.getString("UserInvited"),
											Toast.LENGTH_SHORT).show();
									if (pagerAdapter != null) {
										// instantiateItem returns the fragment already attached at
										// position 0, or creates one through getItem. The
										// PagerAdapter contract requires it to run between
										// startUpdate and finishUpdate. The cast holds because
										// getItem always returns a GroupMembersFragment for
										// position 0.
										pagerAdapter.startUpdate(mViewPager);
										GroupMembersFragment fragment = (GroupMembersFragment) pagerAdapter.instantiateItem(mViewPager, 0);
										pagerAdapter.finishUpdate(mViewPager);
										fragment.loadMembers(true, groupId);
									}
								}
							}, new Consumer<Throwable>() {
								@Override
								public void accept(Throwable error) {
									error.printStackTrace();
									if (progressDialog.isShowing()) {
										progressDialog.dismiss();
									}
									Toast.makeText(GroupMembersActivity.this, stringProvider.getString("MessageSometingWrong"),
											Toast.LENGTH_SHORT).show();
								}
							});

					break;
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_members_new);

		modelHandler = new GroupMembersActivityModelHandler(this);

		groupId = getIntent().getIntExtra("EXTRA_GROUP_ID", 0);
		membershipType = getIntent().getStringExtra("EXTRA_MEMBERSHIP_TYPE");
		allowedChatting = getIntent().getBooleanExtra("EXTRA_IS_ALLOWED_CHATTING", true);
		userId = getIntent().getIntExtra("EXTRA_USER_ID", 0);

		setTitle(stringProvider.getString("GroupMembers"));

		new ArrayList<>();

		loadMembers();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu item's action view is a TextView used as a text button. Its request code 0
		// matches the case handled in onActivityResult.
		getMenuInflater().inflate(R.menu.menu_textview, menu);

		MenuItem menuItem = menu.findItem(R.id.action_textview);
		TextView textView = (TextView) MenuItemCompat.getActionView(menuItem);

		textView.setText(stringProvider.getString("Invite"));
		textView.setOnClickListener(
				view -> {
					Intent intent = new Intent(
							GroupMembersActivity.this, SelectEmployeesForInviteGroupActivity.class);
					intent.putExtra("EXTRA_GROUP_ID", groupId);
					intent.putExtra("enableInviteAll", true);
					startActivityForResult(intent, 0);
				});

		// Non-owners keep the menu item but never see it.
		if (!isOwner()) {
			menuItem.setVisible(false);
		}

		ColorUtil.applyPrimaryColorToText(textView);

		return true;
	}

	public void loadMembers() {
		// The member list returned is not passed on; success only triggers setupPager.
		ProgressDialog progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider.getString("PleaseWait"));
		FeedProvider.getInstance(this)
				.getAdminGroupMembers(groupId, 100)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new Consumer<ArrayList<UserViewModel>>() {
					@Override
					public void accept(ArrayList<UserViewModel> members) {
						setupPager();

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

	public boolean isOwner() {
		// Case-sensitive exact match against "owner"; a null membershipType throws here.
		return membershipType.equals("owner");
	}

	/**
	 * An inner class, so it uses the activity's stringProvider, groupId, allowedChatting and
	 * userId. The page count starts at 0, so the pager shows nothing until setPageCount is called.
	 */
	public class PagerAdapter extends FragmentPagerAdapter {

		private int count;

		/**
		 * Built once, when the adapter is constructed. Index 0 titles the members page and index 1
		 * the pending page, which covers the most pages setPageCount is given.
		 */
		private final String tabTitles[] = new String[] {
				stringProvider.getString("Members"),
				stringProvider.getString("Pending")
		};

		public PagerAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		public void setPageCount(int count) {
			this.count = count;
			// Tells the ViewPager the page count changed, so it re-reads getCount.
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles[position];
		}

		@Override
		public Fragment getItem(int position) {
			// FragmentPagerAdapter calls this only when no fragment exists yet for a position.
			// Position 0 gets the members list with the owner and chat flags; any other position
			// gets the pending requests list.
			if (position == 0) {
				return GroupMembersFragment.newInstance(
						groupId, isOwner(), allowedChatting, userId);
			}
			return GroupPendingRequestFragment.newInstance(groupId);
		}

	}

}
