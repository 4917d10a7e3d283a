/*
 * Loads the list of feeling types and converts it to view models. Along the way it hands the raw
 * response to feedProvider through setFeelingTypes.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.viewmodel.FeelingTypeViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FeelingSelectionModelHandler extends BaseModelHandler {
    public FeelingSelectionModelHandler(Context context) {
        super(context);
    }

    /**
     * setFeelingTypes receives the whole data model on a background thread before mapping. It is
     * called again on each successful load.
     */
    public Observable<ArrayList<FeelingTypeViewModel>> getFeelingTypes() {
        return feedProvider.getFeelingTypes()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .doOnNext(feedProvider::setFeelingTypes)
                .map(dataModel -> Happy5DataBridge.toFeelingTypeViewModels(dataModel.getData()))
                .observeOn(AndroidSchedulers.mainThread());
    }

}
