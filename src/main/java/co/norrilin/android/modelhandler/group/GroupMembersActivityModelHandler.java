/*
 * Turns the selected employees into numeric ids and sends one invite request for the current
 * group, carrying those ids and the invite-all flag.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.model.datamodel.requestmodel.InviteMemberRequestModel;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.ui.selection.EmployeeSelected;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GroupMembersActivityModelHandler extends BaseModelHandler {
    public GroupMembersActivityModelHandler(Context context) {
        super(context);
    }

    public Observable<Object> inviteMembers(EmployeeSelected[] selectedEmployee, boolean isInviteAll){
        ArrayList<Integer> ids = new ArrayList<>();
        for (EmployeeSelected employee: selectedEmployee){
            // Each employee id is a string parsed as an int; a non-numeric id throws
            // NumberFormatException before any request is made, and an empty selection sends an
            // empty id list.
            ids.add(Integer.parseInt(employee.getEmployeeId()));
        }
        InviteMemberRequestModel request = new InviteMemberRequestModel().setTargetIds(ids).setAll(isInviteAll);
        return feedProvider.inviteGroupMembers2(getGroupId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
