/*
 * Deletes the group currently held by the feed provider, running the request on the IO scheduler
 * and delivering the result on the main thread.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.modelhandler.BaseModelHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupConfigurationModelHandler extends BaseModelHandler {
    public GroupConfigurationModelHandler(Context context) {
        super(context);
    }

    public Observable<Object> deleteGroup() {
        // The id is read when deleteGroup is called, not when the stream is subscribed.
        return feedProvider.deleteGroup2(feedProvider.getGroup().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
