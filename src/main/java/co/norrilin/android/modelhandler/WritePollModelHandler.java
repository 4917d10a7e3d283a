/*
 * Supports the poll composer: it searches hashtags, loads the labels the current user may pick,
 * keeps the survey onboarding index in preferences, and builds and sends a poll post. postPoll
 * assembles a PostRequestModel holding a PollRequestModel and sends it through the feed provider.
 * It then records in preferences when the target group last got a post. Remote results are
 * converted off the main thread and delivered on the main thread.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.requestmodel.PollOptionsRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PollRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.util.DateUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.viewmodel.HashtagViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WritePollModelHandler extends BaseModelHandler {

    public WritePollModelHandler(Context context) {
        super(context);
    }

    public Observable<ArrayList<HashtagViewModel>> getHashtags(String keyword) {
        return feedProvider.searchHashtags2(keyword, null)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map(dataModel -> Happy5DataBridge.toHashtagViewModels(dataModel.getData()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public int getSurveyOnboardingIndex() {
        // Reads the stored index, which is 0 when nothing has been saved yet;
        // setSurveyOnboardingIndex writes the same key.
        return Prefs.getInt("surveyOnboardingIndex", 0);
    }

    public Observable<ArrayList<LabelViewModel>> getLabels() {
        // The labels request depends on the loaded user: a null user is treated as non-admin, and
        // the second flag passed to getLabel2 is always false here.
        return loadCurrentUserAsync()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .flatMap(model -> feedProvider.getLabel2(model == null ? false : model.isAdmin(), false))
                .map(dataModel -> Happy5DataBridge.toLabelViewModels(dataModel.getData()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a "poll" post for groupId. Options are sent in list order, so options must not be
     * null. The expiry is formatted with DateUtil.formatTimestamp.
     */
    public Observable<Object> postPoll(String question, List<String> options, EmployeeSelected[] participants, long expiry, int groupId, LabelSelected labelSelected, boolean isManagerPost, boolean isPointTagged) {
        PostRequestModel requestModel = new PostRequestModel();
        PostItemRequestModel itemRequestModel = new PostItemRequestModel();
        itemRequestModel.setPostType("poll");
        itemRequestModel.setAdminPost(isManagerPost);
        PollRequestModel pollRequest = new PollRequestModel();

        // A null or empty participants array makes the poll "public_post" with no participation
        // list. Otherwise the privacy is "selected" and each employee id is parsed to an int, so
        // ids "4" and "9" give [4, 9].
        if (participants != null && participants.length > 0) {
            pollRequest.setPrivacy("selected");
            ArrayList<Integer> participantList = new ArrayList<>();
            for (EmployeeSelected participant : participants) {
                // parseInt runs synchronously, so a non-numeric employee id throws to the caller
                // before any request is made.
                participantList.add(Integer.parseInt(participant.getEmployeeId()));
            }
            itemRequestModel.setParticipation(participantList);
        } else {
            pollRequest.setPrivacy("public_post");
        }

        pollRequest.setQuestion(question);
        ArrayList<PollOptionsRequestModel> optionsRequestList = new ArrayList<>();
        // An empty options list sends an empty options attribute list rather than leaving it
        // unset.
        for (String option : options) {
            optionsRequestList.add(new PollOptionsRequestModel().setOption(option));
        }
        pollRequest.setPollOptionsAttributes(optionsRequestList);
        pollRequest.setExpiration(DateUtil.formatTimestamp(expiry));
        // The group id is set the same way for public and selected polls. The same id also forms
        // the preference key written after the post succeeds.
        itemRequestModel.setGroupId(groupId);
        // The selected label's id is sent; with no label selected the label ids stay null.
        if (labelSelected != null) {
            ArrayList<Integer> labelIds = new ArrayList<>();
            // Only one label can be attached, so when set, the id list has a single entry.
            labelIds.add(Integer.parseInt(labelSelected.getId()));
            itemRequestModel.setLabelIds(labelIds);
        }
        itemRequestModel.setPollAttributes(pollRequest);
        requestModel.setPost(itemRequestModel);

        // The key is "groupLastUpdate" followed by the group id, for example "groupLastUpdate12".
        return feedProvider.createPost(requestModel).doOnNext(feedDataModel -> {
            // remember when this group last received a post
            Prefs.putLong("groupLastUpdate" + groupId, System.currentTimeMillis());
            if (labelSelected != null) {
                labelSelected.getName();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void setSurveyOnboardingIndex(int surveyOnboardingIndex) {
        Prefs.putInt("surveyOnboardingIndex", surveyOnboardingIndex);
    }
}
