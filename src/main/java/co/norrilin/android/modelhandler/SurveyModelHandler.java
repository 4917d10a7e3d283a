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

    /**
     * The period is passed to the provider unchanged. Each response's data becomes a list of
     * SurveyViewModel.
     */
    public Observable<ArrayList<SurveyViewModel>> loadSurvey(int period) {
        return surveyProvider.getSurvey(period)
                .W(Schedulers.b())
                .map(surveyDataModel -> Happy5DataBridge.toSurveyViewModels(surveyDataModel.getData()))
                .I(AndroidSchedulers.mainThread());
    }

    /**
     * The answer and rating calls hand back the provider's result without mapping it.
     */
    public Observable<Object> submitSurveyAnswer(int surveyId, String answer) {
        return surveyProvider.submitSurveyAnswer(surveyId, answer)
                .W(Schedulers.b())
                .I(AndroidSchedulers.mainThread());
    }

    public Observable<Object> submitSurveyRating(int surveyId, int feedback) {
        return surveyProvider.submitSurveyRating(surveyId, feedback)
                .W(Schedulers.b())
                .I(AndroidSchedulers.mainThread());
    }
}
