/*
 * Loads a post with several media items and caches its view model in the handler. Two helpers act
 * on the multiple-media part of that cached model.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MultipleMediaModelHandler extends BaseModelHandler {
    private FeedViewModel cachedFeed;

    public MultipleMediaModelHandler(Context context) {
        super(context);
    }

    /**
     * Needs getMultipleMediaDetail to have cached a feed first. It refreshes the cached model's
     * multiple-media part.
     */
    public void refreshMultipleMediaFeed() {
        cachedFeed.getMultipleMedia().refresh();
    }

    /**
     * Despite the name, the cache is kept. This calls markViewed on the cached multiple-media
     * part, which needs a cached feed.
     */
    public void clearCache() {
        cachedFeed.getMultipleMedia().markViewed();
    }

    /**
     * Cached model wins unless refresh is true. Conversion and caching happen on a new thread
     * before delivery on the main thread.
     */
    public Observable<FeedViewModel> getMultipleMediaDetail(int feedId, boolean refresh) {
        if (cachedFeed != null && !refresh) {
            return Observable.just(cachedFeed);
        } else {
            return feedProvider.getFeed(feedId, refresh)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .map(feedDataModel -> Happy5DataBridge.toFeedViewModel(feedDataModel, PrefShareUtil.INSTANCE.getUserId()))
                    .doOnNext(feedViewModel -> cachedFeed = feedViewModel)
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }


}
