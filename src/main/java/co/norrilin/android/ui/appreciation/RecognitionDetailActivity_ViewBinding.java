/*
 * Connects a RecognitionDetailActivity's layout to its fields and handlers through ButterKnife's
 * Utils helpers. The constructor first lets the LoveableDetailActivity binding run. It then finds
 * each required view in source by id, stores it in the matching target field and attaches
 * listeners that forward to target methods. Views that carry a handler are also kept in this
 * object's own fields, so unbind can detach their listeners later. unbind nulls the target's
 * fields, removes the listeners and then calls the superclass unbind, and a second call throws.
 */
package co.norrilin.android.ui.appreciation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.post.LoveableDetailActivity_ViewBinding;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.culture.fsconnect.R;

import org.apmem.tools.layouts.FlowLayout;

public class RecognitionDetailActivity_ViewBinding extends LoveableDetailActivity_ViewBinding {
    /**
     * Set in the constructor and cleared at the start of unbind, so a null value here means the
     * bindings are gone and any later unbind is rejected.
     */
    private RecognitionDetailActivity target;

    /**
     * These hold every view that received a listener, including the ones never stored on target
     * such as the author picture, so unbind can reach them again to detach the listeners.
     */
    private View submitCommentView;
    private View ivRecognitionView;
    private View shareButtonView;
    private View loveButtonView;
    private View authorPictureView;
    private View groupInfoContainerView;
    private View closeReplyInfoView;
    private View commentButtonView;
    private View commentCharacterCounterContainerView;
    private View totalViewersView;
    private View totalLovesView;
    private View commentInputView;
    /**
     * Kept because removeTextChangedListener needs the exact watcher instance that was added.
     */
    private TextWatcher commentInputTextWatcher;

