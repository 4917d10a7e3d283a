/*
 * Supplies the recognition composer configuration by fetching it through the API service from
 * BaseProvider and converting the response into a RecognitionConfigItem with
 * RecognitionComposerModelHandler.
 */
package co.norrilin.android.provider;

import android.content.Context;

import co.norrilin.android.model.datamodel.item.RecognitionConfigItem;
import co.norrilin.android.modelhandler.RecognitionComposerModelHandler;
import co.norrilin.android.repository.Repository;

import io.reactivex.Observable;

public class RecognitionProvider extends BaseProvider {

    private static RecognitionProvider instance;
    private static Repository sharedRepository;

    public RecognitionProvider(Context context, Repository repository) {
        super(context, repository);
    }

    public static RecognitionProvider getInstance(Context context) {
        sharedRepository = new Repository();
        // Only the first call builds the provider; later calls return it and do not use the
        // context passed in.
        if (instance == null) {
            instance = new RecognitionProvider(context, sharedRepository);
        }

        return instance;
    }

    public Observable<RecognitionConfigItem> getRecognitionConfig2() {
        return getApiService().getRecognitionConfig().map(RecognitionComposerModelHandler::toRecognitionConfigItem);
    }

}
