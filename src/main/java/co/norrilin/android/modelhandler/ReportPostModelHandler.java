/*
 * Reports a post. The reason code and optional comment are turned into a ReportPostRequestModel
 * and sent with reportPost2 for the post id, and the result is delivered on the main thread.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;
import android.text.TextUtils;

import co.norrilin.android.model.datamodel.requestmodel.ReportPostRequestModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReportPostModelHandler extends BaseModelHandler {
    public ReportPostModelHandler(Context context) {
        super(context);
    }

    public Observable<Object> reportPost(String postId, int reason, String comment) {
        ReportPostRequestModel reportPostRequestModel = new ReportPostRequestModel();
        // A null or empty comment is left out of the request.
        if (!TextUtils.isEmpty(comment)) {
            reportPostRequestModel.setComment(comment);
        }
        // Reason 1 maps to inappropriate, 2 to offensive and 3 to unsuitable; any other number,
        // such as 0 or 4, leaves the reason unset.
        if (reason != 1) {
            if (reason != 2) {
                if (reason == 3) {
                    reportPostRequestModel.setReason("unsuitable");
                }
            } else {
                reportPostRequestModel.setReason("offensive");
            }
        } else {
            reportPostRequestModel.setReason("inappropriate");
        }
        return this.feedProvider.reportPost2(postId, reportPostRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
