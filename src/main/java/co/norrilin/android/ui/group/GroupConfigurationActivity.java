/*
 * Settings menu for one group with three entries: delete, edit information and edit visibility.
 * Delete calls GroupConfigurationModelHandler.deleteGroup and on success restarts the app at
 * MainActivity in a fresh task. The two edit entries open the name and visibility screens from the
 * v2 package, with the name screen prefilled from the group data that
 * EditGroupInformationModelHandler provides.
 */
package co.norrilin.android.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.OnClick;

import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.modelhandler.group.EditGroupInformationModelHandler;
import co.norrilin.android.modelhandler.group.GroupConfigurationModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.v2.ui.group.name.GroupNameV2Activity;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.android.ActivityEvent;

public class GroupConfigurationActivity extends BaseActivity {

    /**
     * Used only to read the current group's data for the edit-information intent.
     */
    private EditGroupInformationModelHandler informationHandler;

    private GroupConfigurationModelHandler configurationHandler;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_configuration);

        configurationHandler = new GroupConfigurationModelHandler(this);
        informationHandler = new EditGroupInformationModelHandler(this);

        setTitle(stringProvider.getString("GroupsTitleLabel"));
    }

    /**
     * Attached to text_view_delete_group; the request is tied to the activity until DESTROY.
     */
    @OnClick void deleteGroup() {
        configurationHandler.deleteGroup()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(result -> {
                Intent intent = MainActivity.Companion.createIntent(this);
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task,
                // including this one, before MainActivity starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }, error -> {
                // On failure this screen stays open and only a short toast is shown.
                error.printStackTrace();
                Toast.makeText(this, stringProvider.getString("MessageSometingWrong"),
                    Toast.LENGTH_SHORT).show();
            });
    }

    @OnClick void editGroupInformation() {
        // The data is read on each tap rather than once in onCreate, and getData must be non-null;
        // the picture URL is passed as null when the group has none, and the last argument is
        // true.
        final DataModel<GroupDataModel> data = informationHandler.getGroupData();
        startActivity(
            GroupNameV2Activity.Companion.createIntent(this, data.getData().getId(),
                data.getData().getName(), data.getData().getGroupType(),
                data.getData().getDescription(), data.getData().getGroupPicture() != null ?
                    data.getData().getGroupPicture().getSecureUrl() : null, true));
    }

    /**
     * Only the flag true is passed; no group data is handed to the visibility screen here.
     */
    @OnClick void editGroupVisibility() {
        startActivity(
            GroupVisibilityActivity.Companion.createIntent(this, true));
    }
}
