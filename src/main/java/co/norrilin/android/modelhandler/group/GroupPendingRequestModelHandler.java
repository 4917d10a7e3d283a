/*
 * Accepts or rejects a user's request to join a group whose id is fixed at construction; responses
 * pass through unchanged and no cached group data is updated.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.modelhandler.BaseModelHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupPendingRequestModelHandler extends BaseModelHandler{
    private final int groupId;

    public GroupPendingRequestModelHandler(Context context, int groupId) {
        super(context);
        this.groupId = groupId;
    }

    /**
     * Both methods use the same schedulers: the request runs on the IO scheduler and the result
     * arrives on the main thread.
     */
    public Observable<Object>acceptRequest(int userId){
        return feedProvider.acceptGroupMembers2(groupId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object>rejectRequest(int userId){
        return feedProvider.rejectGroupMembers2(groupId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
