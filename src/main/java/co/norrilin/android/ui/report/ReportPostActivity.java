/*
 * Lets the user report a post by picking one of three reasons, optionally adding a comment, and
 * submitting from a toolbar action. Tapping a reason row sets the 1-based selectedReason and its
 * text through OnTextClickListener, which also moves the checkmark. submitReport then sends
 * postId, that number and the comment through the model handler. Submitting is refused until a
 * reason is picked, and the screen finishes with RESULT_OK once the report call succeeds.
 */
package co.norrilin.android.ui.report;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.modelhandler.ReportPostModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.ProgressDialogFragment;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.android.ActivityEvent;

public class ReportPostActivity extends BaseActivity {

    private static final String TAG = ReportPostActivity.class.getSimpleName();

    @BindView(R.id.check1)
    ImageView check1;
    @BindView(R.id.check2)
    ImageView check2;
    @BindView(R.id.check3)
    ImageView check3;

    @BindView(R.id.text1)
    HappyTextView text1;
    @BindView(R.id.text2)
    HappyTextView text2;
    @BindView(R.id.text3)
    HappyTextView text3;

    @BindView(R.id.text_additional_comment)
    EditText textAdditionalComment;

    /**
     * Read from the launching intent's "postId" extra; null if the caller did not supply it.
     */
    private String postId;

    /**
     * 1-based: 0 before any row is tapped, then 1, 2 or 3, and sent to the server as is.
     */
    private int selectedReason;
    /**
     * Stays null until a row is tapped, which is what submitReport checks to block an empty
     * report.
     */
    private String reasonText;

    /**
     * Built when the class is first loaded, so the string provider must already be usable at that
     * point. Indexed by selectedReason - 1.
     */
    public static final String[] REASONS = new String[] {
            StringProvider.getInstance().getString("InappropriatePost"),
            StringProvider.getInstance().getString("OffensivePost"),
            StringProvider.getInstance().getString("This post is suspicious or spam"),
            StringProvider.getInstance().getString("OtherReasonPost")
    };

    private ReportPostModelHandler reportModelHandler;

    /**
     * One instance per row, with the row told apart by view id; tapping text2 gives selectedReason
     * 2 and reasonText REASONS[1].
     */
    private class OnTextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.text1:
                    selectedReason = 1;
                    break;
                case R.id.text2:
                    selectedReason = 2;
                    break;
                case R.id.text3:
                    selectedReason = 3;
                    break;
            }
            reasonText = REASONS[selectedReason - 1];
            updateCheckmarks(selectedReason);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_post);

        reportModelHandler = new ReportPostModelHandler(this);

        ButterKnife.bind(this);

        postId = getIntent().getStringExtra("postId");

        text1.setOnClickListener(new OnTextClickListener());
        text2.setOnClickListener(new OnTextClickListener());
        text3.setOnClickListener(new OnTextClickListener());

        // Each checkmark is tinted with the stored primary color or the resource default;
        // Color.parseColor throws if the stored string is not a valid color.
        check1.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        check2.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        check3.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

        ColorUtil.tintCursor(textAdditionalComment);
        // mutate() gives this field its own background drawable so the tint does not spread to
        // other views sharing the same drawable state.
        textAdditionalComment.getBackground().mutate().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_textview, menu);
        // The menu item's action view is a TextView that serves as the Submit button; its click
        // goes to submitReport.
        TextView tv = (TextView) MenuItemCompat.getActionView(menu.findItem(R.id.action_textview));
        tv.setText(stringProvider.getString("Submit"));
        tv.setOnClickListener(v -> submitReport());
        ColorUtil.applyPrimaryColorToText(tv);
        return true;
    }

    /**
     * Shows only the checkmark for the given 1-based index; any other value leaves all three as
     * they are.
     */
    void updateCheckmarks(int index) {
        switch (index) {
            case 1: {
                check1.setVisibility(View.VISIBLE);
                check2.setVisibility(View.GONE);
                check3.setVisibility(View.GONE);
            }

            break;
            case 2: {
                check1.setVisibility(View.GONE);
                check2.setVisibility(View.VISIBLE);
                check3.setVisibility(View.GONE);
            }

            break;
            case 3: {
                check1.setVisibility(View.GONE);
                check2.setVisibility(View.GONE);
                check3.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    private void submitReport() {
        // No reason picked yet: warn and send nothing, before any progress dialog is shown.
        if (TextUtils.isEmpty(reasonText)) {
            Toast.makeText(this, StringProvider.getInstance().getString("ReasonShouldNotEmpty"), Toast.LENGTH_LONG).show();
            return;
        }

        String title = stringProvider.getString("MessageSubmitting");
        ProgressDialogFragment dialog = ProgressDialogFragment.newInstance(title);
        // The tag lets the failure path find and dismiss this dialog later; on success it goes
        // away with the finishing activity.
        dialog.show(getSupportFragmentManager(), "reportToAdmin");

        // Bound to DESTROY so a late response does not touch a destroyed activity. Success reports
        // RESULT_OK and closes the screen; failure dismisses the dialog, tells the user and keeps
        // the screen open for another try.
        reportModelHandler.reportPost(postId, selectedReason, textAdditionalComment.getText().toString())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(channelViewModels -> {
                    Toast.makeText(getApplicationContext(), stringProvider.getString("MessageReportSent"), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                }, throwable -> {
                    ProgressDialogFragment.dismissDialog(getSupportFragmentManager(), "reportToAdmin");
                    throwable.printStackTrace();
                    Toast.makeText(getApplicationContext(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                    AppLogger.Companion.logDebug(TAG, "Failed sent report");
                });
    }
}
