/*
 * Changes the current group's type by sending an edit request that holds only that field, then
 * mirrors the value into the provider's cached group and group data and sets the use-cache flag.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.model.datamodel.requestmodel.GroupItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel;
import co.norrilin.android.modelhandler.BaseModelHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditGroupVisibilityModelHandler extends BaseModelHandler{
    private final int groupId;
    public EditGroupVisibilityModelHandler(Context context) {
        super(context);
        // Reads the id once from the provider's group data with no null check, so that data must
        // already be loaded when the handler is built.
        groupId = feedProvider.getGroupData().getData().getId();
    }

    public Observable<Object>updateGroupVisibility(final String visibility){
        return feedProvider.editGroup2(
                groupId,
                new GroupRequestModel()
                        .setGroup(new GroupItemRequestModel().setGroupType(visibility)))
                .doOnNext(nothing -> {
                    feedProvider.getGroup().setGroupType(visibility);
                    feedProvider.getGroupData().getData().setGroupType(visibility);
                    feedProvider.setUseCache(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
