package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.modelhandler.BaseModelHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The group id is fixed for the life of the handler. Every call targets that group with the member
 * id given.
 */
public class GroupMembersFragmentModelHandler extends BaseModelHandler {
    private final int groupId;

    public GroupMembersFragmentModelHandler(Context context, int groupId) {
        super(context);
        this.groupId = groupId;
    }

    // The members screen calls this for its "MarkAdmin" action and promoteMember for "RemoveAdmin"
    // (GroupMemberActionsDialogfragment's labels), so each makes the request its label names.
    public Observable<Object> removeMember(int memberId) {
        return feedProvider.addAdminToGroup2(groupId, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> promoteMember(int memberId) {
        return feedProvider.removeAdminFromGroup2(groupId, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the member (the user, when leaving) out of groupId. The response is passed through, and no local group data is
     * updated.
     */
    public Observable<Object> leaveGroup(int memberId){
        return feedProvider.removeMemberFromGroup2(groupId, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
