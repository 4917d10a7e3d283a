/*
 * Loads a user profile with the requested fields and includes and converts it to a
 * UserProfileViewModel, using the signed-in user's id when none is given.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.viewmodel.UserProfileViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProfileModelHandler extends BaseModelHandler {
    public ProfileModelHandler(Context context) {
        super(context);
    }

    public Observable<UserProfileViewModel> fetchProfile(String userId, String fields, String include) {
        // without a user id the signed-in user's profile is loaded
        if (userId == null) {
            // The request and the conversion both run on new threads, and only the converted view
            // model is passed to the main thread.
            return this.feedProvider.getUserProfile2(getCurrentUserId(), fields, include).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread()).map(dataModel -> Happy5DataBridge.toUserProfileViewModel(dataModel.getData())).observeOn(AndroidSchedulers.mainThread());
        }
        // A given user id must be a decimal integer string, for example "17" loads user 17;
        // anything else makes Integer.parseInt throw NumberFormatException on the calling thread.
        return this.feedProvider.getUserProfile2(Integer.parseInt(userId), fields, include).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread()).map(dataModel -> Happy5DataBridge.toUserProfileViewModel(dataModel.getData())).observeOn(AndroidSchedulers.mainThread());
    }
}
