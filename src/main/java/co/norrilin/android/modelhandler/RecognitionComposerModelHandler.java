/*
 * Posts a recognition in three stages. The image is uploaded first, then a recognition or group
 * recognition post is built from a RecognitionEntity and sent. Finally the group timestamp is
 * saved and a give-recognition analytics event is tracked. Which kind of post is sent depends only
 * on whether the entity has any receiving user ids. The post is always filed under feedProvider's
 * current group, which also supplies the id for the timestamp key and the group name and type for
 * the analytics event.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.datamodel.raw.RecognitionEntity;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.RecognitionConfigDataModel;
import co.norrilin.android.model.datamodel.item.RecognitionConfigItem;
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.RecognitionRequestModel;
import co.norrilin.android.ui.skill.SkillSelected;
import co.norrilin.android.util.Prefs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecognitionComposerModelHandler extends BaseModelHandler {
    public RecognitionComposerModelHandler(Context context) {
        super(context);
    }

    /**
     * Copies grouped values, skills and max receiver from the wrapped config data into a new
     * RecognitionConfigItem; dataModel and its data must be non-null.
     */
    public static RecognitionConfigItem toRecognitionConfigItem(DataModel<RecognitionConfigDataModel> dataModel) {
        return new RecognitionConfigItem().setGroupedValues(dataModel.getData().getGroupedValues()).setSkills(dataModel.getData().getSkills()).setMaxReceiver(dataModel.getData().getMaxReceiver());
    }

    public Observable<Object> postRecognition(Uri uri, Bitmap bitmap, String caption, RecognitionEntity recognitionEntity, String source, String recognitionType, String valueName) {
        // The upload call is made whether or not there is a bitmap; the post is built only after
        // it emits, and its value is used only when bitmap is non-null.
        return this.feedProvider.uploadImage(bitmap, uri, "media-resources").flatMap(optional -> {
            // with no receiving users the recognition goes to the selected group
            boolean isGroupRecognition = recognitionEntity.getUserId().length == 0;
            PostRequestModel postRequestModel = new PostRequestModel();
            // Skill and value selections are turned into id lists by feedProvider before being set
            // on the request.
            RecognitionRequestModel recognitionRequestModel = new RecognitionRequestModel().setCaption(caption).setSkillIds(this.feedProvider.getSkillIds(recognitionEntity.getSkillSelected())).setValueIds(this.feedProvider.getValueIds(recognitionEntity.getValueSelected()));
            if (isGroupRecognition) {
                // Group recognitions name the selected group as receiver, while user recognitions
                // list the receiving employee ids; only one of the two is set on any request.
                recognitionRequestModel.setGroupId(recognitionEntity.getGroupSelected().getId());
            } else {
                recognitionRequestModel.setUserIds(this.feedProvider.getEmployeeIds(recognitionEntity.getUserId()));
            }
            if (bitmap != null) {
                // The image size comes from the bitmap itself and the image URL from the upload
                // result, so all three are set together or not at all.
                recognitionRequestModel.setImageHeight(bitmap.getHeight());
                recognitionRequestModel.setImageWidth(bitmap.getWidth());
                recognitionRequestModel.setImageUrl(optional.get());
            }
            // Example: an entity whose userId array has length 0 gives post type group_recognition
            // and fills groupRecognitionAttributes; length 3 gives recognition and fills
            // recognitionAttributes.
            String postType = isGroupRecognition ? "group_recognition" : "recognition";
            PostItemRequestModel postItemRequestModel = new PostItemRequestModel().setPostType(postType).setGroupId(this.feedProvider.getGroup().getId());
            if (isGroupRecognition) {
                postItemRequestModel.setGroupRecognitionAttributes(recognitionRequestModel);
            } else {
                postItemRequestModel.setRecognitionAttributes(recognitionRequestModel);
            }
            postRequestModel.setPost(postItemRequestModel);
            return this.feedProvider.createPost(postRequestModel);
        }).doOnNext(result -> {
            Prefs.putLong("groupLastUpdate" + this.feedProvider.getGroup().getId(), System.currentTimeMillis());
            // Media type is photo when a bitmap was posted, else none; skill count stays 0 for a
            // null or empty skill selection and is otherwise the array length.
            String mediaType = bitmap != null ? "photo" : "none";
            Integer skillCount = 0;
            SkillSelected[] skillSelected = recognitionEntity.getSkillSelected();
            if (skillSelected != null && skillSelected.length > 0) {
                skillCount = skillSelected.length;
            }
            String groupName = "";
            String groupType = "";
            // Group name and type stay empty strings when the entity has no selected group.
            if (recognitionEntity.getGroupSelected() != null) {
                groupName = recognitionEntity.getGroupSelected().getName();
                groupType = recognitionEntity.getGroupSelected().getGroupType();
            }
            // The receiver count is the user id array length, and caption.length() > 0 reports
            // whether a caption was written, so caption must be non-null here.
            AnalyticProvider.trackGiveRecognition(mediaType, source, recognitionType, skillCount, this.feedProvider.getGroup().getName(), this.feedProvider.getGroup().getGroupType(), false, recognitionEntity.getUserId().length, caption.length() > 0, valueName, groupName, groupType);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
