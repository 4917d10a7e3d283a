/*
 * Loads one video post for the detail screen and keeps the FeedViewModel in a field. A non-preview
 * load reuses the field if it is set, and a preview load always fetches and replaces it.
 * Conversion and caching run on a new thread before delivery moves to the main thread.
 * refreshFeedView and onLoved work on the cached model's video, so an earlier load must have
 * emitted.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VideoDetailModelHandler extends BaseModelHandler {

    private FeedViewModel feedViewModel;

    public VideoDetailModelHandler(Context context) {
        super(context);
    }

    public void refreshFeedView() {
        feedViewModel.getVideo().refresh();
    }

    public Observable<FeedViewModel> loadFeed(int postId, boolean isPreview) {
        if (!isPreview && feedViewModel != null) {
            return Observable.just(feedViewModel);
        } else {
            return feedProvider.getFeed(postId, isPreview)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .map(feedDataModel -> Happy5DataBridge.toFeedViewModel(feedDataModel, PrefShareUtil.INSTANCE.getUserId()))
                    .doOnNext(feedViewModel -> this.feedViewModel = feedViewModel)
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public void onLoved() {
        feedViewModel.getVideo().reset();
    }
}
