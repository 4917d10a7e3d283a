/*
 * Sends an edit of the current group's name, description and, optionally, picture, and on success
 * copies the new values into both cached group objects the feed provider keeps, getGroup() and
 * getGroupData(), then sets the provider's use-cache flag. The group id is read once at
 * construction from the provider's group data, so the handler must be created after that data is
 * loaded or requests go out with -1. With an image, the bitmap is uploaded first and its URL is
 * fed into the edit request; without one, only name and description are sent.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import co.norrilin.android.datamodel.raw.PictureAttributes;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.model.datamodel.PictureDataModel;
import co.norrilin.android.model.datamodel.requestmodel.GroupItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PictureRequestModel;
import co.norrilin.android.modelhandler.BaseModelHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sentry.Sentry;

public class EditGroupInformationModelHandler extends BaseModelHandler {
    /**
     * Carries the uploaded URL from the flatMap stage to the later doOnNext stage of the same
     * stream; it is overwritten on each image edit.
     */
    private String pictureUrl;
    private final int groupId;

    public EditGroupInformationModelHandler(Context context) {
        super(context);
        if (feedProvider != null && feedProvider.getGroupData() != null) {
            groupId = feedProvider.getGroupData().getData().getId();
        } else {
            groupId = -1;
        }
    }

    public Observable<Object>updateGroupInformation(final String groupName, final String description, final Bitmap image, Uri imgUri){
        if (image != null) {
            return feedProvider.uploadImage(image, imgUri, "picture/group")
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .flatMap(picUrl -> {
                        // An absent upload result leaves pictureUrl null and the request without
                        // picture attributes.
                        pictureUrl = picUrl.isPresent() ? picUrl.get() : null;
                        GroupRequestModel editGroupModel = new GroupRequestModel();
                        GroupItemRequestModel newGroup = new GroupItemRequestModel();
                        newGroup.setName(groupName);
                        newGroup.setDescription(description);
                        if (picUrl.isPresent()) {
                            newGroup.setGroupPictureAttributes(new PictureRequestModel()
                                    .setSecureUrl(picUrl.get())
                                    .setWidth(image.getWidth())
                                    .setHeight(image.getHeight()));
                        }
                        editGroupModel.setGroup(newGroup);

                        return feedProvider.editGroup2(groupId, editGroupModel);
                    }).doOnNext(object -> {
                        // Any exception while copying values locally is reported to Sentry and
                        // printed, so the stream still emits and the use-cache flag below is still
                        // set.
                        try {
                            feedProvider.getGroup().setName(groupName);
                            feedProvider.getGroupData().getData().setName(groupName);
                            feedProvider.getGroup().setDescription(description);
                            feedProvider.getGroupData().getData().setDescription(description);
                            feedProvider.getGroup().setGroupPicture(
                                    new PictureAttributes(pictureUrl, image.getHeight(), image.getWidth()));
                            feedProvider.getGroupData().getData().setGroupPicture(new PictureDataModel(0, pictureUrl, pictureUrl, image.getHeight(), image.getWidth(), null));
                        } catch (Exception e) {
                            Sentry.captureException(e);
                            e.printStackTrace();
                        }
                        feedProvider.setUseCache(true);
                    })
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // No image: the request carries only name and description, and the local picture is left
        // untouched.
        GroupItemRequestModel newGroup = new GroupItemRequestModel().setName(groupName);
        newGroup.setDescription(description);
        GroupRequestModel editGroupModel = new GroupRequestModel()
                .setGroup(newGroup);
    // Unlike the image branch, these local updates run without a try/catch, so an exception here
    // becomes an error on the returned stream.
    return feedProvider.editGroup2(groupId, editGroupModel).doOnNext(object -> {
            feedProvider.getGroup().setName(groupName);
            feedProvider.getGroupData().getData().setName(groupName);
            feedProvider.getGroup().setDescription(description);
            feedProvider.getGroupData().getData().setDescription(description);
            feedProvider.setUseCache(true);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public DataModel<GroupDataModel> getGroupData(){
        return feedProvider.getGroupData();
    }
}
