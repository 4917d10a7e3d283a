/*
 * Holds the state of a post composer screen and sends the finished post or edit through the
 * composer and editor handlers. At most one attachment (photo, video, link preview or file) is
 * live at a time: each select or load path first clears the others, then sets postType and locks
 * the other attachment options through the shared ObservableBoolean flags that the layout binds.
 * The host injects views, the handlers' inputs and the image picker through setters, and calls
 * restoreInstanceState to start watching the editor text for links. submitPost must follow the
 * setters: it opens the progress dialog, dispatches on postType or edit mode, and on success
 * either rebuilds the feed back stack or finishes with RESULT_OK. release disposes the link and
 * text subscriptions and drops the activity.
 */
package co.norrilin.android.viewmodel;

import android.animation.Animator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import co.norrilin.android.ImagePicker;
import co.norrilin.android.modelhandler.PostComposerModelHandler;
import co.norrilin.android.modelhandler.PostEditorModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.rx.Conditions;
import co.norrilin.android.rx.Views;
import co.norrilin.android.rx.event.TextChangedEvent;
import co.norrilin.android.tldr.UrlInfo;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.group.SelectGroupMemberForSurveyActivity;
import co.norrilin.android.ui.post.photo.PhotoUtils;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.FileUtil;
import co.norrilin.android.ui.widget.LabelView;
import co.norrilin.android.ui.widget.MentionEditText;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.culture.fsconnect.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Most methods need the activity, contentEditor and the preview views set first; clear and select
 * methods read and write the same option flags, so the order of calls inside them decides which
 * options end up enabled.
 */
public class PostingViewModel extends ViewModel {
    private static final String LOG_TAG = PostingViewModel.class.getSimpleName();

    public View.OnClickListener photoClickListener;
    public View.OnClickListener videoClickListener;
    public View.OnClickListener fileClickListener;

    private AppCompatActivity activity;
    /**
     * Chosen in submitPost to send an edit instead of a new post, and checked by
     * updateMentionCount.
     */
    public ObservableBoolean editMode;
    public ObservableBoolean linkPreviewVisible;
    public ObservableBoolean linkLoading;
    /**
     * True from the start of a preview load until clearLinkPreview or onLinkFailed resets it.
     */
    public ObservableBoolean linkBusy;
    /**
     * Set by onCloseLinkClick so a preview result that arrives after the close is dropped;
     * detectLinkInText resets it before each new load.
     */
    private boolean linkCancelled;
    public ObservableBoolean imagePreviewVisible;
    public ObservableBoolean videoCompressing;
    public ObservableBoolean videoPreviewVisible;
    /**
     * While true, setOptionsEnabled leaves employeeOptionEnabled as it is.
     */
    public ObservableBoolean mentionsPresent;
    public ObservableBoolean fileAttached;
    public ObservableBoolean surveyOptionEnabled;
    /**
     * These flags gate the attachment choices; enableOptionsIfIdle turns link, photo, video,
     * employee and file back on only when all five are off, and never touches survey or thought.
     */
    public ObservableBoolean photoOptionEnabled;
    public ObservableBoolean videoOptionEnabled;
    public ObservableBoolean linkOptionEnabled;
    public ObservableBoolean fileOptionEnabled;
    public ObservableBoolean employeeOptionEnabled;
    public ObservableBoolean thoughtOptionEnabled;

    public ObservableField<String> linkTitle;
    public ObservableField<String> linkDescription;
    public ObservableField<String> linkImageUrl;
    public ObservableField<String> employeeCountText;
    public ObservableField<String> fileName;
    // The composer layout binds these too; nothing here turns them on.
    public ObservableBoolean previewVisible = new ObservableBoolean();
    public ObservableBoolean postIncomplete = new ObservableBoolean();

    public BaseFeedViewModel feedViewModel;

    private MentionEditText contentEditor;
    private Disposable linkSubscription;
    private Disposable textWatchSubscription;
    private VideoView videoView;
    private View linkPreviewView;
    private View photoPreviewView;
    private View videoPreviewView;
    private ImageView photoView;

    /**
     * The preview that submitLink posts; set only by a successful, uncancelled load and nulled by
     * clearLinkPreview and onLinkFailed.
     */
    private UrlInfo currentUrlInfo;
    /**
     * Keyed by URL and offered to Conditions.firstNonNull ahead of the network fetch; setupInput
     * fills it from saved state and setUrlCache can swap the whole map.
     */
    private Map<String, UrlInfo> urlCache = new HashMap<>();
    /**
     * True from showProgress until dismissProgress, navigateToFeed or finishWithSuccess.
     */
    public boolean submitting = false;
    private Uri photoUri;
    /**
     * Holds the scaled bitmap from selectPhoto; while it is non-null, detectLinkInText loads no
     * preview and clearLinkPreview keeps the post type PHOTO.
     */
    public Bitmap photoBitmap;

