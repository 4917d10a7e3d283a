/*
 * Wraps the API calls about the signed-in user: fetching the own profile, signing out, two calls
 * on a separately built Repository, and editing the profile. editProfile2 first decodes any chosen
 * images from their URIs. It then uploads both through uploadImage and zips the two results into
 * one EditProfileRequestModel. That model is sent through the API service with flatMap, so the
 * edit request is only made after both uploads have emitted.
 */
package co.norrilin.android.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.LogoutDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.model.datamodel.requestmodel.EditProfileRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.LogoutRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PictureRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.UserRequestModel;
import co.norrilin.android.repository.Repository;
import co.norrilin.android.v2.util.PrefShareUtil;

import io.reactivex.Observable;

public class UserProvider extends BaseProvider {


    public UserProvider(Context context, Repository repository) {
        super(context, repository);
    }

    /**
     * Does not use the provider's repository: each call builds a new Repository through its org
     * constructor, with a new HTTP client, and a base URL derived from API_ROUTE by that
     * constructor.
     */
    public Observable<Object> getGoogleCallback2(String error, String state) {
        return new Repository("").getApiService().getGoogleCallback(error, state);
    }

    public Observable<Object> deleteGoogleToken2() {
        return new Repository("").getApiService().deleteGoogleToken();
    }

    public Observable<DataModel<UserDataModel>> getMe2() {
        return getApiService().getMe();
    }

    public Observable<DataModel<LogoutDataModel>> signOut2() {
        // The token is read from preferences when signOut2 is called, not when the returned
        // Observable is subscribed.
        String accessToken = PrefShareUtil.INSTANCE.getAccessToken();
        LogoutRequestModel logoutRequestModel = new LogoutRequestModel().setToken(accessToken);

        return getApiService().signOut(logoutRequestModel);
    }


    public Observable<Object> editProfile2(String firstname, String lastname,
                                           String title, String location,
                                           String phone, String about, Uri profileUri, Uri coverUri) {
        // Both bitmaps are decoded eagerly on the calling thread, before anything subscribes. Any
        // exception here, such as an unreadable URI, makes the method return null rather than an
        // error Observable, so callers must check for null.
        try {
            Bitmap profileBitmap = null;
            if (profileUri != null)
                profileBitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), profileUri);
            Bitmap coverBitmap = null;
            if (coverUri != null)
                coverBitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), coverUri);
            // Effectively final copies are needed so the zip lambda can capture the bitmaps.
            Bitmap finalCoverBitmap = coverBitmap;
            Bitmap finalProfileBitmap = profileBitmap;
            // The first source feeds coverUrl and the second feeds profileUrl, so swapping the
            // arguments swaps the two pictures. Both uploads pass the same "picture/profile" path.
            return Observable.zip(uploadImage(coverBitmap, coverUri,
                    "picture/profile"), uploadImage(profileBitmap, profileUri, "picture/profile"),
                    (coverUrl, profileUrl) -> {
                        EditProfileRequestModel editProfileRequestModel = new EditProfileRequestModel();
                        UserRequestModel userRequestModel = new UserRequestModel();
                        userRequestModel.setFirstName(firstname);
                        userRequestModel.setLastName(lastname);
                        // A null or empty phone leaves the phone unset in the request rather than
                        // sending an empty value.
                        if (!TextUtils.isEmpty(phone)) {
                            userRequestModel.setPhone(phone);
                        }

                        userRequestModel.setTitle(title);

                        // The picture's width and height come from the bitmap decoded for the same
                        // URI.
                        if (coverUrl.isPresent()) {
                            userRequestModel.setCoverPictureAttributes(new PictureRequestModel()
                                    .setSecureUrl(coverUrl.get())
                                    .setWidth(finalCoverBitmap.getWidth())
                                    .setHeight(finalCoverBitmap.getHeight()));
                        }
                        if (profileUrl.isPresent()) {
                            userRequestModel.setProfilePictureAttributes(new PictureRequestModel()
                                    .setSecureUrl(profileUrl.get())
                                    .setWidth(finalProfileBitmap.getWidth())
                                    .setHeight(finalProfileBitmap.getHeight()));
                        }
                        editProfileRequestModel.setUser(userRequestModel);
                        return editProfileRequestModel;
                    }).flatMap(editProfileRequestModel -> getApiService().editProfile(editProfileRequestModel));
        } catch (Exception e) {
            return null;
        }

    }
}
