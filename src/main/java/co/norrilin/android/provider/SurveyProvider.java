/*
 * Wraps the three survey calls of the API service from BaseProvider, which fetch a post's survey,
 * send an essay answer and choose an option, returning each response Observable unchanged.
 */
package co.norrilin.android.provider;

import android.content.Context;

import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.SurveyDataModel;
import co.norrilin.android.repository.Repository;

import io.reactivex.Observable;

public class SurveyProvider extends BaseProvider {


    public SurveyProvider(Context context, Repository repository) {
        super(context, repository);
    }


    public Observable<DataModel<SurveyDataModel>> getSurvey2(int postId) {
        return getApiService().getSurvey(postId);
    }

    public Observable<Object> postEssaySurvey2(int postId, String body) {
        return getApiService().postEssaySurvey(postId, body);
    }

    /**
     * Sends one chosen option id per call for the given post.
     */
    public Observable<Object> postSurveyOption2(int postId, int optionId) {
        return getApiService().postSurveyOption(postId, optionId);
    }
}
