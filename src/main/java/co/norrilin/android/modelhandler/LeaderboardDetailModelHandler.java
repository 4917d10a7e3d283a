/*
 * Loads one feed post for a leaderboard detail screen and keeps the converted view model in the
 * handler, so later calls without refresh reuse it instead of asking feedProvider again.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LeaderboardDetailModelHandler extends BaseModelHandler {
    /**
     * Set only by a successful load. It lives as long as this handler instance.
     */
    private FeedViewModel cachedFeed;

    public LeaderboardDetailModelHandler(Context context) {
        super(context);
    }

    /**
     * Returns the cached model when one exists and refresh is false. Otherwise it fetches on the
     * IO pool and converts and caches on the main thread.
     */
    public Observable<FeedViewModel> getLeaderboardDetail(int feedId, boolean refresh) {
        if (cachedFeed != null && !refresh) {
            return Observable.just(cachedFeed);
        } else {
            return feedProvider.getFeed(feedId, refresh)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(feedDataModel -> Happy5DataBridge.toFeedViewModel(feedDataModel, PrefShareUtil.INSTANCE.getUserId()))
                    .doOnNext(feedViewModel -> cachedFeed = feedViewModel);
        }
    }
}
