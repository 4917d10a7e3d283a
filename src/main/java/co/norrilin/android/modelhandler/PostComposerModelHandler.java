/*
 * Builds and sends new feed posts of five kinds (attachment, link, media image, thought and video)
 * and loads the label list for the composer. Each post method fills a PostItemRequestModel with
 * group, admin flag, post type and tagged user ids. It then attaches a kind-specific request model
 * and wraps the result in a PostRequestModel for feedProvider. Attachment and video posts first
 * upload the file and build the post inside flatMap once the upload emits. After a post is
 * created, each method stores the current time under a per-group Prefs key, and results are
 * delivered on the Android main thread.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.AwsSignDataModel;
import co.norrilin.android.model.datamodel.UrlInfoDataModel;
import co.norrilin.android.model.datamodel.requestmodel.AttachmentRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.LinkRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.MediaRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.ThoughtRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.VideoRequestModel;
import co.norrilin.android.tldr.UrlInfo;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.MentionViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Uses feedProvider and context from BaseModelHandler and keeps no state of its own between calls,
 * so one instance can serve any number of posts.
 */
public class PostComposerModelHandler extends BaseModelHandler {
    public PostComposerModelHandler(Context context) {
        super(context);
    }

    /**
     * Passes the uri, title, image URL and domain, in that order, to the UrlInfo constructor; a
     * null urlInfoDataModel throws NullPointerException.
     */
    public static UrlInfo toUrlInfo(UrlInfoDataModel urlInfoDataModel) {
        return new UrlInfo(urlInfoDataModel.getUri(), urlInfoDataModel.getTitle(), urlInfoDataModel.getImageUrl(), urlInfoDataModel.getDomain());
    }

