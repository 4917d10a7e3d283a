/*
 * Lets the user finish sharing a feeling. It reads the chosen feeling type, reason and flags from
 * the launching intent, loads the feeling type and its stickers through ShareFeelingModelHandler,
 * and shows them in a header and a sticker grid. The sticker comes either from the feeling type's
 * default or from a tap in the grid, and the Share action in the menu posts everything through the
 * model handler. Every subscription is bound to the DESTROY event, so results stop arriving once
 * the activity is gone. The submitting flag blocks repeat posts and back presses while a post
 * runs, and after success the activity broadcasts a refresh and rebuilds the back stack.
 */
package co.norrilin.android.ui.feeling;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;
import androidx.core.view.MenuItemCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import co.norrilin.android.modelhandler.ShareFeelingModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.widget.progress.LoadToastDialog;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.FeelingStickerViewModel;
import co.norrilin.android.viewmodel.FeelingTypeViewModel;
import co.norrilin.culture.fsconnect.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class ShareFeelingActivity extends BaseActivity {
    private static final String logTag = ShareFeelingActivity.class.getSimpleName();

    @BindView(R.id.feeling_header)
    LinearLayout mFeelingHeader;
    @BindView(R.id.feeling_icon)
    ImageView mFeelingIcon;
    @BindView(R.id.feeling_name)
    TextView mFeelingName;
    @BindView(R.id.sticker_grid)
    GridView mStickerGrid;
    @BindView(R.id.reason_text)
    TextView mReasonText;
    @BindView(R.id.text_view_group_name)
    TextView mGroupNameText;
    @BindView(R.id.progress_bar)
    RelativeLayout mProgressDialogLayout;

    /**
     * Set by populateStickers once the sticker list arrives; until then the grid has no adapter
     * and no items to tap.
     */
    private StickerGridAdapter stickerAdapter;

    private String feelingTypeText;
    private String feelingTypeId;
    private String feelingReason;
    /**
     * The sticker to post, set by a grid tap or preset from the feeling type's default sticker in
     * bindFeelingType; submitFeeling refuses to post while it is null.
     */
    private Sticker selectedSticker;
    /**
     * True from the start of a post until it fails; it stays true after success, so neither back
     * nor Share works while the delayed navigation runs.
     */
    private boolean submitting = false;
    /**
     * True when the intent carries no feelingReasonId, so the reason text was typed rather than
     * picked from a list.
     */
    private boolean customReason = false;
    /**
     * Only a grid tap sets this, so a post that keeps the default sticker from bindFeelingType
     * sends false.
     */
    private boolean stickerSelected = false;
    private boolean postFromHome = false;
    private boolean anonymous = false;
    private String analyticFrom;

    private ShareFeelingModelHandler modelHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_feeling);
        // initializing model handler and view inject
        this.modelHandler = new ShareFeelingModelHandler(this);
        ButterKnife.bind(this);
        // setting up fields
        setTitle(stringProvider.getString("CustomizeShare"));
        this.feelingReason = getIntent().getExtras().getString("feelingReason");
        // Only a missing or null reason id marks the reason as custom; any other value, even an
        // empty string, counts as picked.
        if (getIntent().getExtras().getString("feelingReasonId", null) == null) {
            this.customReason = true;
        }
        this.feelingTypeText = getIntent().getExtras().getString("feelingTypeText", "");
        this.feelingTypeId = getIntent().getExtras().getString("feelingTypeId");
        // The remaining flags are read after the load starts, which is fine because only
        // submitFeeling uses them and that needs a later tap.
        this.loadFeelingType(feelingTypeId);
        this.postFromHome = getIntent().getExtras().getBoolean("postFromHome", false);
        this.anonymous = getIntent().getExtras().getBoolean("anonymous", false);
        // The analytics source defaults to "direct" when the launcher gives none.
        this.analyticFrom = getIntent().getExtras().getString("analyticFrom", "direct");
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_textview, menu);
        final TextView leadTextView = (TextView) MenuItemCompat.getActionView(menu.findItem(R.id.action_textview));
        leadTextView.setText(stringProvider.getString("Share"));
        // The Share label uses the saved primaryColor preference and falls back to the app's
        // primary_color resource.
        leadTextView.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        leadTextView.setOnClickListener(v -> submitFeeling());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // While a post is running, back presses are swallowed, so the user cannot leave mid-post.
        if (!submitting) {
            setResult(Activity.RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    @OnItemClick
    protected void onStickerClick(int position) {
        // The position indexes the adapter's list directly, since the grid shows the adapter's
        // items in order.
        selectedSticker = stickerAdapter.getItem(position);
        Picasso request = Picasso.get();
        RequestCreator requestCreator = request.load(selectedSticker.getImageUrl());
        // Resizing to a square and then center-cropping fills the icon area without distortion.
        requestCreator.resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels());
        requestCreator.centerCrop();
        requestCreator.into(mFeelingIcon);
        stickerSelected = true;
    }

    private void populateStickers(ArrayList<FeelingStickerViewModel> stickerViewModels) {
        List<Sticker> stickers = new ArrayList();
        for (FeelingStickerViewModel stickerViewModel : stickerViewModels) {
            // Each view model's name becomes the sticker's image URL, which both the grid and
            // onStickerClick load with Picasso.
            stickers.add(new Sticker(1, stickerViewModel.getId(), stickerViewModel.getName()));
        }
        this.stickerAdapter = new StickerGridAdapter(this, stickers);
        mStickerGrid.setAdapter(stickerAdapter);
    }

    private void submitFeeling() {
        // Guards against a second tap on Share while a post is already running.
        if (submitting) {
            return;
        }
        if (null == selectedSticker) {
            Toast.makeText(this,
                    stringProvider.getString("SelectSticker"),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the request starts so that any further tap during the request returns at
        // once.
        submitting = true;
        final LoadToastDialog progressDialog = LoadToastDialog.Companion.create(this,
                stringProvider.getString("MessageSubmitting") + "...");
        progressDialog.show();
        // The emitted value is ignored. On success the dialog shows its success state, and the
        // dialog's callback then runs onFeelingShared.
        modelHandler.postFeeling(
                feelingTypeId,
                feelingReason,
                selectedSticker.getStickerId(),
                feelingTypeText,
                customReason,
                stickerSelected,
                postFromHome,
                anonymous,
                analyticFrom)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(ignore -> progressDialog.showSuccess(new Runnable() {
                    @Override
                    public void run() {
                        onFeelingShared();
                    }
                }), e -> {
                    // On failure the dialog plays its failure state, and onSubmitError clears
                    // submitting so the user can retry.
                    progressDialog.playFailure();
                    onSubmitError(e);
                });
    }

    private void onSubmitError(Throwable e) {
        // Resetting the flag here is what enables Share and back again after a failed post.
        submitting = false;
        AppLogger.instance.logDebug(logTag, "Failed submitting feeling");
        Toast.makeText(this,
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    private void loadFeelingType(final String feelingTypeId) {
        // The group name comes straight from the handler, so it shows before the feeling type has
        // loaded.
        this.mGroupNameText.setText(modelHandler.getGroupName());
        this.modelHandler.getFeelingById(feelingTypeId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(feelingTypeViewModel -> {
                    // Skips binding if the activity is already finishing, for example when the
                    // user left before the load completed.
                    if (!ShareFeelingActivity.this.isFinishing()) {
                        ShareFeelingActivity.this.bindFeelingType(feelingTypeViewModel);
                    }
                }, e -> {
                    // A failure only logs and shows a toast; the header stays empty, and no
                    // stickers load because loadReasons runs only from bindFeelingType.
                    e.printStackTrace();
                    Toast.makeText(this,
                            stringProvider.getString("MessageSometingWrong"),
                            Toast.LENGTH_SHORT).show();
                    AppLogger.instance.logDebug(logTag,
                            "Failed getting feeling notificationType");
                });
    }

    private void bindFeelingType(FeelingTypeViewModel feelingTypeViewModel) {
        // Sticker loading waits until the feeling type is known because it needs the type's id.
        this.loadReasons(feelingTypeViewModel);
        // The rounded shape is set first so that getBackground returns a GradientDrawable for the
        // cast. The value from getIconUrl is then read as a hex colour, so "FFAA00" becomes
        // "#FFAA00".
        this.mFeelingHeader.setBackgroundResource(R.drawable.shape_feeling_rounded);
        ((GradientDrawable) this.mFeelingHeader.getBackground())
                .setColor(Color.parseColor("#" + feelingTypeViewModel.getIconUrl()));
        this.mFeelingName.setText(feelingTypeViewModel.getName().toUpperCase());

        // A default sticker preselects both the icon and selectedSticker, so the user can share
        // without tapping the grid; a later tap replaces it.
        if (feelingTypeViewModel.getSticker() != null) {
            Picasso request = Picasso.get();
            RequestCreator requestCreator = request.load(feelingTypeViewModel.getSticker().getName());
            requestCreator.resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels());
            requestCreator.centerCrop();
            requestCreator.into(mFeelingIcon);
            this.selectedSticker = new Sticker(1, feelingTypeViewModel.getSticker().getId(),
                    feelingTypeViewModel.getSticker().getName());
        }

        // reasons
        this.mReasonText.setText(this.feelingReason);
    }

    private void loadReasons(FeelingTypeViewModel feelingTypeViewModel) {
        // Fetches the stickers for the type's id and hands them to populateStickers; on failure
        // the grid stays empty and a toast is shown.
        this.modelHandler.getFeelingStickers(feelingTypeViewModel.getId())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(stickerViewModels -> populateStickers(stickerViewModels), e -> {
                    e.printStackTrace();
                    Toast.makeText(this,
                            stringProvider.getString("MessageSometingWrong"),
                            Toast.LENGTH_SHORT).show();
                    AppLogger.instance.logDebug(logTag, "Failed getting feeling reasons");
                });
    }

    /**
     * Shows the FeelingShared toast, then after 500 ms broadcasts a refresh and launches a fresh
     * back stack.
     */
    final void onFeelingShared() {
        Toast.makeText(this,
                stringProvider.getString("FeelingShared"),
                Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(() -> {
            // Notify activities that they should refresh
            Intent intent = new Intent("co.norrilin.android.intent.action.FEELING_UPDATED");
            // This is a local broadcast, so only receivers registered in this app's process for
            // the same action receive it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            // Navigate user to appropriate screen
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // MainActivity is always at the bottom of the stack; startActivities puts the last
            // added intent on top, so backing out of a feed returns to main.
            stackBuilder.addNextIntent(MainActivity.Companion.createIntent(this));
            // A group id of -2 adds nothing beyond MainActivity, -1 adds the general feed, and any
            // other value opens the detail screen for that group id.
            if (modelHandler.getGroupId() != -2) {
                if (modelHandler.getGroupId() == -1) {
                    stackBuilder.addNextIntent(GeneralFeedV2Activity.Companion.createIntent(this, true, null));
                } else {
                    stackBuilder.addNextIntent(GroupDetailV2Activity.Companion.newIntent(
                            this,
                            modelHandler.getGroupId(),
                            false,
                            null
                    ));
                }
            }
            stackBuilder.startActivities();
        }, 500);
    }
}
