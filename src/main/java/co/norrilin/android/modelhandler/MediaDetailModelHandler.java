/*
 * Loads one media post for a detail screen and caches its view model in the handler. Two helpers
 * then update the media part of that cached model.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MediaDetailModelHandler extends BaseModelHandler {
    private FeedViewModel cachedFeed;

    public MediaDetailModelHandler(Context context) {
        super(context);
    }

    /**
     * Cached model wins unless refresh is true. Fetching and conversion run on new threads,
     * caching happens there too, and only the result is delivered on the main thread.
     */
    public Observable<FeedViewModel> getMediaDetail(int feedId, boolean refresh) {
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

    /**
     * Requires a cached feed from getMediaDetail. It refreshes that model's media part.
     */
    public void refreshMediaFeed() {
        cachedFeed.getMedia().refresh();
    }

    /**
     * Requires a cached feed. It calls markViewed on the cached media.
     */
    public void onMediaLoved() {
        cachedFeed.getMedia().markViewed();
    }
}