    /**
     * The map to label view models sits between subscribeOn and observeOn, so the conversion runs
     * on an io thread and only the finished list reaches the main thread; isAdmin and isRefresh go
     * straight to getLabel2.
     */
    public Observable<ArrayList<LabelViewModel>> fetchLabels(boolean isAdmin, boolean isRefresh) {
        return this.feedProvider.getLabel2(isAdmin, isRefresh).subscribeOn(Schedulers.io()).map(dataModel -> Happy5DataBridge.toLabelViewModels(dataModel.getData())).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uploads the file at uri before anything is posted; the create call starts only when the
     * upload emits, so an upload error ends the stream with no post and no timestamp.
     */
    public Observable<Object> postAttachment(int groupId, String caption, Uri uri, LabelSelected labelSelected, EmployeeSelected[] taggedEmployees, boolean isAdminPost, ArrayList<MentionViewModel> mentions) {
        PostRequestModel postRequestModel = new PostRequestModel();
        PostItemRequestModel postItemRequestModel = new PostItemRequestModel();
        postItemRequestModel.setGroupId(groupId);
        postItemRequestModel.setAdminPost(isAdminPost);
        postItemRequestModel.setPostType("attachment");
        ArrayList<Integer> taggedUserIds = new ArrayList<>();
        // A null taggedEmployees array gives an empty tagged list; each employee id is parsed as
        // an int on the calling thread, so a non-numeric id throws NumberFormatException before
        // the Observable is even returned.
        if (taggedEmployees != null) {
            for (EmployeeSelected employeeSelected : taggedEmployees) {
                taggedUserIds.add(Integer.valueOf(Integer.parseInt(employeeSelected.getEmployeeId())));
            }
        }
        postItemRequestModel.setTaggedUsers(taggedUserIds);
        // Caption and mentions are known now, but the file URL only exists after the upload, so it
        // is set inside flatMap below.
        AttachmentRequestModel attachmentRequestModel = new AttachmentRequestModel().setCaption(caption).setMetaMentions(Happy5DataBridge.toMetaMentionRequestModels(mentions));
        // The request objects are created once per call and filled in when the upload emits, so
        // subscribing twice to the returned Observable uploads again and refills the same objects.
        return this.feedProvider.uploadAttachment(this.context, uri).flatMap(optional -> {
            ArrayList<String> fileUrls = new ArrayList<>();
            // The post gets a one-element file list holding the uploaded file's secure URL.
            fileUrls.add(optional.get().getData().getSecureUrl());
            attachmentRequestModel.setFileUrl(fileUrls);
            postItemRequestModel.setAttachmentAttributes(attachmentRequestModel);
            postRequestModel.setPost(postItemRequestModel);
            return this.feedProvider.createPost(postRequestModel);
        }).doOnNext(result -> {
            // remember when this group last got a new post
            Prefs.putLong("groupLastUpdate" + groupId, System.currentTimeMillis());
            if (labelSelected != null) {
                labelSelected.getName();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Link posts need no upload, so the request is fully built on the calling thread before
     * createPost is called; urlInfo must be non-null because its getters are read here.
     */
    public Observable<Object> postLink(int groupId, UrlInfo urlInfo, String caption, LabelSelected labelSelected, EmployeeSelected[] taggedEmployees, boolean isAdminPost, ArrayList<MentionViewModel> mentions) {
        PostRequestModel postRequestModel = new PostRequestModel();
        PostItemRequestModel postItemRequestModel = new PostItemRequestModel();
        postItemRequestModel.setGroupId(groupId);
        postItemRequestModel.setAdminPost(isAdminPost);
        postItemRequestModel.setPostType("link");
        ArrayList<Integer> taggedUserIds = new ArrayList<>();
        if (taggedEmployees != null) {
            for (EmployeeSelected employeeSelected : taggedEmployees) {
                taggedUserIds.add(Integer.valueOf(Integer.parseInt(employeeSelected.getEmployeeId())));
            }
        }
        postItemRequestModel.setTaggedUsers(taggedUserIds);
        LinkRequestModel linkRequestModel = new LinkRequestModel();
        linkRequestModel.setCaption(caption);
        linkRequestModel.setUrlDomain(urlInfo.getImageUrl());
        linkRequestModel.setUrlDesc(urlInfo.getTitle());
        linkRequestModel.setImageUrl(urlInfo.getDescription());
        linkRequestModel.setUrlLink(urlInfo.getUrl());
        linkRequestModel.setImageHeight(urlInfo.getViewCount());
        linkRequestModel.setImageWidth(urlInfo.getClickCount());
        linkRequestModel.setMetaMentions(Happy5DataBridge.toMetaMentionRequestModels(mentions));
        postItemRequestModel.setLinkAttributes(linkRequestModel);
        postRequestModel.setPost(postItemRequestModel);
        // Only a successful create emits, so the group timestamp is written only after the server
        // accepts the post; this doOnNext sits before subscribeOn and therefore runs on the io
        // thread.
        return this.feedProvider.createPost(postRequestModel).doOnNext(result -> {
            Prefs.putLong("groupLastUpdate" + groupId, System.currentTimeMillis());
            if (labelSelected != null) {
                labelSelected.getName();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike attachment and video posts, the image upload is left to createMediaPost, which
     * receives the bitmap and uri along with the already complete request, so no flatMap step is
     * needed here.
     */
    public Observable<Object> postMedia(int groupId, String caption, Bitmap bitmap, Uri uri, LabelSelected labelSelected, EmployeeSelected[] taggedEmployees, boolean isAdminPost, ArrayList<MentionViewModel> mentions) {
        PostRequestModel postRequestModel = new PostRequestModel();
        PostItemRequestModel postItemRequestModel = new PostItemRequestModel();
        postItemRequestModel.setGroupId(groupId);
        postItemRequestModel.setAdminPost(isAdminPost);
        postItemRequestModel.setPostType("media");
        ArrayList<Integer> taggedUserIds = new ArrayList<>();
        if (taggedEmployees != null) {
            for (EmployeeSelected employeeSelected : taggedEmployees) {
                taggedUserIds.add(Integer.valueOf(Integer.parseInt(employeeSelected.getEmployeeId())));
            }
        }
        postItemRequestModel.setTaggedUsers(taggedUserIds);
        MediaRequestModel mediaRequestModel = new MediaRequestModel();
        mediaRequestModel.setCaption(caption);
        mediaRequestModel.setMetaMentions(Happy5DataBridge.toMetaMentionRequestModels(mentions));
        postItemRequestModel.setMediaAttributes(mediaRequestModel);
        postRequestModel.setPost(postItemRequestModel);
        return this.feedProvider.createMediaPost(postRequestModel, bitmap, uri).doOnNext(result -> {
            Prefs.putLong("groupLastUpdate" + groupId, System.currentTimeMillis());
            if (labelSelected != null) {
                labelSelected.getName();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A thought post carries only a caption and mentions; the post type is set after the tagged
     * users, which is harmless since each setter writes its own field.
     */
    public Observable<Object> postThought(int groupId, String caption, LabelSelected labelSelected, EmployeeSelected[] taggedEmployees, boolean isAdminPost, ArrayList<MentionViewModel> mentions) {
        PostRequestModel postRequestModel = new PostRequestModel();
        PostItemRequestModel postItemRequestModel = new PostItemRequestModel();
        postItemRequestModel.setGroupId(groupId);
        postItemRequestModel.setAdminPost(isAdminPost);
        ArrayList<Integer> taggedUserIds = new ArrayList<>();
        if (taggedEmployees != null) {
            for (EmployeeSelected employeeSelected : taggedEmployees) {
                taggedUserIds.add(Integer.valueOf(Integer.parseInt(employeeSelected.getEmployeeId())));
            }
        }
        postItemRequestModel.setTaggedUsers(taggedUserIds);
        postItemRequestModel.setPostType("thought");
        ThoughtRequestModel thoughtRequestModel = new ThoughtRequestModel();
        thoughtRequestModel.setCaption(caption);
        thoughtRequestModel.setMetaMentions(Happy5DataBridge.toMetaMentionRequestModels(mentions));
        postItemRequestModel.setThoughtAttributes(thoughtRequestModel);
        postRequestModel.setPost(postItemRequestModel);
        return this.feedProvider.createPost(postRequestModel).doOnNext(result -> {
            Prefs.putLong("groupLastUpdate" + groupId, System.currentTimeMillis());
            if (labelSelected != null) {
                labelSelected.getName();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The video and its thumbnail are uploaded together by uploadVideo, and the same height and
     * width are applied to both the video attributes and the thumbnail media inside flatMap.
     */
    public Observable<Object> postVideo(int groupId, String caption, Uri uri, Bitmap bitmap, int height, int width, LabelSelected labelSelected, EmployeeSelected[] taggedEmployees, boolean isAdminPost, ArrayList<MentionViewModel> mentions) {
        PostRequestModel postRequestModel = new PostRequestModel();
        PostItemRequestModel postItemRequestModel = new PostItemRequestModel();
        postItemRequestModel.setGroupId(groupId);
        postItemRequestModel.setAdminPost(isAdminPost);
        // Video posts use the media post type; the video itself travels as videoAttributes nested
        // in the media request.
        postItemRequestModel.setPostType("media");
        ArrayList<Integer> taggedUserIds = new ArrayList<>();
        if (taggedEmployees != null) {
            for (EmployeeSelected employeeSelected : taggedEmployees) {
                taggedUserIds.add(Integer.valueOf(Integer.parseInt(employeeSelected.getEmployeeId())));
            }
        }
        postItemRequestModel.setTaggedUsers(taggedUserIds);
        MediaRequestModel mediaRequestModel = new MediaRequestModel().setCaption(caption).setMetaMentions(Happy5DataBridge.toMetaMentionRequestModels(mentions));
        return this.feedProvider.uploadVideo(uri, bitmap).flatMap(optional -> {
            VideoRequestModel videoRequestModel = new VideoRequestModel();
            AwsSignDataModel video = optional.get().getData().getVideo();
            // The file extension is fixed at mp4 for the video here and at jpg for the thumbnail
            // below.
            VideoRequestModel videoAttributes = videoRequestModel.setSecureUrl(video.getSecureUrl()).setHeight(height).setWidth(width).setFileExtension("mp4");
            mediaRequestModel.setVideoAttributes(videoAttributes);
            // the media itself carries the uploaded thumbnail
            AwsSignDataModel thumbnail = optional.get().getData().getThumbnail();
            mediaRequestModel.setSecureUrl(thumbnail.getSecureUrl()).setHeight(height).setWidth(width).setFileExtension("jpg");
            postItemRequestModel.setMediaAttributes(mediaRequestModel);
            postRequestModel.setPost(postItemRequestModel);
            return this.feedProvider.createPost(postRequestModel);
        }).doOnNext(result -> {
            // Same per-group timestamp as the other post kinds, written only after createPost
            // emits.
            Prefs.putLong("groupLastUpdate" + groupId, System.currentTimeMillis());
            if (labelSelected != null) {
                labelSelected.getName();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
