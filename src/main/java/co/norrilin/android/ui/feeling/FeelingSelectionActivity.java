/*
 * Lists the available feeling types as coloured, tappable rows and drives the first steps of
 * sharing a feeling. Tapping a row records the chosen type and starts PickReasonActivity with
 * request code 0; an OK result from it opens ShareFeelingActivity with the reason, the chosen
 * type, the anonymous flag and the analytics source. When the intent asks for group selection,
 * SelectGroupActivity is started first with request code 1: cancelling it finishes this screen,
 * and an OK result sets the anonymous flag. Only the chosen type id survives a
 * saved-instance-state round trip.
 */
package co.norrilin.android.ui.feeling;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.modelhandler.FeelingSelectionModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.selection.SelectGroupActivity;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.viewmodel.FeelingTypeViewModel;
import co.norrilin.culture.fsconnect.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;

public class FeelingSelectionActivity extends BaseActivity {

    /**
     * Created in onCreate before loadFeelings uses it.
     */
    private FeelingSelectionModelHandler modelHandler;

    /**
     * Set when a row is tapped and restored from saved state in onCreate; feelingTypeText is not
     * saved, so after recreation it stays null until another row is tapped.
     */
    private String feelingTypeId;

    private String feelingTypeText;

    /**
     * Read from the "sourceNotification" extra; it changes what onBackPressed does.
     */
    private boolean fromNotification;

    @BindView(R.id.container)
    LinearLayout mLayoutContainer;

    /**
     * True only when group selection returned id -2; it stays false if that step never ran.
     */
    private boolean anonymous;

    /**
     * Defaults to "direct" when the intent has extras without this key, and stays null when the
     * intent has no extras at all.
     */
    private String analyticFrom;

    /**
     * The chosen id and name are stored before PickReasonActivity starts, because openShareFeeling
     * reads them back when that activity returns under request code 0. The sticker extra is null
     * when the type has no sticker.
     */
    private void bindFeelingClick(View view, FeelingTypeViewModel feelingTypeViewModel) {
        view.setOnClickListener(v -> {
            setFeelingTypeId(String.valueOf(feelingTypeViewModel.getId()));
            setFeelingTypeText(feelingTypeViewModel.getName());
            Intent intent = new Intent(FeelingSelectionActivity.this, PickReasonActivity.class);
            intent.putExtra("feelingId", String.valueOf(feelingTypeViewModel.getId()));
            intent.putExtra("sticker", feelingTypeViewModel.getSticker() != null ? feelingTypeViewModel.getSticker().getUrl() : null);
            FeelingSelectionActivity.this.startActivityForResult(intent, 0);
        });
    }

