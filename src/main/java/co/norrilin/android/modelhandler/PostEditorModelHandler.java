/*
 * Sends an edit of an existing post. editPost turns the new caption, the optional label, the
 * tagged employees and the mentions into a PostRequestModel whose edit attributes hold a
 * ThoughtRequestModel. It then calls editPost2 for the given post id on the io scheduler and
 * delivers the result on the main thread.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.ThoughtRequestModel;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.viewmodel.MentionViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PostEditorModelHandler extends BaseModelHandler {
    public PostEditorModelHandler(Context context) {
        super(context);
    }

    /**
     * Everything is built on the calling thread before the request is sent, so a bad id fails here
     * as an exception rather than as a stream error.
     */
    public Observable<Object> editPost(int postId, String caption, LabelSelected labelSelected, EmployeeSelected[] taggedEmployees, ArrayList<MentionViewModel> mentions) {
        PostRequestModel postRequestModel = new PostRequestModel();
        PostItemRequestModel postItemRequestModel = new PostItemRequestModel();
        // The selected label's id is sent; with no label selected the label ids stay null.
        if (labelSelected == null) {
            postItemRequestModel.setLabelIds(null);
        } else {
            ArrayList<Integer> labelIds = new ArrayList<>();
            // Only one label can be sent; its string id is parsed as an int, so a non-numeric id
            // throws NumberFormatException.
            labelIds.add(Integer.valueOf(Integer.parseInt(labelSelected.getId())));
            postItemRequestModel.setLabelIds(labelIds);
        }
        ArrayList<Integer> taggedUserIds = new ArrayList<>();
        // taggedEmployees is iterated directly, so a null array throws NullPointerException; an
        // empty array sends an empty tagged list.
        for (EmployeeSelected employeeSelected : taggedEmployees) {
            taggedUserIds.add(Integer.valueOf(Integer.parseInt(employeeSelected.getEmployeeId())));
        }
        postItemRequestModel.setTaggedUsers(taggedUserIds);
        ThoughtRequestModel thoughtRequestModel = new ThoughtRequestModel();
        thoughtRequestModel.setCaption(caption);
        thoughtRequestModel.setMetaMentions(Happy5DataBridge.toMetaMentionRequestModels(mentions));
        // The new caption and mentions go in as a ThoughtRequestModel under the edit attributes;
        // no post type or group is set on the edit request.
        postItemRequestModel.setEditAttributes(thoughtRequestModel);
        postRequestModel.setPost(postItemRequestModel);
        return this.feedProvider.editPost2(postId, postRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
