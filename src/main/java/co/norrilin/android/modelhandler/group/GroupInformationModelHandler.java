/*
 * Builds a detail view model from the feed provider's current group data and sends group requests
 * through the provider, each subscribed on the IO scheduler and observed on the main thread. The
 * mute and unmute calls copy the new notification state into the cached group data and set the
 * use-cache flag once the request emits.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.viewmodel.GroupDetailViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupInformationModelHandler extends BaseModelHandler {
    public GroupInformationModelHandler(Context context) {
        super(context);
    }

    public GroupDetailViewModel getDetailViewModel(){
        // Converts on every call, so the result reflects whatever group data the provider holds at
        // that moment.
        return Happy5DataBridge.toGroupDetailViewModel(feedProvider.getGroupData());
    }

    public boolean isNotificationEnabled(){
        return feedProvider.getUseCache();
    }

    public Observable<Object> refreshGroup(){
        return feedProvider.leaveGroup2(feedProvider.getGroupData().getData().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> disableNotification(){
        return feedProvider.muteGroupNotification2(getGroupId())
                .doOnNext(object -> {
                    feedProvider.getGroupData().getData().setNotification(false);
                    feedProvider.setUseCache(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> enableNotification(){
        return feedProvider.unmuteGroupNotification2(getGroupId())
                .doOnNext(object -> {
                    feedProvider.getGroupData().getData().setNotification(true);
                    feedProvider.setUseCache(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