    /**
     * Full size with weight 1, so the rows split the container's space equally along its
     * orientation.
     */
    private LinearLayout.LayoutParams createRowLayoutParams() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
    }

    /**
     * colorHex is a hex colour without the leading '#'. For "FF8800", the pressed state is
     * "#AAFF8800" (alpha 0xAA, about two thirds opaque) and the normal state is "#FF8800". The
     * pressed state is added first because the empty state set matches every state and would
     * otherwise always win. Color.parseColor throws on text it cannot parse.
     */
    private StateListDrawable createIconBackground(String colorHex) {
        StateListDrawable drawable = new StateListDrawable();

        GradientDrawable pressedShape = new GradientDrawable();
        pressedShape.setColor(Color.parseColor("#AA" + colorHex));
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressedShape);

        GradientDrawable normalShape = new GradientDrawable();
        normalShape.setColor(Color.parseColor("#" + colorHex));
        drawable.addState(new int[]{}, normalShape);
        return drawable;
    }


    private void showFeelings(ArrayList<FeelingTypeViewModel> feelingTypeViewModelList) {
        // Clearing first means a repeated call replaces the rows instead of appending to them.
        mLayoutContainer.removeAllViews();

        for (FeelingTypeViewModel feelingTypeViewModel : feelingTypeViewModelList) {
            // Inflated without a parent, so the row's layout params are set explicitly on the next
            // line.
            View row = LayoutInflater.from(this).inflate(R.layout.row_feeling_composer, null);
            row.setLayoutParams(createRowLayoutParams());
            TextView text = row.findViewById(R.id.feeling_name);
            ImageView sticker = row.findViewById(R.id.feeling_icon);
            // The value of getIconUrl is used directly as the hex colour string.
            row.setBackground(createIconBackground(feelingTypeViewModel.getIconUrl()));
            text.setText(feelingTypeViewModel.getName());

            // Without a sticker, the icon keeps whatever the row layout defines.
            if (feelingTypeViewModel.getSticker() != null) {
                RequestCreator requestCreator = Picasso.get().load(feelingTypeViewModel.getSticker().getUrl());
                // Picasso's centerCrop needs a target size, so the image is first resized to a
                // square of ImageTransform.getMaxPixels() on each side.
                requestCreator.resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels());
                requestCreator.centerCrop();
                requestCreator.into(sticker);
            }
            bindFeelingClick(row, feelingTypeViewModel);
            mLayoutContainer.addView(row);
        }
    }

    private void loadFeelings() {
        // Bound to DESTROY, so neither callback runs after the activity is destroyed. On error,
        // the container keeps its previous rows and a toast is shown.
        modelHandler.getFeelingTypes()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::showFeelings, error -> {
                    error.printStackTrace();
                    Toast.makeText(this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * data carries PickReasonActivity's result under "reasonId" and "reasonText"; the feeling type
     * comes from the fields set when the row was tapped.
     */
    private void openShareFeeling(Bundle data) {
        String reasonId = data.getString("reasonId");
        String reason = data.getString("reasonText");
        Intent shareActivityIntent = new Intent(FeelingSelectionActivity.this, ShareFeelingActivity.class);
        shareActivityIntent.putExtra("feelingReasonId", reasonId);
        shareActivityIntent.putExtra("feelingReason", reason);
        shareActivityIntent.putExtra("feelingTypeId", getFeelingTypeId());
        shareActivityIntent.putExtra("feelingTypeText", getFeelingTypeText());
        shareActivityIntent.putExtra("analyticFrom", analyticFrom);
        shareActivityIntent.putExtra("anonymous", anonymous);
        // Tells the share screen whether this flow began with group selection.
        shareActivityIntent.putExtra("postFromHome", getIntent().getBooleanExtra("EXTRA_SELECT_GROUP", false));
        startActivity(shareActivityIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // Request 0 is the reason picker started from a row tap; request 1 is the group
            // selection started in onCreate.
            switch (requestCode) {
                // When user selects a reason to share feeling for.
                case 0:
                    openShareFeeling(data.getExtras());
                    break;
                case 1:
                    // When the extra is absent, -9 is used, which leaves anonymous false; only -2
                    // sets it.
                    int postAsGroupId = data.getExtras().getInt("EXTRA_GROUP_ID", -9);
                    anonymous = postAsGroupId == -2;
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Cancelling group selection closes this screen; cancelling the reason picker leaves
            // it open on the feeling list.
            switch (requestCode) {
                case 1:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (fromNotification) {
            // Coming from a notification, back starts MainActivity together with its parent stack
            // instead of the default back action; this activity is not finished here.
            Intent feedActivityIntent = MainActivity.Companion.createIntent(FeelingSelectionActivity.this);
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(feedActivityIntent)
                    .startActivities();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeling_selection);

        modelHandler = new FeelingSelectionModelHandler(this);

        ButterKnife.bind(this);

        setTitle(StringProvider.getInstance().getString("HowAreYouFeeling"));

        fromNotification = getIntent().getBooleanExtra("sourceNotification", false);

        getIntent().getBooleanExtra("showAllGroup", false);

        // Group selection is launched before the feelings load, so both run at once and the loaded
        // list sits under the group picker.
        if (getIntent().getBooleanExtra("EXTRA_SELECT_GROUP", false)) {
            Intent groupSelectionIntent = new Intent(this, SelectGroupActivity.class);
            startActivityForResult(groupSelectionIntent, 1);
        }

        loadFeelings();

        // Only the type id is restored; the name and the anonymous flag start over.
        if (savedInstanceState != null) {
            feelingTypeId = savedInstanceState.getString("OUT_FEELING_TYPE_SELECTED");
        }

        if (getIntent().getExtras() != null ) {
            analyticFrom = getIntent().getExtras().getString("analyticFrom", "direct");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so the id is in the bundle the framework stores.
        outState.putString("OUT_FEELING_TYPE_SELECTED", feelingTypeId);
        super.onSaveInstanceState(outState);
    }

    public String getFeelingTypeId() {
        return feelingTypeId;
    }

    public String getFeelingTypeText() {
        return feelingTypeText;
    }

    public void setFeelingTypeId(String feelingTypeId) {
        this.feelingTypeId = feelingTypeId;
    }

    public void setFeelingTypeText(String feelingTypeText) {
        this.feelingTypeText = feelingTypeText;
    }
}