    /**
     * Video fields are set from outside and passed unchanged to postVideo; showVideo plays
     * videoUri, and a non-null videoUri makes clearLinkPreview pick VIDEO.
     */
    public Uri videoUri;
    public Bitmap videoThumbnail;
    public int videoHeight;
    public int videoWidth;

    private Uri fileUri;
    private String preselectedLabelId;
    /**
     * A value of -1 selects the general feed in navigateToFeed and the true flag in loadLabels.
     */
    private int groupId;
    private int postId;
    private PostComposerModelHandler composerHandler;
    private PostEditorModelHandler editorHandler;

    private boolean anonymous;
    private LabelSelected selectedLabel;
    private EmployeeSelected[] selectedEmployees;
    private LinearLayout labelContainer;
    private List<View> labelViews = new ArrayList<>();
    /**
     * Switched by the select, clear and link paths; submitPost dispatches on it when not in edit
     * mode.
     */
    public POST_TYPE postType = POST_TYPE.THOUGHT;
    private StringProvider stringProvider;

    private ProgressDialog progressDialog;
    private ImagePicker imagePicker;

    /**
     * Flags start with no preview, no attachment and every option enabled except survey; both
     * handlers and the string provider are ready before any setter runs.
     */
    public PostingViewModel(AppCompatActivity activity) {

        this.activity = activity;

        this.editMode = new ObservableBoolean(false);
        this.linkPreviewVisible = new ObservableBoolean(false);
        this.linkLoading = new ObservableBoolean(false);
        this.linkBusy = new ObservableBoolean(false);
        this.imagePreviewVisible = new ObservableBoolean(false);
        this.videoCompressing = new ObservableBoolean(false);
        this.videoPreviewVisible = new ObservableBoolean(false);
        this.mentionsPresent = new ObservableBoolean(false);
        this.fileAttached = new ObservableBoolean(false);
        this.surveyOptionEnabled = new ObservableBoolean(false);
        this.photoOptionEnabled = new ObservableBoolean(true);
        this.videoOptionEnabled = new ObservableBoolean(true);
        this.linkOptionEnabled = new ObservableBoolean(true);
        this.fileOptionEnabled = new ObservableBoolean(true);
        this.employeeOptionEnabled = new ObservableBoolean(true);
        this.thoughtOptionEnabled = new ObservableBoolean(true);

        this.linkTitle = new ObservableField<>();
        this.linkDescription = new ObservableField<>();
        this.linkImageUrl = new ObservableField<>();
        this.employeeCountText = new ObservableField<>();
        this.fileName = new ObservableField<>();

        composerHandler = new PostComposerModelHandler(activity);
        editorHandler = new PostEditorModelHandler(activity);

        stringProvider = StringProvider.getInstance();

    }

