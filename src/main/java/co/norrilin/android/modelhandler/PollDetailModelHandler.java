/*
 * Loads one poll post for a detail screen, caching its view model in the handler, and exposes two
 * poll requests on feedProvider. Requests run on the IO pool, and results arrive on the main
 * thread.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PollDetailModelHandler extends BaseModelHandler {
    private FeedViewModel cachedFeed;

    public PollDetailModelHandler(Context context) {
        super(context);
    }

    /**
     * Cached model wins unless refresh is true. Conversion and caching run on the main thread,
     * after observeOn.
     */
    public Observable<FeedViewModel> getPollDetail(int feedId, boolean refresh) {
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

    /**
     * Calls remindPoll2 with the poll id and emits its untyped response.
     */
    public Observable<Object> getPollStatus(int pollId) {
        return feedProvider.remindPoll2(pollId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the vote through votePoll2, the same call as MainFeedModelHandler.votePoll, and emits
     * its untyped response.
     */
    public Observable<Object> getPollResult(int postId, int voteId) {
        return feedProvider.votePoll2(postId, voteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
