/*
 * Changes an existing group's visibility, reusing the three-option layout of the create flow. Each
 * option shows a progress dialog and sends open, closed or private_group to
 * EditGroupVisibilityModelHandler.updateGroupVisibility; success shows a toast and finishes, and
 * failure closes the dialog and shows an error toast, leaving the screen open for another choice.
 * The three methods differ only in the value sent and in the context expression given to the
 * dialog.
 */
package co.norrilin.android.ui.group;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.OnClick;

import co.norrilin.android.modelhandler.group.EditGroupVisibilityModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.android.ActivityEvent;

public class EditGroupVisibilityActivity extends BaseActivity {

    /**
     * Created in onCreate; every option handler depends on it.
     */
    private EditGroupVisibilityModelHandler groupHandler;

    /**
     * Shared by the three handlers and replaced on every tap; each callback dismisses whatever
     * dialog the field holds when it runs, not necessarily the one its own tap opened.
     */
    private ProgressDialog progressDialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the create-visibility layout, so the binding class finds the same three frame
        // ids.
        setContentView(R.layout.activity_create_group_visibility);

        setTitle(stringProvider.getString("EditGroup"));
        getSupportActionBar().setSubtitle(stringProvider.getString("GroupType"));

        groupHandler = new EditGroupVisibilityModelHandler(this);
    }

    /**
     * Attached to frame_open_group by the binding class.
     */
    @OnClick void openGroup() {
        progressDialog =
            ViewUtils.createAndShowProgressDialog(this, stringProvider.getString("MessageSubmitting"));

        // bindUntilEvent ties the request to the activity until DESTROY.
        groupHandler.updateGroupVisibility("open")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(result -> {
                progressDialog.dismiss();

                Toast.makeText(EditGroupVisibilityActivity.this, stringProvider.getString("GroupInfoUpdated"),
                    Toast.LENGTH_SHORT).show();

                // Closes this screen and returns to the one that opened it.
                finish();
            }, error -> {
                progressDialog.dismiss();

                error.printStackTrace();
                // The error toast is short here, unlike the long one on the information screens.
                Toast.makeText(EditGroupVisibilityActivity.this,stringProvider.getString("MessageSometingWrong"),
                    Toast.LENGTH_SHORT).show();
            });
    }

    /**
     * Attached to frame_close_group; same flow as openGroup, sending closed.
     */
    @OnClick void closeGroup() {
        progressDialog =
            ViewUtils.createAndShowProgressDialog(EditGroupVisibilityActivity.this,
                stringProvider.getString("MessageSubmitting"));

        groupHandler.updateGroupVisibility("closed")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(result -> {
                progressDialog.dismiss();

                Toast.makeText(EditGroupVisibilityActivity.this, stringProvider.getString("GroupInfoUpdated"),
                    Toast.LENGTH_SHORT).show();

                finish();
            }, error -> {
                progressDialog.dismiss();

                error.printStackTrace();
                Toast.makeText(EditGroupVisibilityActivity.this,stringProvider.getString("MessageSometingWrong"),
                    Toast.LENGTH_SHORT).show();
            });
    }

    /**
     * Attached to frame_private_group; same flow, sending private_group.
     */
    @OnClick void privateGroup() {
        progressDialog =
            ViewUtils.createAndShowProgressDialog(EditGroupVisibilityActivity.this,
                stringProvider.getString("MessageSubmitting"));

        groupHandler.updateGroupVisibility("private_group")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(result -> {
                progressDialog.dismiss();

                Toast.makeText(EditGroupVisibilityActivity.this, stringProvider.getString("GroupInfoUpdated"),
                    Toast.LENGTH_SHORT).show();

                finish();
            }, error -> {
                progressDialog.dismiss();

                error.printStackTrace();
                Toast.makeText(EditGroupVisibilityActivity.this,stringProvider.getString("MessageSometingWrong"),
                    Toast.LENGTH_SHORT).show();
            });
    }
}
