/*
 * Holds the last recognition feed loaded by fetchFeed and lets the screen refresh or reset that
 * feed's recognition in place. fetchFeed must have emitted before refreshFeed or refreshLovedFeed
 * is called; otherwise this.feed is null and they throw NullPointerException.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecognitionDetailModelHandler extends BaseModelHandler {
    private FeedViewModel feed;

    public RecognitionDetailModelHandler(Context context) {
        super(context);
    }

    public void refreshFeed() {
        this.feed.getRecognition().refresh();
    }

    /**
     * Only one feed is held, so without forceRefresh the cached feed is returned whatever feedId
     * is asked for.
     */
    public Observable<FeedViewModel> fetchFeed(int feedId, boolean forceRefresh) {
        // reuse the cached feed unless a refresh is forced
        if (!forceRefresh) {
            FeedViewModel cachedFeed = this.feed;
            if (cachedFeed != null) {
                return Observable.just(cachedFeed);
            }
        }
        // observeOn comes before map here, so the conversion and the cache write run on the main
        // thread.
        return this.feedProvider.getFeed(feedId, forceRefresh).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(feedDataModel -> Happy5DataBridge.toFeedViewModel(feedDataModel, PrefShareUtil.INSTANCE.getUserId())).doOnNext(feedViewModel -> this.feed = feedViewModel);
    }

    public void refreshLovedFeed() {
        this.feed.getRecognition().reset();
    }
}
