package co.norrilin.android.ui.selection;

import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.data.event.GroupMemberEvent;

import java.util.ArrayList;

/**
 * Picks the first members of a new group. The choice goes back to the group name screen as a
 * GroupMemberEvent, which creates the group; with everyone selected the ids are the ones left out.
 */
public class SelectEmployeesForCreateGroupActivity extends AbstractSelectEmployeesActivity {

    @Override
    protected void submitSelection() {
        ArrayList<Integer> memberIds = new ArrayList<>();
        for (String id : selectedEmployees.keySet()) {
            memberIds.add(Integer.parseInt(id));
        }
        RxBus.getInstance().post(new GroupMemberEvent(memberIds, allSelected));
        finish();
    }
}
