/*
 * Loads feeling types and stickers from the feed provider and posts a feeling, reporting it to
 * analytics. getFeelingById and getFeelingStickers fetch and convert on new threads, then hand
 * view models to the main thread. postFeeling builds a "feeling" post request and tracks the share
 * once the server answers. The current group from the feed provider is the shared state: it
 * decides the post's group id, the group name and type sent to analytics, and the name
 * getGroupName returns.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.requestmodel.FeelingRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.viewmodel.FeelingStickerViewModel;
import co.norrilin.android.viewmodel.FeelingTypeViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ShareFeelingModelHandler extends BaseModelHandler {

    public ShareFeelingModelHandler(Context context) {
        super(context);
    }

    public Observable<FeelingTypeViewModel> getFeelingById(String feelingType) {
        return feedProvider.getFeelingTypes()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .flatMap(model -> {
                    // Linear search that returns the first type whose id equals the parsed
                    // argument. A non-numeric feelingType makes parseInt throw inside flatMap, and
                    // RxJava delivers that to the subscriber as an error.
                    for (int i = 0; i < model.getData().size(); i++) {
                        if (model.getData().get(i).getId() == Integer.parseInt(feelingType)) {
                            return Observable.just(model.getData().get(i));
                        }
                    }

                    // no feeling type has the requested id
                    return Observable.error(new RuntimeException());
                }).map(Happy5DataBridge::toFeelingTypeViewModel).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArrayList<FeelingStickerViewModel>> getFeelingStickers(int typeId) {
        return feedProvider.getFeelingStickers(typeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map(dataModel -> Happy5DataBridge.toFeelingStickerViewModels(dataModel.getData()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> postFeeling(String feelingType, String reason, Integer stickerId, String source, boolean isCustomInput, boolean isValueTag, boolean allowComments, boolean isAnonymous, String filterName) {
        PostRequestModel requestModel = new PostRequestModel();
        PostItemRequestModel itemRequestModel = new PostItemRequestModel();
        itemRequestModel.setPostType("feeling");

        // Anonymous posts carry only the anonymous flag and no group id; a non-anonymous post with
        // no current group is sent with group id -1.
        if (!isAnonymous) {
            if (feedProvider.getGroup() == null) {
                itemRequestModel.setGroupId(-1);
            } else {
                itemRequestModel.setGroupId(feedProvider.getGroup().getId());
            }
        } else {
            itemRequestModel.setAnonymous(true);
        }

        FeelingRequestModel feelingRequest = new FeelingRequestModel();
        // Unlike in getFeelingById, this parseInt runs before any Observable exists, so a
        // non-numeric feelingType throws straight to the caller.
        feelingRequest.setFeelingTypeId(Integer.parseInt(feelingType));
        feelingRequest.setFeelingReason(reason);
        feelingRequest.setFeelingStickerId(stickerId);
        itemRequestModel.setFeelingAttributes(feelingRequest);

        requestModel.setPost(itemRequestModel);

        // The analytics call runs on the main thread for each response and reads the group again
        // at that moment. Anonymous or groupless posts are reported as group "General" of type
        // "open", and allowComments is sent negated.
        return feedProvider.createPost(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((dataModel) -> AnalyticProvider.trackShareFeeling(source, isCustomInput ? "custom" : "predefined", isValueTag, isAnonymous || feedProvider.getGroup() == null ? "General" : feedProvider.getGroup().getName(), isAnonymous || feedProvider.getGroup() == null ? "open" : feedProvider.getGroup().getGroupType(), !allowComments, isAnonymous, filterName));
    }

    @Override
    public String getGroupName() {
        if (feedProvider.getGroup() != null) {
            return feedProvider.getGroup().getName();
        } else {
            // With no group, the name is looked up through StringProvider under the key "General".
            return StringProvider.getInstance().getString("General");
        }
    }
}
