/*
 * Wraps the survey provider for the survey screen. loadSurvey fetches the surveys for a period and
 * converts them to view models, and the two submit methods send either an essay answer or a
 * numeric rating for one survey. Each call subscribes on the io scheduler and delivers on the main
 * thread, and the submit methods pass the server response through unchanged.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.viewmodel.SurveyViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SurveyModelHandler extends BaseModelHandler {

    public SurveyModelHandler(Context context) {
        super(context);
    }

    public Observable<ArrayList<SurveyViewModel>> loadSurvey(int period) {
        return surveyProvider.getSurvey2(period)
                .subscribeOn(Schedulers.io())
                .map(surveyDataModel -> Happy5DataBridge.toSurveyViewModels(surveyDataModel.getData()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> submitSurveyAnswer(int surveyId, String answer) {
        return surveyProvider.postEssaySurvey2(surveyId, answer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> submitSurveyRating(int surveyId, int feedback) {
        return surveyProvider.postSurveyOption2(surveyId, feedback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
