/*
 * Handles profile editing: one method sends the edited fields and image URIs through userProvider,
 * the other loads a profile through feedProvider and converts it to a UserProfileViewModel.
 * Requests run off the main thread, and results are delivered on it.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;
import android.net.Uri;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.viewmodel.UserProfileViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditProfileModelHandler extends BaseModelHandler {

    public EditProfileModelHandler(Context context) {
        super(context);
    }

    /**
     * Forwards every field and both image URIs unchanged to editProfile2, which runs on the IO
     * pool.
     */
    public Observable<Object> updateProfile(String id, String firstName, String lastName, String position, String binding, String email, Uri filePath, Uri coverFilePath) {
        return userProvider.editProfile2(id, firstName, lastName, position, binding, email, filePath, coverFilePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null userId loads the current user from the id in preferences. Otherwise the string is
     * parsed as an int. Conversion runs on a new thread, and results arrive on the main thread.
     */
    public Observable<UserProfileViewModel> getUserProfile(String userId) {
        if (userId == null) {
            return feedProvider.getEditUserProfile2(getCurrentUserId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .map(result -> {
                        final UserDataModel data = result.getData();
                        return Happy5DataBridge.toUserProfileViewModel(data);
                    })
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Integer.parseInt runs when this method is called, not on subscribe. A non-numeric id
            // such as "abc" therefore throws NumberFormatException to the caller instead of
            // reaching onError.
            return feedProvider.getEditUserProfile2(Integer.parseInt(userId))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .map(result -> {
                        final UserDataModel data = result.getData();
                        return Happy5DataBridge.toUserProfileViewModel(data);
                    })
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
