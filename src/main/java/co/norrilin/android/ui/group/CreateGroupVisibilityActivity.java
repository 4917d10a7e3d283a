/*
 * First step of creating a group: the user picks one of three visibility options, and each option
 * opens CreateGroupNameActivity with its value under EXTRA_GROUP_VISIBILITY. No request is sent
 * from here, and the activity stays on the back stack.
 */
package co.norrilin.android.ui.group;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import co.norrilin.android.ui.BaseActivity;
import co.norrilin.culture.fsconnect.R;

public class CreateGroupVisibilityActivity extends BaseActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group_visibility);

        setTitle(stringProvider.getString("CreateGroup"));
        getSupportActionBar().setSubtitle(stringProvider.getString("GroupType"));
    }

    /**
     * The binding class attaches this to frame_open_group; the strings open, closed and
     * private_group are what CreateGroupNameActivity passes to createGroup.
     */
    @OnClick void openGroup() {
        Intent intent = new Intent(this, CreateGroupNameActivity.class);
        intent.putExtra("EXTRA_GROUP_VISIBILITY", "open");
        startActivity(intent);
    }

    @OnClick void closeGroup() {
        Intent intent = new Intent(this, CreateGroupNameActivity.class);
        intent.putExtra("EXTRA_GROUP_VISIBILITY", "closed");
        startActivity(intent);
    }

    @OnClick void privateGroup() {
        Intent intent = new Intent(this, CreateGroupNameActivity.class);
        intent.putExtra("EXTRA_GROUP_VISIBILITY", "private_group");
        startActivity(intent);
    }
}
