/*
 * Feed-screen requests for reading a single post and voting in a poll, plus a helper that stores a
 * placeholder group in feedProvider. Requests run on the IO pool and are delivered on the main
 * thread.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.datamodel.response.GroupDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.provider.StringProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainFeedModelHandler extends BaseModelHandler {
    public MainFeedModelHandler(Context context) {
        super(context);
    }

    /**
     * Returns the raw data model with no view model conversion and no analytics, unlike recordView
     * in the base class.
     */
    public Observable<DataModel<FeedDataModel>> getPostInfo(int postId) {
        return feedProvider.getSingleFeed2(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> votePoll(int postId, int voteId) {
        return feedProvider.votePoll2(postId, voteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Stores a placeholder group with id -1 and the localized "General" name, so getGroupId
     * returns -1. Unlike saveGroup(null), it sets no group type, so getGroupType2 returns whatever
     * GroupDataModel holds by default.
     */
    public void createDefaultGroup() {
        GroupDataModel dummy = new GroupDataModel();
        dummy.setId(-1);
        dummy.setName(StringProvider.getInstance().getString("General"));
        feedProvider.setGroup(dummy);
    }
}
