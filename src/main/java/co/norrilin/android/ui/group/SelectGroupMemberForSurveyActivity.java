/*
 * Lets the user pick members of one group, using the selection screen of
 * AbstractSelectEmployeesActivity with loading scoped to the group. loadEmployees fetches pages of
 * matching employees and skips IDs already listed. The Done action returns the chosen people,
 * sorted by creation time, as the result. Going home posts the group ID on RxBus before closing.
 */
package co.norrilin.android.ui.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import co.norrilin.android.event.IntegerEvent;
import co.norrilin.android.ui.selection.AbstractSelectEmployeesActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.selection.EmployeeSelectedByCreatedTimeComparator;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Arrays;

public class SelectGroupMemberForSurveyActivity extends AbstractSelectEmployeesActivity {
    protected int groupId;

    /**
     * The group ID and the preselected employees travel as extras, and the result also uses the
     * 'selectedEmployees' key.
     */
    public static Intent createIntent(Context context, int groupId, EmployeeSelected[] preselected) {
        Intent intent = new Intent(context, SelectGroupMemberForSurveyActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("selectedEmployees", preselected);
        return intent;
    }

    @Override
    protected void loadEmployees(final String searchText, final boolean firstLoad) {
        if (groupId == 0) return;
        modelHandler.fetchTeamEmployees(searchText, groupId, firstLoad)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(userList -> {
                    if (isFinishing()) {
                        return;
                    }
                    if (firstLoad) {
                        //if new search then clear results.
                        adapter.clear();
                        seenEmployeeIds.clear();
                    }

                    if (userList.size() == 0) {
                        mList.onFinishLoading(false, null);
                    } else {
                        mList.onFinishLoading(true, null);
                    }

                    // Merges into a copy of the current rows. seenEmployeeIds.add returns false
                    // for an ID already shown, so duplicates across pages are skipped. Example:
                    // page one lists A and B, page two returns B and C, and only C is appended.
                    ArrayList items = new ArrayList<>(adapter.getItems());


                    for (UserViewModel user : userList) {
                        if (seenEmployeeIds.add(user.getUserIdText())) {
                            items.add(user);
                        }
                    }
                    adapter.setItems(items);

                    showContent();
                }, onError -> {
                    onError.printStackTrace();
                    Toast.makeText(SelectGroupMemberForSurveyActivity.this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    protected void addSearchListener() {
        mList.setPagingableListener(() -> loadEmployees(searchQuery, false));
    }

    /**
     * A null query reloads from the first page.
     */
    protected void refresh() {
        searchEmployees(null);
    }

    /**
     * Requires at least one selection. The map's values are sorted with the creation-time
     * comparator and returned under 'selectedEmployees' with RESULT_OK; with nothing selected, a
     * toast asks for one member.
     */
    protected void submitSelection2 (){
        if(selectedEmployees.size()>0){
            Intent intent = new Intent();
            EmployeeSelected[] empsArray = selectedEmployees.values().toArray(new EmployeeSelected[selectedEmployees.size()]);
            Arrays.sort(empsArray, new EmployeeSelectedByCreatedTimeComparator());
            intent.putExtra("selectedEmployees",empsArray);
            setResult(RESULT_OK, intent);
            finish();
        }else{
            Toast.makeText(SelectGroupMemberForSurveyActivity.this, stringProvider.getString("MessageSelectMinOneMember"), Toast.LENGTH_SHORT).show();
        }
    }
    protected void searchEmployees(final String searchQuery) {
        loadEmployees(searchQuery, true);
    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so groupId is set before the base class runs its own setup.
        groupId = getIntent().getIntExtra("group_id", 0);
        super.onCreate(savedInstanceState);
        ActionBar support = getSupportActionBar();
        support.getClass();
        support.setTitle(stringProvider.getString("SelectPerson"));
        addSearchListener();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // Posts an IntegerEvent carrying groupId before closing, so bus subscribers
                // receive it.
                RxBus rxBus = RxBus.getInstance();
                IntegerEvent event = new IntegerEvent();
                event.setValue(groupId);
                rxBus.post(event);
                finish();
                return true;
            case R.id.action_done:
                submitSelection2();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
