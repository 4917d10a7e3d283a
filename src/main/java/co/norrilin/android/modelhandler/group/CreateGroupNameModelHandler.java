/*
 * Uploads the group image under the "picture/group" path, then turns the result into a
 * CreateGroupEntity holding the id, name, description and, when a bitmap was given, its picture,
 * and hands that entity to the feed provider. The returned stream emits true once the entity is
 * stored; upload errors reach the subscriber as errors instead.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import co.norrilin.android.model.datamodel.requestmodel.PictureRequestModel;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.ui.selection.CreateGroupEntity;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class CreateGroupNameModelHandler extends BaseModelHandler{

    public CreateGroupNameModelHandler(Context context) {
        super(context);
    }

    public Observable<Boolean> createGroup(String groupId, final String groupName, final String groupDesc, final Bitmap groupImage, Uri imgUri){
        return feedProvider.uploadImage(groupImage, imgUri, "picture/group")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Optional<String>, Boolean>() {
                    @Override
                    public Boolean apply(Optional<String> result) {
                        CreateGroupEntity entity = new CreateGroupEntity();
                        entity.setGroupId(groupId);
                        entity.setGroupName(groupName);
                        entity.setGroupDescription(groupDesc);
                        // The picture is attached only when a bitmap was passed; its width and
                        // height come from the bitmap in pixels, next to the uploaded URL.
                        if (groupImage != null) {
                            entity.setPicture(new PictureRequestModel()
                                    .setSecureUrl(result.get())
                                    .setWidth(groupImage.getWidth())
                                    .setHeight(groupImage.getHeight()));
                        }
                        feedProvider.setGroupEntity(entity);
                        return true;
                    }
                });
    }
}
