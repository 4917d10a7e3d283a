/*
 * Runs paged searches for users, hashtags and posts, each with its own cursor field so the three
 * lists page independently. A call with reset true starts from the first page; otherwise it
 * continues from the cursor saved by the previous call of the same kind. A cursor is updated in
 * doOnNext only when a page returns items, so an empty page keeps the last cursor. Results are
 * converted to view models off the main thread and delivered on it.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.HashtagViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SearchModelHandler extends BaseModelHandler {
    /**
     * Null means start from the first page; each cursor is written on the io thread by doOnNext
     * and read on the calling thread when the next search starts.
     */
    private String feedCursor;
    private String hashtagCursor;
    private Integer userCursor;

    public SearchModelHandler(Context context) {
        super(context);
    }

    public Observable<ArrayList<UserViewModel>> searchUsers(String query, boolean reset) {
        if (reset) {
            this.userCursor = null;
        }
        // Users are fetched ten per page, and the cursor comes from the response's top-level next
        // cursor.
        return this.feedProvider.searchEmployee2(query, 10, this.userCursor).doOnNext(searchDataModel -> {
            if (searchDataModel.getData().size() > 0) {
                this.userCursor = searchDataModel.getNextCursor();
            }
        }).subscribeOn(Schedulers.io()).map(Happy5DataBridge::toSearchUserViewModels).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArrayList<HashtagViewModel>> searchHashtags(String query, boolean reset) {
        if (reset) {
            this.hashtagCursor = null;
        }
        return this.feedProvider.searchHashtags2(query, this.hashtagCursor).doOnNext(dataModel -> {
            // the last hashtag's title is the cursor for the next page
            if (dataModel.getData().size() > 0) {
                this.hashtagCursor = dataModel.getData().get(dataModel.getData().size() - 1).getTitle();
            }
        }).subscribeOn(Schedulers.io()).map(dataModel -> Happy5DataBridge.toHashtagViewModels(dataModel.getData())).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArrayList<FeedViewModel>> searchFeeds(String query, boolean reset, Integer groupId) {
        if (reset) {
            this.feedCursor = null;
        }
        // groupId is passed through, possibly null, to searchPost2; the post cursor comes from the
        // response metadata rather than the top level.
        return this.feedProvider.searchPost2(query, this.feedCursor, null, groupId, null).doOnNext(searchPostDataModel -> {
            if (searchPostDataModel.getData().size() > 0) {
                this.feedCursor = searchPostDataModel.getMetadata().getNextCursor();
            }
        }).subscribeOn(Schedulers.io()).map(searchPostDataModel -> Happy5DataBridge.toFeedViewModelsWithMetadata(searchPostDataModel.getData(), searchPostDataModel.getMetadata(), PrefShareUtil.INSTANCE.getUserId()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