    /**
     * source is the root view to search, and target receives both the views and the callbacks. A
     * missing id or a wrong view type makes the Utils lookup fail with an exception that quotes
     * the description string passed alongside it.
     */
    public RecognitionDetailActivity_ViewBinding(final RecognitionDetailActivity target, View source) {
        // The superclass binding runs first, so the base class fields are already assigned before
        // this subclass binds its own views.
        super(target, source);

        this.target = target;

        View view;
        // The view is looked up and cast in two steps instead of one, because the uncast View is
        // still needed afterwards to hold the click listener and to be remembered for unbind.
        view = Utils.findRequiredView(source, R.id.submit_comment, "field 'submitComment' and method 'submitCommentClick'");
        target.submitComment = Utils.castView(view, R.id.submit_comment, "field 'submitComment'", Button.class);
        submitCommentView = view;
        // The anonymous listener captures target, so while it stays attached the view keeps a
        // reference to the activity; unbind removes it for that reason.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitCommentClick();
            }
        });
        // Views that need no handler use findRequiredViewAsType, which does the lookup and the
        // cast in a single call and keeps nothing in this object.
        target.ivTargetProfilePicture = Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture, "field 'ivTargetProfilePicture'", ImageView.class);
        target.ivValueIcon = Utils.findRequiredViewAsType(source, R.id.ivValueIcon, "field 'ivValueIcon'", ImageView.class);
        target.tvTargetNames = Utils.findRequiredViewAsType(source, R.id.tvTargetNames, "field 'tvTargetNames'", TextView.class);
        target.tvValueName = Utils.findRequiredViewAsType(source, R.id.tvValueName, "field 'tvValueName'", TextView.class);
        target.tvKeyBehaviour = Utils.findRequiredViewAsType(source, R.id.tvKeyBehaviour, "field 'tvKeyBehaviour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRecognition, "field 'ivRecognition' and method 'pictureClick'");
        target.ivRecognition = Utils.castView(view, R.id.ivRecognition, "field 'ivRecognition'", ImageView.class);
        ivRecognitionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pictureClick();
            }
        });
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
        target.clImageRecognitionContainer = Utils.findRequiredViewAsType(source, R.id.clImageRecognitionContainer, "field 'clImageRecognitionContainer'", RelativeLayout.class);
        target.pbImageRecognition = Utils.findRequiredViewAsType(source, R.id.pbImageRecognition, "field 'pbImageRecognition'", ProgressBar.class);
        target.ivRefreshImageRecognition = Utils.findRequiredViewAsType(source, R.id.ivRefreshImageRecognition, "field 'ivRefreshImageRecognition'", ImageView.class);
        target.llContainerSpecificContribution = Utils.findRequiredViewAsType(source, R.id.llContainerSpecificContribution, "field 'llContainerSpecificContribution'", LinearLayout.class);
        target.llContainerSkills = Utils.findRequiredViewAsType(source, R.id.llContainerSkills, "field 'llContainerSkills'", LinearLayout.class);
        target.flSkills = Utils.findRequiredViewAsType(source, R.id.flSkills, "field 'flSkills'", FlowLayout.class);
        view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'shareLink'");
        target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
        shareButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareLink();
            }
        });
        view = Utils.findRequiredView(source, R.id.love_button, "field 'loveButton' and method 'loveButtonClick'");
        target.loveButton = Utils.castView(view, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
        loveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loveButtonClick();
            }
        });
        // This view is bound only for its click method, so it is not assigned to any target field
        // and is tracked solely in authorPictureView.
        view = Utils.findRequiredView(source, R.id.author_picture, "method 'authorPictureClick'");
        authorPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.authorPictureClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.group_info_container, "method 'groupClick'");
        groupInfoContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.groupClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_view_close_reply_info, "method 'closeReplyInfoBox'");
        closeReplyInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeReplyInfoBox();
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_button, "method 'commentButtonClick'");
        commentButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commentButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_comment_character_counter_container, "method 'commentCharacterCounterClick'");
        commentCharacterCounterContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commentCharacterCounterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.total_viewers, "method 'onTotalViewersClick'");
        totalViewersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTotalViewersClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.total_loves, "method 'onTotalLikesClick'");
        totalLovesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTotalLikesClick();
            }
        });
        // A single view feeds two handlers, so one watcher serves both callbacks and is added
        // once. The cast to TextView when the watcher is attached assumes comment_input is a
        // TextView or subclass; any other view type would throw ClassCastException.
        view = Utils.findRequiredView(source, R.id.comment_input, "method 'commentInputAfterTextChanged' and method 'commentInputTextChanged'");
        commentInputView = view;
        commentInputTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the new text is forwarded; the start, before and count positions are
                // dropped.
                target.commentInputTextChanged(s);
            }

            // Left empty because no handler was bound to the before-change event.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // castParam casts the Editable to the CharSequence that the handler expects.
                // Editable is a CharSequence, so the cast succeeds.
                target.commentInputAfterTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "commentInputAfterTextChanged", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(commentInputTextWatcher);
        // Each group of profile pictures becomes one list in id-suffix order, for example
        // ivTargetProfilePicture2 holds the _1 and _2 views. Each findRequiredViewAsType call
        // either returns a view or throws, so the null filter removes nothing and the lists hold
        // 2, 3, 4 and 5 views.
        target.ivTargetProfilePicture2 = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture2_1, "field 'ivTargetProfilePicture2'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture2_2, "field 'ivTargetProfilePicture2'", ImageView.class));

        target.ivTargetProfilePicture3 = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture3_1, "field 'ivTargetProfilePicture3'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture3_2, "field 'ivTargetProfilePicture3'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture3_3, "field 'ivTargetProfilePicture3'", ImageView.class));

        target.ivTargetProfilePicture4 = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture4_1, "field 'ivTargetProfilePicture4'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture4_2, "field 'ivTargetProfilePicture4'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture4_3, "field 'ivTargetProfilePicture4'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture4_4, "field 'ivTargetProfilePicture4'", ImageView.class));

        target.ivTargetProfilePicture5 = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture5_1, "field 'ivTargetProfilePicture5'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture5_2, "field 'ivTargetProfilePicture5'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture5_3, "field 'ivTargetProfilePicture5'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture5_4, "field 'ivTargetProfilePicture5'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture5_5, "field 'ivTargetProfilePicture5'", ImageView.class));
    }

    /**
     * Steps run in a set order: guard and clear target, null the activity's fields, detach and
     * drop the listeners, then hand off to the superclass.
     */
    @Override
    public void unbind() {
        RecognitionDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so double release is reported
        // instead of silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy is still used below to null the activity fields after this object has let
        // go of target.
        this.target = null;

        // Nulling these fields drops the activity's references to the views, so the views are not
        // kept alive through the activity.
        target.submitComment = null;
        target.ivTargetProfilePicture = null;
        target.ivValueIcon = null;
        target.tvTargetNames = null;
        target.tvValueName = null;
        target.tvKeyBehaviour = null;
        target.ivRecognition = null;
        target.tvComment = null;
        target.clImageRecognitionContainer = null;
        target.pbImageRecognition = null;
        target.ivRefreshImageRecognition = null;
        target.llContainerSpecificContribution = null;
        target.llContainerSkills = null;
        target.flSkills = null;
        target.shareButton = null;
        target.loveButton = null;
        // The list fields are nulled as whole lists; the ImageViews inside them are not touched
        // one by one.
        target.ivTargetProfilePicture2 = null;
        target.ivTargetProfilePicture3 = null;
        target.ivTargetProfilePicture4 = null;
        target.ivTargetProfilePicture5 = null;

        // Passing null removes the debouncing listener and with it the captured target, and
        // nulling the field afterwards drops this object's own reference to the view.
        submitCommentView.setOnClickListener(null);
        submitCommentView = null;
        ivRecognitionView.setOnClickListener(null);
        ivRecognitionView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
        loveButtonView.setOnClickListener(null);
        loveButtonView = null;
        authorPictureView.setOnClickListener(null);
        authorPictureView = null;
        groupInfoContainerView.setOnClickListener(null);
        groupInfoContainerView = null;
        closeReplyInfoView.setOnClickListener(null);
        closeReplyInfoView = null;
        commentButtonView.setOnClickListener(null);
        commentButtonView = null;
        commentCharacterCounterContainerView.setOnClickListener(null);
        commentCharacterCounterContainerView = null;
        totalViewersView.setOnClickListener(null);
        totalViewersView = null;
        totalLovesView.setOnClickListener(null);
        totalLovesView = null;
        ((TextView) commentInputView).removeTextChangedListener(commentInputTextWatcher);
        // The watcher was taken off commentInputView just above, using this same instance; both
        // references are nulled only afterwards, because removing the listener needs the instance.
        commentInputTextWatcher = null;
        commentInputView = null;

        // The superclass cleanup runs last, after this subclass has released everything it bound.
        super.unbind();
    }
}
