/*
 * Loads one post for the detail screen and caches the resulting FeedViewModel. Later non-preview
 * loads return the cache without a network call, while preview loads always refetch and overwrite
 * it. Conversion runs on the main thread here, because it comes after observeOn. refreshFeedView
 * and refreshLovedFeed act on the cached model, so a load must have emitted first; until then the
 * field is null.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UnknownDetailModelHandler extends BaseModelHandler {

    private FeedViewModel feedViewModel;

    public UnknownDetailModelHandler(Context context) {
        super(context);
    }

    public void refreshFeedView() {
        feedViewModel.getUnknown().refresh();
    }

    public Observable<FeedViewModel> loadFeed(int postId, boolean isPreview) {
        if (!isPreview && feedViewModel != null) {
            return Observable.just(feedViewModel);
        } else {
            return feedProvider.getFeed(postId, isPreview)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(feedDataModel -> Happy5DataBridge.toFeedViewModel(feedDataModel, PrefShareUtil.INSTANCE.getUserId()))
                    .doOnNext(feedViewModel -> this.feedViewModel = feedViewModel);
        }
    }

    public void refreshLovedFeed() {
        feedViewModel.getUnknown().reset();
    }
}
