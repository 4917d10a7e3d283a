/*
 * Loads one group recognition feed through feedProvider and converts it to a FeedViewModel for the
 * current user. The result is kept in groupFeed, so onLoved and onUnloved can reset or refresh its
 * recognition group without reloading.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the last group feed loaded. onUnloved and onLoved throw NullPointerException
 * until fetchGroupFeed has emitted once.
 */
public class RecognitionGroupDetailModelHandler extends BaseModelHandler {
    private FeedViewModel groupFeed;

    public RecognitionGroupDetailModelHandler(Context context) {
        super(context);
    }

    public void onUnloved() {
        this.groupFeed.getRecognitionGroup().refresh();
    }

    /**
     * With forceRefresh false, a held feed is returned at once without a request, whatever feedId
     * is; with true, the feed is always fetched again and the cache replaced.
     */
    public Observable<FeedViewModel> fetchGroupFeed(int feedId, boolean forceRefresh) {
        // reuse the cached feed unless a refresh is forced
        if (!forceRefresh) {
            FeedViewModel cachedFeed = this.groupFeed;
            if (cachedFeed != null) {
                return Observable.just(cachedFeed);
            }
        }
        // Because observeOn precedes map, the conversion and the write to groupFeed happen on the
        // main thread.
        return this.feedProvider.getFeed(feedId, forceRefresh).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(feedDataModel -> Happy5DataBridge.toFeedViewModel(feedDataModel, PrefShareUtil.INSTANCE.getUserId())).doOnNext(feedViewModel -> this.groupFeed = feedViewModel);
    }

    public void onLoved() {
        this.groupFeed.getRecognitionGroup().reset();
    }
}