    /**
     * Each submit method follows one shape: read the editor text, extract its mentions, call the
     * handler and subscribe; success goes through navigateToFeed, failure closes the dialog and
     * shows a toast, so showProgress must have run first.
     */
    private void submitFile() {
        String content = contentEditor.getText().toString();

        composerHandler.postAttachment(groupId, content, fileUri, selectedLabel, selectedEmployees, anonymous, Utils.extractMentions(contentEditor))
                .subscribe(o -> {
                    navigateToFeed();
                }, error -> {
                    error.printStackTrace();
                    dismissProgress();
                    Toast.makeText(activity, stringProvider.getString("Failed submitting file. Please try again later.\n"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Posts currentUrlInfo, which is non-null only while a loaded preview is showing.
     */
    private void submitLink() {
        String content = contentEditor.getText().toString();

        composerHandler.postLink(groupId, currentUrlInfo, content, selectedLabel, selectedEmployees, anonymous, Utils.extractMentions(contentEditor))
                .subscribe(o -> {
                    navigateToFeed();
                }, error -> {
                    error.printStackTrace();
                    dismissProgress();
                    AppLogger.INSTANCE.logDebug(LOG_TAG, String.format("Failed submitting photo %s", error.getMessage()));
                    Toast.makeText(activity, stringProvider.getString("FailSubmitLink"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Sends both the scaled bitmap and photoUri along with the text.
     */
    private void submitPhoto() {
        String content = contentEditor.getText().toString();

        composerHandler.postMedia(groupId, content, photoBitmap, photoUri, selectedLabel, selectedEmployees, anonymous, Utils.extractMentions(contentEditor))
                .subscribe(o -> {
                    AppLogger.INSTANCE.logDebug(LOG_TAG, "Success submitting photo");
                    navigateToFeed();
                }, error -> {
                    error.printStackTrace();
                    dismissProgress();
                    AppLogger.INSTANCE.logDebug(LOG_TAG, String.format("Failed submitting photo %s", error.getMessage()));
                    Toast.makeText(activity, stringProvider.getString("FailSubmitPhoto"), Toast.LENGTH_SHORT).show();
                });
    }

    private void submitThought() {
        String content = contentEditor.getText().toString();

        composerHandler.postThought(groupId, content, selectedLabel, selectedEmployees, anonymous, Utils.extractMentions(contentEditor))
                .subscribe(o -> {
                    navigateToFeed();
                }, error -> {
                    error.printStackTrace();
                    dismissProgress();
                    AppLogger.INSTANCE.logDebug(LOG_TAG, String.format("Failed submitting thought %s", error.getMessage()));
                    Toast.makeText(activity, stringProvider.getString("FailSubmitPost"), Toast.LENGTH_SHORT).show();
                });
    }

    private void submitVideo() {
        String content = contentEditor.getText().toString();

        // The height and width go to postVideo in that order, height first.
        composerHandler.postVideo(groupId, content, videoUri, videoThumbnail, videoHeight, videoWidth, selectedLabel, selectedEmployees, anonymous, Utils.extractMentions(contentEditor))
                .subscribe(o -> {
                    AppLogger.INSTANCE.logDebug(LOG_TAG, "Success submitting photo");
                    navigateToFeed();
                }, error -> {
                    error.printStackTrace();
                    dismissProgress();
                    AppLogger.INSTANCE.logDebug(LOG_TAG, String.format("Failed submitting photo %s", error.getMessage()));
                    Toast.makeText(activity, stringProvider.getString("FailSubmitPhoto"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Passes the current selection along so the picker opens with it; the result is read under the
     * same "selectedEmployees" extra by onMembersSelected.
     */
    private void startGroupMemberSelection() {
        Intent intent = new Intent(activity, SelectGroupMemberForSurveyActivity.class);
        intent.putExtra("group_id", groupId);

        if (selectedEmployees != null) {
            intent.putExtra("selectedEmployees", selectedEmployees);
        }

        activity.startActivityForResult(intent, 0);
    }

    /**
     * progressDialog is created only by showProgress, so this needs showProgress to have run
     * first.
     */
    private void dismissProgress() {
        progressDialog.dismiss();
        submitting = false;
    }

    /**
     * Builds a two-entry task stack, main screen under the target feed, so back from the feed
     * lands on the main screen instead of the composer.
     */
    private void navigateToFeed() {

        progressDialog.dismiss();
        submitting = false;

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
        Intent i = MainActivity.Companion.createIntent(activity);
        Intent feedIntent;

        // For example, groupId -1 opens the general feed, while groupId 42 opens the detail screen
        // of group 42.
        if(this.groupId == -1) {
            feedIntent = GeneralFeedV2Activity.Companion.createIntent(activity,false, null);
        } else {
            feedIntent = GroupDetailV2Activity.Companion.newIntent(activity, this.groupId, false, null);
        }

        stackBuilder.addNextIntent(i);
        stackBuilder.addNextIntent(feedIntent);
        stackBuilder.startActivities();
    }

    /**
     * Used after an edit: returns RESULT_OK to the caller instead of rebuilding the stack.
     */
    private void finishWithSuccess() {
        progressDialog.dismiss();
        submitting = false;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    private void onMediaCleared() {
        // No action is taken when the media is cleared
    }

    private void detectLinkInText(String text) {
        // We just finished an edit on the composer and need to check whether it contains a link

        Pattern urlPattern = Pattern.compile("((http|https)://|\\bw{3}\\.)[a-z0-9\\-.]+\\.[a-z]{2,3}(:[a-z0-9]*)?/?([a-z\\u00C0-\\u017F0-9\\-._?,'/\\\\+&amp;%$#=~])*", Pattern.CASE_INSENSITIVE);
        String[] words = text.split(" ");

        // Every matching word starts its own load, and linkSubscription keeps only the latest one;
        // whichever result arrives last fills the preview.
        for (String word : words) {
            if (urlPattern.matcher(word).matches() && photoBitmap == null) {
                // We've got a link! Let's ask the back-end to pull some info for it and display it
                linkCancelled = false;
                loadLinkPreview(word);
            }
        }
    }

    /**
     * Turning the link option off before enableOptionsIfIdle lets all options come back when
     * nothing else holds one; the post type then falls back to photo, then video, then thought.
     */
    private void clearLinkPreview() {
        linkBusy.set(false);
        linkPreviewVisible.set(false);
        linkLoading.set(false);
        currentUrlInfo = null;
        linkOptionEnabled.set(false);

        enableOptionsIfIdle();

        if (photoBitmap != null) {
            setPostType(POST_TYPE.PHOTO);
        } else if (videoUri != null) {
            setPostType(POST_TYPE.VIDEO);
        } else
            setPostType(POST_TYPE.THOUGHT);
    }

    /**
     * Leaves postType alone; callers set it afterwards.
     */
    private void clearPhoto() {
        photoBitmap = null;
        photoUri = null;
        photoOptionEnabled.set(false);
        imagePreviewVisible.set(false);

        enableOptionsIfIdle();
    }

    /**
     * Needs videoView to be set; it also ends any pending compression, so the compressing
     * indicator hides with the preview.
     */
    private void clearVideo() {
        videoUri = null;
        videoView.stopPlayback();
        videoView.setVideoURI(null);
        videoOptionEnabled.set(false);

        enableOptionsIfIdle();

        videoPending = false;
        videoCompressing.set(false);
        videoPreviewVisible.set(false);
    }

    /**
     * True while a picked video is being compressed: from startVideoCompression until clearVideo,
     * clearVideoState or onVideoCompressionFailed.
     */
    public boolean videoPending;

    /**
     * Clearing first resets the preview flags and post type, then both busy flags go up until the
     * result or error callback lands on the main thread.
     */
    private void loadLinkPreview(String url) {
        clearLinkPreview();

        linkLoading.set(true);
        linkBusy.set(true);

        Observable<UrlInfo> urlObservable = FeedProvider.getInstance(activity).getUrlInfo2(url);

        // The cached entry (null on a miss) goes to Conditions.firstNonNull together with the
        // fetch observable built just above.
        linkSubscription = Conditions
                .firstNonNull(urlCache.get(url), urlObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(urlInfo -> {
                    if (!linkCancelled) {
                        currentUrlInfo = urlInfo;

                        linkImageUrl.set(urlInfo.getDescription());
                        // clearVideoState calls imagePicker.cancel, so setImagePicker must have
                        // been called before a preview can succeed.
                        clearVideoState();
                        clearPhoto();
                        clearVideo();
                        clearFile();
                        // Comes after clearFile, which sets THOUGHT, so LINK is the type that
                        // sticks.
                        setPostType(POST_TYPE.LINK);
                        linkTitle.set(urlInfo.getTitle());
                        linkDescription.set(urlInfo.getImageUrl());
                        // Must follow the clear calls, which can re-enable every option through
                        // enableOptionsIfIdle; only the link option is then turned back on.
                        setOptionsEnabled(false);
                        linkOptionEnabled.set(true);
                        linkPreviewVisible.set(true);
                        linkLoading.set(false);

                    } else {
                        // A result for a closed preview still arrives, so the state is reset again
                        // here instead of being shown.
                        clearLinkPreview();
                    }

                }, error -> {
                    onLinkFailed();
                });
    }

    /**
     * Clears both the container and labelViews first, so each view's child index equals its
     * labelViews index, which highlightLabel and the click handler rely on.
     */
    private void showLabels(ArrayList<LabelViewModel> labels) {
        labelContainer.removeAllViews();
        labelViews.clear();

        for (LabelViewModel viewModel : labels) {

            LabelSelected labelSelected = new LabelSelected(viewModel);

            View labelView = createLabelView(labelSelected);

            labelContainer.addView(labelView);

            labelViews.add(labelView);
        }
    }

    /**
     * Inflates one row with a rounded silver background; the announcement icon shows when the
     * description equals the localized string for the lowercased key "announcement".
     */
    private View createLabelView(LabelSelected labelSelected) {

        View view = View.inflate(activity, R.layout.row_label, null);
        view.setClickable(true);

        LabelView labelView = new LabelView(view);

        // Kept so the preselect branch below can recolor the same background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ViewUtils.dpToPx(3,activity));
        drawable.setColor(activity.getResources().getColor(R.color.silver));
        labelView.labelContainer.setBackground(drawable);
        labelView.mLabelName.setText(labelSelected.getName());

        if (labelSelected.getDescription() != null) {
            if (labelSelected.getDescription().equals(stringProvider.getString("Announcement".toLowerCase()))) {
                labelView.imageAnnouncement.setVisibility(View.VISIBLE);
            } else {
                labelView.imageAnnouncement.setVisibility(View.GONE);
            }
        }


        // Tapping the selected label clears the selection and all highlights; tapping any other
        // label highlights it and makes it the selection.
        view.setOnClickListener(view1 -> {
            int index = labelContainer.indexOfChild(view1);

            if (selectedLabel != null) {
                if (!selectedLabel.getId().equals(labelSelected.getId())) {
                    highlightLabel(index, labelSelected);
                    selectedLabel = labelSelected;
                } else {
                    highlightLabel(-1, null);
                    selectedLabel = null;
                }
            } else {
                highlightLabel(index, labelSelected);
                selectedLabel = labelSelected;
            }
        });

        // A preselected label becomes the selection and takes its slug as color, which must be a
        // string Color.parseColor accepts or it throws IllegalArgumentException.
        if (preselectedLabelId != null && labelSelected.getId().equals(preselectedLabelId)) {
            selectedLabel = labelSelected;
            drawable.setColor(Color.parseColor(labelSelected.getSlug()));
        } else {
            drawable.setColor(activity.getResources().getColor(R.color.silver));
        }

        return view;
    }

    /**
     * Sends only text, label, tagged employees and mentions; attachments and the anonymous flag
     * play no part in an edit.
     */
    private void editPost() {

        editorHandler.editPost(postId, contentEditor.getText().toString(), selectedLabel, selectedEmployees, Utils.extractMentions(contentEditor))
                .subscribe(o -> {
                    finishWithSuccess();
                }, error -> {
                    error.printStackTrace();
                    dismissProgress();
                    AppLogger.INSTANCE.logDebug(LOG_TAG, String.format("Failed edit post %s", error.getMessage()));
                    Toast.makeText(activity, stringProvider.getString("FailEditPost"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Restores the URL cache, starts the text pipeline that feeds detectLinkInText, and on a fresh
     * start prefills the editor from the "url" intent extra.
     */
    private void setupInput(Bundle savedInstanceState) {
        Pattern urlPattern = Pattern.compile("((http|https)://|\\bw{3}\\.)[a-z0-9\\-.]+\\.[a-z]{2,3}(:[a-z0-9]*)?/?([a-z\\u00C0-\\u017F0-9\\-._?,'/\\\\+&amp;%$#=~])*", Pattern.CASE_INSENSITIVE);

        Observable<TextChangedEvent> textSource = Views.watchText(contentEditor);

        if (savedInstanceState != null) {
            Parcelable[] parcels = savedInstanceState.getParcelableArray("urlCache");
            if (parcels != null) {
                for (Parcelable parcel : parcels) {
                    // Each saved parcel must be a UrlInfo, or the cast throws.
                    UrlInfo urlInfo = (UrlInfo) parcel;
                    urlCache.put(urlInfo.getUrl(), urlInfo);
                }
            }
        }

        textWatchSubscription = textSource
                // Single-character edits
                .filter(textChangeEvent -> {
                    // A single removed character gives before 1, a single inserted character gives
                    // count 1.
                    return textChangeEvent.getBefore() == 1 || textChangeEvent.getCount() == 1;
                })
                .debounce(1, TimeUnit.SECONDS)
                // Together with edits of more than one character
                .mergeWith(textSource.filter(textChangeEvent -> {
                    return textChangeEvent.getBefore() > 1 || textChangeEvent.getCount() > 1;
                }))
                // Get resulting text
                .map(textChangeEvent -> {
                    return textChangeEvent.getText().toString();

                })
                // Filter on text which contains links
                .filter(text -> Utils.containsUrl(text))
                .observeOn(AndroidSchedulers.mainThread())
                // Try and load the link
                .subscribe(text -> {
                    detectLinkInText(text);
                }, throwable -> {
                    throwable.printStackTrace();
                });

        // Only on a fresh start, so a recreated screen keeps its restored text instead of the
        // extra.
        if (savedInstanceState == null) {
            String url = activity.getIntent().getStringExtra("url");
            // The whole extra must match the URL pattern; a string with a link inside other words
            // is ignored.
            if (url != null && urlPattern.matcher(url).matches()) {
                contentEditor.setText(url);
                contentEditor.selectAll();
            }
        }
    }

    /**
     * Unlike clearLinkPreview, it leaves the other options and the post type as they are.
     */
    private void onLinkFailed() {
        Toast.makeText(activity, R.string.invalid_url, Toast.LENGTH_SHORT).show();
        currentUrlInfo = null;
        linkBusy.set(false);
        linkPreviewVisible.set(false);
        linkLoading.set(false);
        linkOptionEnabled.set(false);
    }

    /**
     * Wraps each stored row in a new LabelView to reach its children; the row at index gets the
     * slug color and the active icon, all others go silver and inactive, so index -1 resets every
     * row.
     */
    private void highlightLabel(int index, LabelSelected labelSelected) {
        for (int i = 0; i < labelViews.size(); i++) {
            LabelView labelView = new LabelView(labelViews.get(i));

            if (i != index) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(ViewUtils.dpToPx(3,activity));
                drawable.setColor(activity.getResources().getColor(R.color.silver));

                if (labelView.imageAnnouncement.getVisibility() == View.VISIBLE) {
                    labelView.imageAnnouncement.setImageDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_announcement_inactive, activity.getTheme()));
                }

                labelView.labelContainer.setBackground(drawable);
            } else {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(ViewUtils.dpToPx(3,activity));
                drawable.setColor(Color.parseColor(labelSelected.getSlug()));

                if (labelView.imageAnnouncement.getVisibility() == View.VISIBLE) {
                    labelView.imageAnnouncement.setImageDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_announcement_active, activity.getTheme()));
                }
                labelView.labelContainer.setBackground(drawable);
            }
        }
    }

    /**
     * Every submit path dismisses this dialog, so this call must come first.
     */
    public void showProgress() {
        submitting = true;

        String message = stringProvider.getString("MessageSubmitting");
        progressDialog = ViewUtils.createAndShowProgressDialog(activity, message);
    }

    /**
     * Needs videoUri and videoView set; clearLinkPreview already picks VIDEO when videoUri is
     * non-null, and the explicit setPostType keeps it so.
     */
    public void showVideo() {

        clearFile();
        clearPhoto();
        clearLinkPreview();

        MediaController controller = new MediaController(activity);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);

        videoView.setOnPreparedListener(this::onVideoPrepared);

        // Returning true marks playback errors as handled, so VideoView shows no error dialog of
        // its own.
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> true);

        videoView.setVideoURI(videoUri);

        videoPreviewVisible.set(true);

        setPostType(POST_TYPE.VIDEO);

    }

    public void onVideoPrepared(MediaPlayer mediaPlayer) {
    }

    public void submitPost() {
        // Show progress, hide the keyboard and submit a new post or the edit of an existing one

        showProgress();

        ViewUtils.hideKeyboard(activity);

        if (!editMode.get()) {

            // In create mode the post type alone picks the handler call; it is ignored in edit
            // mode.
            switch (getPostType()) {
                case PHOTO:
                    submitPhoto();
                    break;
                case VIDEO:
                    submitVideo();
                    break;
                case LINK:
                    submitLink();
                    break;
                case THOUGHT:
                    submitThought();
                    break;
                case FILE:
                    submitFile();
                    break;
            }
        } else {

            editPost();

        }
    }

    public void onEmployeeCountClick(View view) {
        startGroupMemberSelection();
    }

    /**
     * The summary text is built with a limit of 3; the employee option is re-enabled in both
     * branches so the selection can always be changed.
     */
    public void updateMentionCount() {
        if (selectedEmployees != null && selectedEmployees.length > 0) {
            employeeCountText.set(String.valueOf(AppUtils.buildTagWithSummary(activity, selectedEmployees, 3)));
            employeeOptionEnabled.set(true);
            mentionsPresent.set(true);
            if (!editMode.get() && !mentionsPresent.get()) {
                setOptionsEnabled(false);
            }
        } else {
            employeeOptionEnabled.set(true);
            mentionsPresent.set(false);
        }
    }

    /**
     * Only the video option is switched off here; enableOptionsIfIdle is not called, so other
     * options keep their current state.
     */
    public void onVideoCompressionFailed() {
        videoPending = false;
        videoCompressing.set(false);
        videoOptionEnabled.set(false);
        Toast.makeText(activity, stringProvider.getString("FailCompressVideo"), Toast.LENGTH_SHORT).show();
    }

    /**
     * The clears run first because they can re-enable options; locking all and then enabling video
     * leaves video as the only active choice while compression runs.
     */
    public void startVideoCompression() {

        clearPhoto();
        clearLinkPreview();
        clearVideo();
        clearFile();

        videoPending = true;

        videoCompressing.set(true);

        setOptionsEnabled(false);

        videoOptionEnabled.set(true);
    }

    public void loadLabels() {
        // The second argument is true only for groupId -1.
        composerHandler.fetchLabels(anonymous, this.groupId == -1)
                .subscribe(o -> {
                    showLabels(o);
                }, error -> {
                    error.printStackTrace();
                });
    }

    public void onRemoveVideoClick(View view) {
        clearVideoState();
    }

    public void onBackClick(View view) {
        activity.onBackPressed();
    }

    // A link typed into the text is previewed when the link option is tapped.
    public void onLinkClick(View view) {
        detectLinkInText(contentEditor.getText().toString());
    }

    public void onRemoveFileClick() {
        clearFile();
    }

    public void onRemoveImageClick(View view) {
        onMediaCleared();
    }

    public void onTagEmployeesClick(View view) {
        startGroupMemberSelection();
    }

    public void applyMentionsToText(BaseFeedViewModel feedViewModel, String contentString) {

        if (feedViewModel.getMentions().size() > 0) {
            for (int i = 0; i < feedViewModel.getMentions().size(); i++) {

                MentionViewModel mention = feedViewModel.getMentions().get(i);
                UserViewModel mentionedUser = new UserViewModel();
                mentionedUser.setUserId(mention.getId());
                // The mention name is the raw substring, including any leading symbol.
                mentionedUser.setName(contentString.substring(mention.getStart(), mention.getEnd()));

                Editable currentSpan = this.contentEditor.getText();
                AppLogger.INSTANCE.logVerbose("test", "current text : " + currentSpan);
                // A mention at position 0 has no text before it, so only the first mention can
                // skip the append.
                if (mention.getStart() != 0) {
                    int start = 0;
                    if (i != 0) {
                        start = feedViewModel.getMentions().get(i - 1).getEnd();
                    }

                    String textBeforeMention = contentString.substring(start, mention.getStart());
                    AppLogger.INSTANCE.logVerbose("test", "start:" + start);
                    AppLogger.INSTANCE.logVerbose("test", "end:" + mention.getStart());
                    AppLogger.INSTANCE.logVerbose("test", "now add : " + textBeforeMention);

                    currentSpan.append(textBeforeMention);

                    this.contentEditor.setText(currentSpan.toString());
                    this.contentEditor.setSelection(contentEditor.getText().length());
                }

                this.contentEditor.insertMention(mentionedUser);

            }
            Editable currentSpan = this.contentEditor.getText();
            AppLogger.INSTANCE.logVerbose("test", "current text : " + currentSpan);

            // The tail starts at the last mention's end; with the example above that is index 15,
            // giving "!".
            String textAfterLastMention = contentString.substring(feedViewModel.getMentions().get(feedViewModel.getMentions().size() - 1).getEnd());
            currentSpan.append(textAfterLastMention);
            AppLogger.INSTANCE.logVerbose("test", "start:" + feedViewModel.getMentions().get(feedViewModel.getMentions().size() - 1).getEnd());
            AppLogger.INSTANCE.logVerbose("test", "last add :" + textAfterLastMention);
            this.contentEditor.setText(currentSpan);

        } else {
            this.contentEditor.setText(contentString);
        }

        updateMentionCount();
    }

    /**
     * Always resets the post type to THOUGHT, so callers that attach something else set their type
     * after calling this.
     */
    public void clearFile() {

        fileUri = null;
        fileAttached.set(false);
        fileOptionEnabled.set(false);

        enableOptionsIfIdle();

        setPostType(POST_TYPE.THOUGHT);
    }

    /**
     * The cancel flag is set before the 200 ms fade so a result landing mid-fade is dropped; the
     * state itself resets when the fade ends.
     */
    public void onCloseLinkClick(View v) {
        linkCancelled = true;

        linkPreviewView.animate().alpha(0).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                clearLinkPreview();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * The photo state clears only when the 200 ms fade ends, and the post becomes a thought.
     */
    public void hidePhotoAnimated(View v) {
        photoPreviewView.animate().alpha(0).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                clearPhoto();
                setPostType(POST_TYPE.THOUGHT);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Same fade as the photo path; the video stops and clears when the animation ends.
     */
    public void hideVideoAnimated(View v) {
        videoPreviewView.animate().alpha(0).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                clearVideo();
                setPostType(POST_TYPE.THOUGHT);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Only fills a slot emptied by release; an existing activity is never replaced.
     */
    public void attachActivity(AppCompatActivity activity) {
        if (this.activity == null) {
            this.activity = activity;
        }
    }

    /**
     * Re-enables everything only when all five are off; for example, after the only attached photo
     * is cleared all five are off and come back, but an attached file keeps its flag and the rest
     * stay locked.
     */
    public void enableOptionsIfIdle() {
        if (!linkOptionEnabled.get()
                && !photoOptionEnabled.get()
                && !videoOptionEnabled.get()
                && !employeeOptionEnabled.get()
                && !fileOptionEnabled.get()) {

            linkOptionEnabled.set(true);
            photoOptionEnabled.set(true);
            videoOptionEnabled.set(true);
            employeeOptionEnabled.set(true);
            fileOptionEnabled.set(true);
        }
    }

    /**
     * Needs setImagePicker to have run, since cancel is called on it directly.
     */
    public void clearVideoState() {
        videoPending = false;
        imagePicker.cancel();
        videoCompressing.set(false);
        videoOptionEnabled.set(false);
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setSelectedEmployees(EmployeeSelected[] selectedEmployees) {
        this.selectedEmployees = selectedEmployees;
    }

    /**
     * Disposes both subscriptions and drops the activity; later calls that use the activity need
     * attachActivity first.
     */
    public void release() {
        if (linkSubscription != null && !linkSubscription.isDisposed()) {
            linkSubscription.dispose();
        }

        if (textWatchSubscription != null && !textWatchSubscription.isDisposed()) {
            textWatchSubscription.dispose();
        }

        linkSubscription = null;
        textWatchSubscription = null;

        activity = null;
    }

    enum POST_TYPE {PHOTO, LINK, THOUGHT, VIDEO, FILE}

    /**
     * The clears run before locking so their enableOptionsIfIdle calls cannot leave options on;
     * only the file option is then enabled.
     */
    public void selectFile(Context context, Uri uri) {

        clearLinkPreview();
        clearPhoto();
        clearVideo();

        setOptionsEnabled(false);

        this.fileName.set(FileUtil.INSTANCE.getFileName(context, uri, false));
        fileOptionEnabled.set(true);
        fileAttached.set(true);
        this.fileUri = uri;

        setPostType(POST_TYPE.FILE);
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Each parcel must be a UserViewModel or the cast throws; null input gives null, an empty
     * array gives an empty array, and every entry gets the current time.
     */
    public EmployeeSelected[] toSelectedEmployees(Parcelable[] parcelables) {

        if (parcelables != null) {
            EmployeeSelected[] employees = new EmployeeSelected[parcelables.length];

            for (int i = 0; i < parcelables.length; i++) {

                UserViewModel userViewModel = (UserViewModel) parcelables[i];

                employees[i] = new EmployeeSelected(String.valueOf(userViewModel.getUserId()), userViewModel.getName(), userViewModel.getHandle(), userViewModel.getWebsite(), System.currentTimeMillis());
            }

            return employees;
        } else {
            return null;
        }
    }

    /**
     * Leaves the employee option untouched while mentions are present, so tagged people stay
     * editable.
     */
    public void setOptionsEnabled(boolean enabled) {

        linkOptionEnabled.set(enabled);
        photoOptionEnabled.set(enabled);
        videoOptionEnabled.set(enabled);

        if (!mentionsPresent.get()) {
            employeeOptionEnabled.set(enabled);
        }

        fileOptionEnabled.set(enabled);
    }

    public POST_TYPE getPostType() {
        return postType;
    }

    public void setImagePicker(ImagePicker imagePicker) {
        this.imagePicker = imagePicker;
    }

    /**
     * A missing or empty result is stored as null, which updateMentionCount treats as no mentions.
     */
    public void onMembersSelected(Intent data) {
        Parcelable[] employees = data.getParcelableArrayExtra("selectedEmployees");

        if (employees != null && employees.length > 0) {
            selectedEmployees = EmployeeSelected.fromParcelables(employees);
        } else {
            selectedEmployees = null;
        }

        updateMentionCount();
    }

    public void setLabelContainer(LinearLayout labelContainer) {
        this.labelContainer = labelContainer;
    }

    /**
     * The only path here that starts the text watch, so setContentEditor must come first.
     */
    public void restoreInstanceState(Bundle savedInstanceState) {
        setupInput(savedInstanceState);
        updateMentionCount();
    }

    public void setPreselectedLabelId(String preselectedLabelId) {
        this.preselectedLabelId = preselectedLabelId;
    }

    public void setLinkPreviewView(View linkPreviewView) {
        this.linkPreviewView = linkPreviewView;
    }

    public void setPhotoView(ImageView photoView) {
        this.photoView = photoView;
    }

    public void setPhotoPreviewView(View photoPreviewView) {
        this.photoPreviewView = photoPreviewView;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setPostType(POST_TYPE postType) {
        this.postType = postType;
    }

    public void setContentEditor(MentionEditText contentEditor) {
        this.contentEditor = contentEditor;
    }

    /**
     * setupInput adds restored entries to whichever map is set when it runs.
     */
    public void setUrlCache(Map<String, UrlInfo> urlCache) {
        this.urlCache = urlCache;
    }

    public void setVideoPreviewView(View videoPreviewView) {
        this.videoPreviewView = videoPreviewView;
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * clearFile resets the type to THOUGHT, so PHOTO is set afterwards; photoView must be set, and
     * all options are locked except photo.
     */
    public void selectPhoto(Bitmap photo) {
        clearVideo();
        clearLinkPreview();
        clearFile();

        // The preview and the upload both use this scaled copy, not the original bitmap.
        photoBitmap = PhotoUtils.scaleToMaxWidth(photo);

        imagePreviewVisible.set(true);
        photoView.setImageBitmap(photoBitmap);
        setPostType(POST_TYPE.PHOTO);

        setOptionsEnabled(false);

        photoOptionEnabled.set(true);
    }
}
