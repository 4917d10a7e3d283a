package co.norrilin.android.ui.selection;

import android.widget.Toast;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.model.datamodel.requestmodel.GroupItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.data.event.GroupMemberEvent;
import co.norrilin.android.v2.data.remote.ApiHelper;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Picks the first members of a new group. The choice goes back to the group name screen as a
 * GroupMemberEvent, which creates the group; with everyone selected the ids are the ones left out.
 * The older name screen instead leaves the group on the feed provider for this step, which creates
 * it and opens it.
 */
public class SelectEmployeesForCreateGroupActivity extends AbstractSelectEmployeesActivity {

    @Override
    protected void submitSelection() {
        ArrayList<Integer> memberIds = new ArrayList<>();
        for (String id : selectedEmployees.keySet()) {
            memberIds.add(Integer.parseInt(id));
        }
        FeedProvider feedProvider = Happy5Application.getAppInstance().getFeedProvider();
        CreateGroupEntity entity = feedProvider.getGroupEntity();
        if (entity == null) {
            RxBus.getInstance().post(new GroupMemberEvent(memberIds, allSelected));
            finish();
            return;
        }
        feedProvider.setGroupEntity(null);
        // The entity's group id holds the visibility the older screens chose.
        GroupItemRequestModel group = new GroupItemRequestModel().setName(entity.getGroupName())
                .setGroupType(entity.getGroupId()).setDescription(entity.getGroupDescription())
                .setAll(allSelected).setMemberIds(memberIds);
        ApiHelper.Factory.create("", null).createGroup(new GroupRequestModel().setGroup(group))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(created -> {
                    startActivity(GroupDetailV2Activity.Companion.newIntent(this, created.getData().getId(), true, null));
                    finish();
                }, error -> {
                    error.printStackTrace();
                    feedProvider.setGroupEntity(entity);
                    Toast.makeText(this, strings.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }
}
