/*
 * Supports picking a feeling reason: loads the reasons for a feeling type id and looks up one
 * feeling type by id in the cached type list. Both convert to view models off the main thread and
 * deliver on it.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.viewmodel.FeelingReasonViewModel;
import co.norrilin.android.viewmodel.FeelingTypeViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PickReasonModelHandler extends BaseModelHandler {
    public PickReasonModelHandler(Context context) {
        super(context);
    }

    /**
     * Converts only the data list of the response. Filtering by type is left to getFeelingReason2.
     */
    public Observable<ArrayList<FeelingReasonViewModel>> getFeelingReasons(int typeId) {
        return feedProvider.getFeelingReason2(typeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map(feelingReasonDataModels -> Happy5DataBridge.toFeelingReasonViewModels(feelingReasonDataModels.getData()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Linear search over the cached types. The string id is parsed once per element and compared
     * with each type's id. For example, ids [1, 2, 3] and "2" emit the second type.
     */
    public Observable<FeelingTypeViewModel> findFeelingType(String feelingTypeId) {
        return feedProvider.getFeelingTypesCached()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .flatMap(result -> {
                    // Stops at the first match. With an empty list, the loop is skipped and the
                    // error below is emitted.
                    for (int i = 0; i < result.getData().size(); i++) {
                        if (result.getData().get(i).getId() == Integer.parseInt(feelingTypeId)) {
                            return Observable.just(result.getData().get(i));
                        }
                    }

                    // No matching id produces onError with a plain RuntimeException. A non-numeric
                    // id also ends in onError, because the parse runs inside flatMap.
                    return Observable.error(new RuntimeException());
                })
                .map(Happy5DataBridge::toFeelingTypeViewModel)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
