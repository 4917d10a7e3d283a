/*
 * Loads one link post for a detail screen and caches its view model in the handler. Two helper
 * methods then update the link part of that cached model.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LinkDetailModelHandler extends BaseModelHandler {
    private FeedViewModel cachedFeed;

    public LinkDetailModelHandler(Context context) {
        super(context);
    }

    /**
     * Cached model wins unless refresh is true. The conversion and the caching both run on the
     * main thread, after observeOn.
     */
    public Observable<FeedViewModel> getLinkDetail(int feedId, boolean refresh) {
        if (cachedFeed != null && !refresh) {
            return Observable.just(cachedFeed);
        } else {
            return feedProvider.getFeed(feedId, refresh)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(feedDataModel -> Happy5DataBridge.toFeedViewModel(feedDataModel, PrefShareUtil.INSTANCE.getUserId()))
                    .doOnNext(feedViewModel -> {
                        cachedFeed = feedViewModel;
                    });
        }
    }

    /**
     * Relies on getLinkDetail having cached a feed first. It acts on that cached model's link.
     */
    public void refreshLinkFeed() {
        cachedFeed.getLink().refresh();
    }

    /**
     * Also needs a cached feed. It calls markViewed on the cached link.
     */
    public void updateCachedFeedLoved() {
        cachedFeed.getLink().markViewed();
    }
}
