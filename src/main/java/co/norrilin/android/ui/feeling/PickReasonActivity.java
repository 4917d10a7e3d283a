/*
 * Lets the user choose a reason for an already chosen feeling type and returns it to the caller.
 * The sticker URL from the intent is shown at once; the feeling type is then looked up by id,
 * which colours the screen, sets its name and fades the content in, and only then are that type's
 * reasons loaded as buttons, with an "other reason" row last. Picking a listed reason finishes
 * with RESULT_OK and the extras "reasonId" and "reasonText". The other row opens
 * WriteReasonActivity with request code 100, and its OK result is passed on under the same keys.
 * Back finishes with RESULT_CANCELED.
 */
package co.norrilin.android.ui.feeling;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.modelhandler.PickReasonModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.CommonContentShownAnimation;
import co.norrilin.android.ui.widget.font.HappyBoldTextView;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.FeelingReasonViewModel;
import co.norrilin.android.viewmodel.FeelingTypeViewModel;
import co.norrilin.culture.fsconnect.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class PickReasonActivity extends BaseActivity {

    private static final String TAG = PickReasonActivity.class.getSimpleName();

    @BindView(R.id.feeling_icon) ImageView mFeelingIcon;

    @BindView(R.id.feeling_name) HappyBoldTextView mFeelingName;

    @BindView(R.id.reason_container) LinearLayout mReasonContainer;

    @BindView(R.id.content) ScrollView mContent;

    @BindView(R.id.loading) ProgressBar mLoading;

    @BindView(R.id.root_content) RelativeLayout mRootContent;

    private PickReasonModelHandler modelHandler;
    /**
     * Set in bindFeeling; the "other reason" row reads its id, and that row is only added after
     * bindFeeling has run.
     */
    private FeelingTypeViewModel selectedFeeling;

    /**
     * Request code 100 is the one onActivityResult passes to returnReason.
     */
    private void addOtherReasonRow() {
        View row = LayoutInflater.from(this).inflate(R.layout.row_other_reason, null);
        Button button = row.findViewById(R.id.reason_name);
        button.setText(stringProvider.getString("OtherReason"));

        button.setOnClickListener(v -> {
            Intent writeReasonIntent = new Intent(PickReasonActivity.this, WriteReasonActivity.class);
            writeReasonIntent.putExtra("feelingType", String.valueOf(selectedFeeling.getId()));
            startActivityForResult(writeReasonIntent, 100);
        });

        mReasonContainer.addView(row);
    }

    /**
     * One button per reason, in list order, each finishing the screen with its id and title; the
     * other-reason row is always appended last, even for an empty list.
     */
    private void showReasons(List<FeelingReasonViewModel> reasonModelList) {
        mReasonContainer.removeAllViews();

        for (FeelingReasonViewModel model : reasonModelList) {
            View row = LayoutInflater.from(this).inflate(R.layout.row_reason, null);
            Button button = row.findViewById(R.id.reason_name);
            button.setText(model.getTitle());
            button.setOnClickListener(v -> {
                Intent data = new Intent();
                data.putExtra("reasonId", String.valueOf(model.getId()));
                data.putExtra("reasonText", model.getTitle());
                setResult(Activity.RESULT_OK, data);
                finish();
            });

            mReasonContainer.addView(row);
        }

        addOtherReasonRow();
    }

    /**
     * WriteReasonActivity's text arrives under "reasonIdText" and is returned under "reasonText",
     * so the caller reads the same keys as for a listed reason.
     */
    private void returnReason(Bundle data) {
        String reasonId = data.getString("reasonId");
        String reason = data.getString("reasonIdText");
        Intent result = new Intent();
        result.putExtra("reasonId", reasonId);
        result.putExtra("reasonText", reason);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    private void loadFeeling(String feelingId) {
        // Reasons load only after the feeling type is found. On failure, a message is shown and
        // the screen closes without a result.
        modelHandler.findFeelingType(feelingId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    bindFeeling(model);
                    loadReasons(model);
                }, error -> {
                    Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                    AppLogger.instance.logDebug(TAG, "Failed getting feeling notificationType");
                    finish();
                });
    }

    private void loadReasons(FeelingTypeViewModel model) {
        modelHandler.getFeelingReasons(model.getId())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(reasonModelList -> {
                    // Skips adding rows once the activity is finishing.
                    if (isFinishing()) return;
                    showReasons(reasonModelList);
                }, error -> {
                    // Unlike a failed feeling lookup, this keeps the screen open, with the feeling
                    // shown and no reason rows, not even the other-reason row.
                    Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                    AppLogger.instance.logDebug(TAG, "Failed getting feeling reasons");
                });
    }

    private void bindFeeling(FeelingTypeViewModel model) {
        selectedFeeling = model;
        // The value of getIconUrl is used as the hex colour string; Color.parseColor throws if it
        // does not parse.
        mRootContent.setBackgroundColor(Color.parseColor("#" + model.getIconUrl()));
        mFeelingName.setText(model.getName());
        showContent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from WriteReasonActivity is forwarded; a cancelled write leaves this
        // screen open.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 100:
                    returnReason(data.getExtras());
                    break;
            }

        }

    }

    @Override
    public void onBackPressed() {
        // Sets the cancelled result before super finishes the activity, so the caller sees
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_reason);

        modelHandler = new PickReasonModelHandler(this);

        ButterKnife.bind(this);

        setTitle(stringProvider.getString("PickAReason"));

        // Tints the spinner with the saved primary colour, falling back to the app's primary_color
        // resource when no preference is stored.
        mLoading.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);

        // The launching intent must carry extras; "feelingId" drives the lookup below.
        String feelingId = getIntent().getExtras().getString("feelingId");

        String sticker = getIntent().getExtras().getString("sticker");
        // The sticker URL is null when the chosen type has no sticker; Picasso then makes no
        // request and shows only the placeholder.
        RequestCreator requestCreator = Picasso.get().load(sticker);
        requestCreator.placeholder(R.drawable.ic_fallback_sticker);
        requestCreator.into(mFeelingIcon);
        loadFeeling(feelingId);
    }

    /**
     * Whether the content is shown.
     */
    protected boolean contentShown;

    /**
     * The cross-fade from the spinner to the content runs at most once per activity instance.
     */
    protected void showContent() {
        if (!contentShown) {
            contentShown = true;
            new CommonContentShownAnimation(this, mContent, mLoading).startCrossFade();
        }
    }
}
