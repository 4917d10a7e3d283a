/*
 * Shows one employee's profile: onCreate reads the rank position and optional header extras from
 * the intent and subscribes to period-filter events on RxBus. onResume, when the period label
 * reads the all-time text, first fetches the recognition config to set hasSkills and then fetches
 * the profile. Each successful fetch stores the view model in profile, binds the header texts and
 * cover images, rebuilds the options menu and installs a two- or three-page pager. loadProfileThen
 * then posts a ProfileEvent carrying the profile and period bounds. Phone, email and contact
 * actions come back through dialog callbacks that dispatch on a position index, and most of them
 * assume profile is already loaded.
 */
package co.norrilin.android.ui.profile;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.norrilin.android.event.ProfileEvent;
import co.norrilin.android.event.ProfileFilterEvent;
import co.norrilin.android.modelhandler.ProfileModelHandler;
import co.norrilin.android.provider.RecognitionProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.settings.SettingsActivity;
import co.norrilin.android.ui.widget.pager.ScrollableFragmentListener;
import co.norrilin.android.ui.widget.pager.ScrollableListener;
import co.norrilin.android.ui.widget.tab.TouchCallbackLayout;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.UserProfileViewModel;
import co.norrilin.culture.fsconnect.R;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.joda.time.DateTime;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ProfileActivity extends BaseActivity
        implements TouchCallbackLayout.TouchEventListener, ScrollableFragmentListener,
        PhoneActionsDialogFragment.Callback, EmailActionsDialogFragment.Callback,
        EasyPermissions.PermissionCallbacks, ProfileOtherActionsDialogFragment.Callback {

    private static final String TAG = ProfileActivity.class.getSimpleName();

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.profile_picture)
    ImageView mProfilePicture;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.job_title)
    TextView mJobTitle;

    @BindView(R.id.tabs)
    TabLayout mTabs;

    @BindView(R.id.loading)
    View mLoading;

    @BindView(R.id.feeling_icon)
    RoundedImageView mFeelingIcon;

    @BindView(R.id.cover_picture)
    ImageView mCoverProfile;

    @BindView(R.id.user_email)
    TextView mUserEmail;

    @BindView(R.id.user_phone)
    TextView mUserPhone;

    @BindView(R.id.text_view_recognition_received)
    TextView mRecognitionReceived;

    @BindView(R.id.text_view_recognition_given)
    TextView mRecognitionGiven;

    @BindView(R.id.text_view_period)
    TextView textViewPeriod;

    @BindView(R.id.cover_picture_fake)
    ImageView mFakeCoverPicture;

    @BindView(R.id.chat)
    ImageView mChatView;
    @BindView(R.id.other)
    ImageView mOtherView;
    @BindView(R.id.edit_profile)
    TextView mEditProfileView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Set by checkSkillsAvailability from the recognition config. It chooses between three pages
     * (Skills first) and two, and sets the offscreen limit, so it must be set before setUpAdapter
     * builds the adapter; getCount and getItem read it on every call.
     */
    private boolean hasSkills;
    /**
     * Taken from the "sourceNotification" extra; when true, finish and back launch the main
     * screen's task instead of just closing.
     */
    private boolean fromNotification;
    /**
     * Null until the first fetch succeeds; menu creation, setUpAdapter and the click handlers
     * either check it or dereference it.
     */
    private UserProfileViewModel profile;
    private ProfileModelHandler profileModelHandler;
    /**
     * Passed unchanged to every fetchProfile call; onCreate only continues when it parses to a
     * positive integer.
     */
    private String rankPosition;
    /**
     * Holds only the recognition-config subscription, which onDestroy disposes; the profile
     * fetches are bound to the DESTROY event instead.
     */
    private Disposable subscription;
    /**
     * Kept so a later setUpAdapter call can remove the previous listener before adding a new one.
     */
    private TabLayout.BaseOnTabSelectedListener tabSelectedListener;

    /**
     * Optional intent extras that fill the header before the fetch returns.
     */
    private String employeeName;
    private String employeeBadge;
    private String employeeImageUrl;

    /**
     * ISO strings built by yearStart and yearEnd, or null for all time; every fetch uses them and
     * every posted ProfileEvent carries them.
     */
    private String periodStart;
    private String periodEnd;
    private StringProvider stringProvider;

    /**
     * Shows a progress dialog and fetches the profile for the current rank and period. On success
     * it stores and binds the result, then rebuilds the menu and pager. On failure it only
     * dismisses the dialog and shows a toast, leaving profile as it was. Binding to DESTROY stops
     * both callbacks once the activity is destroyed.
     */
    private void loadProfile() {
        ProgressDialog progressDialog = ViewUtils.createAndShowProgressDialog(this,stringProvider.getString("PleaseWait"));
        progressDialog.show();
        profileModelHandler.fetchProfile(rankPosition, periodStart, periodEnd)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        userProfileViewModel -> {


                            progressDialog.dismiss();
                            this.profile = userProfileViewModel;
                            bindProfile(userProfileViewModel);
                            invalidateOptionsMenu();
                            setUpAdapter();
                        },
                        error -> {
                            progressDialog.dismiss();
                            error.printStackTrace();
                            Toast.makeText(ProfileActivity.this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                        }
                );
    }

    /**
     * Same as loadProfile, except run is called after either outcome. After a failed fetch the
     * follow-up still runs, using whatever profile was held before (possibly null).
     */
    private void loadProfileThen(Runnable run) {
        ProgressDialog progressDialog = ViewUtils.createAndShowProgressDialog(this,stringProvider.getString("PleaseWait"));
        progressDialog.show();
        profileModelHandler.fetchProfile(rankPosition, periodStart, periodEnd)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        userProfileViewModel -> {
                            progressDialog.dismiss();
                            this.profile = userProfileViewModel;
                            bindProfile(userProfileViewModel);
                            invalidateOptionsMenu();
                            setUpAdapter();
                            run.run();
                        },
                        error -> {
                            progressDialog.dismiss();
                            error.printStackTrace();
                            Toast.makeText(ProfileActivity.this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                            run.run();
                        }
                );
    }

    /**
     * Gives an early header from the intent extras; bindProfile later overwrites the same views
     * with fetched data.
     */
    private void bindHeader() {
        mName.setText(employeeName);
        mJobTitle.setText(employeeBadge);
        ViewUtils.loadAvatarWithGlide(employeeName, employeeImageUrl, mProfilePicture);
    }

    /**
     * Starts from the current time and replaces fields, in the default time zone. The month is set
     * to 12 before the day is set to 31, because withDayOfMonth(31) throws on a month shorter than
     * 31 days. Milliseconds are not reset, so they keep the current instant's value.
     */
    private String yearEnd(int year) {
        return new DateTime().withYear(year).withMonthOfYear(12).withDayOfMonth(31).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).toString();
    }

    /**
     * The first instant of the given year, with every field down to milliseconds zeroed; it is the
     * lower bound paired with yearEnd.
     */
    private String yearStart(int year) {
        return new DateTime().withYear(year).withMonthOfYear(1).withDayOfMonth(1).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).toString();
    }

    /**
     * Reads the config on an IO thread and handles the result on the main thread, recording
     * isSkills before calling run. On error the stack trace is only printed and run is never
     * called, so onResume's profile fetch does not happen.
     */
    private void checkSkillsAvailability(Runnable run) {
        subscription = RecognitionProvider.getInstance(this).
                getRecognitionConfig2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recognitionConfigItem -> {
                    hasSkills = recognitionConfigItem.isSkills();
                    run.run();
                }, Throwable::printStackTrace);
    }

    /**
     * Returns early when the activity is finishing, so late results do not touch its views. The
     * text views get the view model's fields exactly as mapped below. The copy, dial, email and
     * contact actions use the same mapping: full name as the phone number, display name as the
     * email.
     */
    private void bindProfile(UserProfileViewModel userProfileViewModel) {
        if (isFinishing()) return;
        mLoading.setVisibility(View.GONE);

        this.profile = userProfileViewModel;

        ActivityCompat.invalidateOptionsMenu(this);

        mName.setText(this.profile.getLocation());
        mJobTitle.setText(this.profile.getCompanyName());
        mUserEmail.setText(this.profile.getDisplayName());
        mUserPhone.setText(this.profile.getFullName());
        mRecognitionReceived.setText(String.valueOf(this.profile.getFollowingCount()));
        mRecognitionGiven.setText(String.valueOf(this.profile.getFollowerCount()));


        // For other users the edit button is hidden and the chat and other buttons appear. For the
        // current user only the edit button is set, so chat and other keep their layout
        // visibility.
        if (!profileModelHandler.isCurrentUser(this.profile.getLevel())){
            mEditProfileView.setVisibility(View.INVISIBLE);
            mOtherView.setVisibility(View.VISIBLE);
            mChatView.setVisibility(View.VISIBLE);
        }
        else{
            mEditProfileView.setVisibility(View.VISIBLE);
        }

        ViewUtils.loadAvatarWithGlide(this.profile.getLocation(),this.profile.getPhotoUrl(), mProfilePicture);

        // The cover is loaded twice, into the visible cover and into mFakeCoverPicture, each with
        // the default group cover as placeholder and error image.
        RequestCreator coverRequest = Picasso.get().load(this.profile.getCoverUrl());
        coverRequest.error(R.drawable.ic_default_group_cover);
        coverRequest.placeholder(R.drawable.ic_default_group_cover);
        coverRequest.into(mCoverProfile);

        RequestCreator fakeCoverRequest = Picasso.get().load(this.profile.getCoverUrl());
        fakeCoverRequest.error(R.drawable.ic_default_group_cover);
        fakeCoverRequest.placeholder(R.drawable.ic_default_group_cover);
        fakeCoverRequest.into(mFakeCoverPicture);


    }


    private void copyToClipboard(CharSequence key, CharSequence value) {
        Utils.copyToClipboard(this, key, value);
        Toast.makeText(this, stringProvider.getString("CopyToClipboardDone"), Toast.LENGTH_SHORT).show();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void copyEmail() {
        copyToClipboard("Email", profile.getDisplayName());
    }

    /**
     * With no profile yet, this triggers loadProfile instead, and loadProfile's success calls back
     * here. The offscreen limit equals the page count (3 or 2), so every page stays alive. Both
     * tab colors read the "primaryColor" preference with a string-resource fallback, and
     * Color.parseColor throws IllegalArgumentException on a malformed value.
     */
    private void setUpAdapter() {
        if (profile != null) {
            mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
            mViewPager.setPageMargin((int) getResources().getDimension(R.dimen.view_pager_seperator_width));
            if (hasSkills)
                mViewPager.setOffscreenPageLimit(3);
            else
                mViewPager.setOffscreenPageLimit(2);
            mTabs.setupWithViewPager(mViewPager);
            mTabs.setSelectedTabIndicatorColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
            mTabs.setTabTextColors(getResources().getColor(R.color.secondary_feed_gray),
                    Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
            // The pager is rebuilt after every fetch; removing the old listener first keeps only
            // one selection listener attached.
            if (tabSelectedListener != null) mTabs.removeOnTabSelectedListener(tabSelectedListener);
            tabSelectedListener = new TabLayout.BaseOnTabSelectedListener() {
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
            };
            mTabs.addOnTabSelectedListener(tabSelectedListener);
        } else {
            loadProfile();
        }
    }

    private void copyPhone() {
        copyToClipboard("Phone Number", profile.getFullName());
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call is placed and no
     * call permission is needed.
     */
    private void dialPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + profile.getFullName()));
        startActivity(intent);
    }

    /**
     * ACTION_SENDTO with a mailto URI offers only apps that handle email; the chooser title is
     * formatted with the address.
     */
    private void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + profile.getDisplayName()));
        startActivity(Intent.createChooser(emailIntent, String.format(stringProvider.getString("EmailToAndroid"), profile.getDisplayName())));


    }

    /**
     * Callback from the phone dialog: 0 dials, 1 copies, and any other position is logged.
     */
    @Override
    public void onActionChosen2(int actionPosition) {
        switch (actionPosition) {
            case 0:
                dialPhone();
                break;
            case 1:
                copyPhone();
                break;
            default:
                AppLogger.INSTANCE.logWarning(TAG, String.format("Unrecognized phone action : %s", actionPosition));
        }
    }

    /**
     * Opens the contacts insert screen prefilled from the profile. Request code 1 lets
     * onActivityResult show a toast when the contact is saved.
     */
    void addContact() {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);

        intent.putExtra(ContactsContract.Intents.Insert.NAME, profile.getLocation())
                .putExtra(ContactsContract.Intents.Insert.PHONE, profile.getFullName())
                .putExtra(ContactsContract.Intents.Insert.EMAIL, profile.getDisplayName())

                .putExtra("finishActivityOnSaveCompleted", true); // the contacts editor's key; the SDK names no constant for it
        startActivityForResult(intent, 1);
    }

    /**
     * Request code 0 makes onActivityResult reload the profile on return, whatever the result
     * code.
     */
    @OnClick
    void editProfile() {
        startActivityForResult(new Intent(this, EditProfileActivity.class), 0);
    }

    // When opened from a notification, rebuild the task with the main screen instead of just closing.
    @Override
    public void finish() {
        // onCreate's early finish() for a bad rank runs before fromNotification is read, so it
        // always reaches super.finish. In the notification branch this activity is not finished
        // here; startActivities launches the main screen with its parent stack.
        if (fromNotification) {
            Intent upIntent = MainActivity.Companion.createIntent(this);
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
            taskStackBuilder.addNextIntentWithParentStack(upIntent);
            taskStackBuilder.startActivities();
        } else {
            super.finish();
        }

    }

    /**
     * Only a permanent denial ("don't ask again") opens the app settings dialog; other denials do
     * nothing.
     */
    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Code 0 comes back from edit profile and settings and always reloads. Code 1 is the contact
     * insert, and a non-OK result there is logged with the same unhandled-code text as the default
     * case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                loadProfile();
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK)
                    Toast.makeText(this, stringProvider.getString("ContactIsSaved"), Toast.LENGTH_SHORT).show();
                else
                    AppLogger.INSTANCE.logWarning(TAG, String.format("Unhandled requestCode : %s", requestCode));
                break;
            default:
                AppLogger.INSTANCE.logWarning(TAG, String.format("Unhandled requestCode : %s", requestCode));
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the finish override so both the back key and toolbar home rebuild the main task
        // when opened from a notification.
        if (fromNotification) {
            Intent upIntent = MainActivity.Companion.createIntent(this);
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
            taskStackBuilder.addNextIntentWithParentStack(upIntent);
            taskStackBuilder.startActivities();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before anything touches a bound view, and stringProvider must
        // be set before setTitle and every later string lookup.
        super.onCreate(savedInstanceState);
        profileModelHandler = new ProfileModelHandler(this);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        showHomeUpButton();
        stringProvider = StringProvider.getInstance();
        setTitle(stringProvider.getString("MoreProfileButtonTitle"));

        rankPosition = getIntent().getStringExtra("employeeRankPosition");
        // A null or non-positive rank closes the screen at once; a non-numeric value makes
        // parseInt throw NumberFormatException here.
        if (rankPosition == null || Integer.parseInt(rankPosition) <= 0) {
            finish();
            return;
        }

        fromNotification = getIntent().getBooleanExtra("sourceNotification", false);

        boolean hasData = false;
        // Header extras are read only when the "employeeName" key is present; the loading
        // indicator is then hidden early, since the header is already filled.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("employeeName")) {
                hasData = true;
                employeeName = getIntent().getStringExtra("employeeName");
                employeeBadge = getIntent().getStringExtra("employeeBadge");
                employeeImageUrl = getIntent().getStringExtra("employeeImageUrl");
            }
        }

        if (hasData) {
            bindHeader();
            mLoading.setVisibility(View.GONE);
        }


        // Subscribing here means filter events are received for the whole life of the activity,
        // including while it is paused.
        subscribeProfileFilter();
        textViewPeriod.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu appears only for the current user and only after a profile is loaded;
        // invalidateOptionsMenu after each fetch re-runs this check.
        if (profile == null) return super.onCreateOptionsMenu(menu);
        if (profileModelHandler.isCurrentUser(profile.getLevel())) {
            getMenuInflater().inflate(R.menu.fragment_profile, menu);
            menu.findItem(R.id.action_settings).setTitle(stringProvider.getString("Settings"));
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes only the config subscription; fetches and the filter subscription end through
        // their DESTROY binding.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Goes through onBackPressed so the notification path also applies to the toolbar home
            // button.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_settings:
                // The current-user check is repeated here; request code 0 reloads the profile when
                // settings returns.
                if (profile != null && profileModelHandler.isCurrentUser(profile.getLevel())) {
                    startActivityForResult(new Intent(this, SettingsActivity.class), 0);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions lets @AfterPermissionGranted(100) re-run phoneClick once
        // granted and routes denials to onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        // Refetches only when the label equals the all-time text, ignoring case. After a year has
        // been chosen, resuming does not refetch. The chain is config, then profile, then a
        // ProfileEvent post.
        if (textViewPeriod.getText().toString().equalsIgnoreCase(stringProvider.getString("All Time"))) {
            periodStart = null;
            periodEnd = null;
            checkSkillsAvailability(() -> {
                loadProfileThen(() -> RxBus.getInstance().post(new ProfileEvent(profile, periodStart, periodEnd)));
            });
        }
        super.onResume();
    }

    @OnClick
    void otherClick() {
        // Dereferences profile without a check, so it depends on a completed fetch.
        ProfileOtherActionsDialogFragment.ForActivity.newInstance(profile.getDisplayName())
                .show(getSupportFragmentManager(), "ProfileOtherActionsDialogFragment");
    }

    @AfterPermissionGranted(100)
    void phoneClick() {
        // On Marshmallow and later, a missing READ_PHONE_STATE permission is requested with code
        // 100 and this method returns; the annotation calls it again after the grant.
        if (AppUtils.isAtLeastMarshmallow() && !EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
            EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionCall"), 100, Manifest.permission.READ_PHONE_STATE);
            return;
        }
        // The phone dialog is shown only for other users' profiles.
        if (profile != null && !profileModelHandler.isCurrentUser(profile.getLevel())) {
            PhoneActionsDialogFragment.ForActivity.newInstance(profile.getFullName()).show(getSupportFragmentManager(), "phoneActionsDialog");
        }
    }

    @OnClick
    void chatClick() {
    }

    @OnClick
    void editFilter() {

    }

    @OnClick(R.id.profile_picture)
    void profilePictureClick(View view) {
        // Opens the picture viewer only when a photo URL exists, passing username, location and
        // company name.
        if (profile != null && profile.getPhotoUrl() != null)
            PictureViewActivity.startWithTransition(this, view,
                    profile.getUsername(), profile.getLocation(), profile.getCompanyName());
    }

    @Override
    public void onItemSelected(int actionPosition) {
        // Callback from the other-actions dialog: 0 phone, 1 email, 2 add contact; other positions
        // are ignored without a log.
        switch (actionPosition) {
            case 0:
                phoneClick();
                break;
            case 1:
                showEmailActions();
                break;
            case 2:
                addContact();
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void onFragmentAttached(ScrollableListener scrollableListener, int i) {

    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {

    }

    @Override
    public void onFragmentDetached(ScrollableListener scrollableListener, int i) {

    }

    @Override
    public boolean onLayoutTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    void showEmailActions() {
        // The email dialog is shown only for a loaded profile that is not the current user's.
        if (profile != null && !profileModelHandler.isCurrentUser(profile.getLevel())) {
            EmailActionsDialogFragment.ForActivity.newInstance(profile.getDisplayName()).show(getSupportFragmentManager(), "emailActionsDialog");
        }
    }

    @Override
    public void onActionChosen(int actionPosition) {
        // Callback from the email dialog: 0 sends, 1 copies, anything else is logged.
        switch (actionPosition) {
            case 0:
                sendEmail();
                break;
            case 1:
                copyEmail();
                break;
            default:
                AppLogger.INSTANCE.logWarning(TAG, String.format("Unrecognized email action : %s", actionPosition));
        }
    }

    public void subscribeProfileFilter() {
        // Receives every bus event but acts only on a ProfileFilterEvent whose getEnabled() is
        // false. The query becomes the period label. Text equal to the all-time string clears both
        // bounds. Otherwise it must be a year number: a four-digit year sets periodStart to its
        // first instant and periodEnd to its last second. Any other text makes parseInt throw,
        // which RxJava routes to the error handler, ending this subscription.
        RxBus.getInstance()
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> {
                    if (event instanceof ProfileFilterEvent) {
                        ProfileFilterEvent profileFilterEvent = (ProfileFilterEvent) event;
                        if (!profileFilterEvent.getEnabled()) {
                            String query = profileFilterEvent.getQuery();
                            textViewPeriod.setText(query);

                            // A null query leaves the previous bounds in place, but the reload
                            // below still runs.
                            if (query != null) {
                                if (query.equals(stringProvider.getString("All Time"))) {
                                    periodStart = null;
                                    periodEnd = null;
                                } else {
                                    periodStart = yearStart(Integer.parseInt(query));
                                    periodEnd = yearEnd(Integer.parseInt(query));
                                }
                            }

                            // The ProfileEvent posted here also comes back through this bus
                            // subscription, where the instanceof check skips it.
                            loadProfileThen(() -> RxBus.getInstance().post(new ProfileEvent(profile, periodStart, periodEnd)));
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Builds pages from hasSkills at call time, with Skills first only when it is true. A position
     * outside the range gets an empty title and a null fragment. Each fragment is created with its
     * own position index.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            if (hasSkills) return 3;
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            if (hasSkills) {
                if (position == 0) return stringProvider.getString("Skills");
                if (position == 1) return stringProvider.getString("Values");
                if (position == 2) return stringProvider.getString("Activities");
            } else {
                if (position == 0) return stringProvider.getString("Values");
                if (position == 1) return stringProvider.getString("Activities");
            }
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            if (hasSkills) {
                if (position == 0) return SkillsFragment.newInstance(position);
                if (position == 1) return ValuesFragment.newInstance(position);
                if (position == 2) return ActivitiesFragment.newInstance(position);
            } else {
                if (position == 0) return ValuesFragment.newInstance(position);
                if (position == 1) return ActivitiesFragment.newInstance(position);
            }
            return null;
        }
    }

}
