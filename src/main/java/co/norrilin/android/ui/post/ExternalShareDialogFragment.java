/*
 * Shows a frameless dialog where the user writes a status before sharing a feed item. The item,
 * its post type, share type and optional list position go into the arguments Bundle through a
 * newInstance factory, and onCreate reads them back. onCreateView inflates the layout, then runs
 * findViews, populateViews and bindClickListeners in that order, because the last two use the
 * views that findViews looks up. Pressing share passes the typed status to the target fragment if
 * one is set, otherwise to an attached activity that implements Callback, and then dismisses the
 * dialog.
 */
package co.norrilin.android.ui.post;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import co.norrilin.android.modelhandler.ExternalShareDialogModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.PostViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import co.norrilin.culture.fsconnect.R;

import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

/**
 * Holds the values read from the arguments and the looked-up views for the two factory subclasses.
 */
public class ExternalShareDialogFragment extends RxDialogFragment {
    /**
     * Passed back unchanged in onShare. Only ForFragment stores it, so under ForActivity getInt
     * yields 0.
     */
    private int position;
    /**
     * populateViews casts this to the subclass that matches postType, so the two arguments must
     * agree.
     */
    private BaseFeedViewModel viewModel;
    /**
     * A code other than 0, 1, 2 or 8 matches no case in populateViews. The insert-text label then
     * gets no click action, and view visibility stays as inflated.
     */
    private int postType;
    /**
     * 0 selects the 'ShareToFacebook' title and every other value selects 'ShareToTwitter'. It is
     * passed to onShare unchanged.
     */
    private int shareType;
    /**
     * Set only while attached to an activity that implements Callback. onDetach clears it, so the
     * dialog holds no reference to the activity after detaching.
     */
    private Callback callback;

    private TextView originalTextView;
    private View rootView;
    private TextView domainView;
    private TextView linkTitleView;
    private ImageView linkImageView;

    private EditText statusEdit;
    private StringProvider strings;
    private Button shareButton;
    private ImageView thumbnailView;
    private TextView titleView;
    private View linkFrame;
    private View closeButton;

    /**
     * Factory for callers inside a fragment. It also stores position, and the share button looks
     * for a target fragment first and casts it to Callback.
     */
    public static class ForFragment extends ExternalShareDialogFragment {
        public static ExternalShareDialogFragment newInstance(int position, int postType, BaseFeedViewModel viewModel, int shareType) {
            ExternalShareDialogFragment fragment = new ForFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            args.putInt("postType", postType);
            args.putParcelable("viewModel", viewModel);
            args.putInt("shareType", shareType);
            fragment.setArguments(args);

            return fragment;
        }
    }

    /**
     * Factory for callers in an activity. No position is stored, so onShare reports 0 for it.
     */
    public static class ForActivity extends ExternalShareDialogFragment {
        public static ExternalShareDialogFragment newInstance(int postType, BaseFeedViewModel viewModel, int shareType) {
            ExternalShareDialogFragment fragment = new ForActivity();
            Bundle args = new Bundle();
            args.putInt("postType", postType);
            args.putParcelable("viewModel", viewModel);
            args.putInt("shareType", shareType);
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // STYLE_NO_FRAME drops the dialog frame so the inflated layout draws everything. The
        // MinWidth dialog theme gives the window a minimum width instead of wrapping the content.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);

        strings = StringProvider.getInstance();
        new ExternalShareDialogModelHandler(getActivity());

        // Needs the Bundle set by a newInstance factory, because getArguments() returns null
        // otherwise.
        viewModel = getArguments().getParcelable("viewModel");
        postType = getArguments().getInt("postType");
        shareType = getArguments().getInt("shareType");
        position = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_external_share, container, false);

        // getDialog() is null when the fragment is embedded rather than shown as a dialog, so the
        // outside-touch setting applies only when a dialog exists.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }

        // Order matters: populateViews and bindClickListeners dereference the fields that
        // findViews assigns.
        findViews();
        populateViews();
        bindClickListeners();

        setCancelable(true);

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Activities that do not implement Callback leave callback null. Shares are then reported
        // only if a target fragment is set.
        if (activity instanceof Callback) {
            callback = (Callback)activity;
        }
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }

    private void findViews() {
        originalTextView = (TextView) rootView.findViewById(R.id.text_view_insert_original_text);
        domainView = (TextView) rootView.findViewById(R.id.text_view_link_domain);
        linkTitleView = (TextView) rootView.findViewById(R.id.text_view_link_title);
        linkImageView = (ImageView) rootView.findViewById(R.id.image_view_link);
        shareButton = (Button) rootView.findViewById(R.id.button_share);
        thumbnailView = (ImageView) rootView.findViewById(R.id.image_view_thumbnail);
        statusEdit = (EditText) rootView.findViewById(R.id.edit_text_status);
        titleView = (TextView) rootView.findViewById(R.id.text_view_title);
        linkFrame = rootView.findViewById(R.id.frame_link);
        closeButton = rootView.findViewById(R.id.image_view_close);

        // The insert-text label takes the primary colour from preferences, or the app resource if
        // none is stored. Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse.
        originalTextView.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

        ColorUtil.applyPrimaryColorBackground(shareButton);
    }

    private void populateViews() {

        statusEdit.setHint(strings.getString("ComposerContentThoughtPlaceholder"));

        if (shareType == 0) {
            titleView.setText(strings.getString("ShareToFacebook"));
        } else {
            titleView.setText(strings.getString("ShareToTwitter"));
        }

        // post types: 0 post, 1 media, 2 link, 8 video
        switch (postType) {
            // Each case casts viewModel to its subclass and makes a tap on the label append that
            // item's original text to the end of the status. Tapping twice appends it twice.
            case 0:
                final PostViewModel post = (PostViewModel) viewModel;
                originalTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        statusEdit.append(post.getOriginalText());
                    }
                });

                // Plain posts show neither the thumbnail nor the link preview.
                thumbnailView.setVisibility(View.GONE);
                linkFrame.setVisibility(View.GONE);
                break;

            case 1:
                final MediaViewModel media = (MediaViewModel) viewModel;
                originalTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        statusEdit.append(media.getOriginalText());
                    }
                });
                // Picasso loads asynchronously, so the thumbnail appears after the dialog is
                // already visible.
                Picasso.get().load(media.getImageUrl()).into(thumbnailView);

                thumbnailView.setVisibility(View.VISIBLE);
                linkFrame.setVisibility(View.GONE);
                break;

            case 2:
                final LinkViewModel link = (LinkViewModel) viewModel;
                originalTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        statusEdit.append(link.getOriginalText());
                    }
                });

                // Links use the preview frame (domain, title, image) instead of the thumbnail.
                thumbnailView.setVisibility(View.GONE);
                linkFrame.setVisibility(View.VISIBLE);
                domainView.setText(link.getDomain());
                linkTitleView.setText(link.getTitle());
                Picasso.get().load(link.getImageUrl()).into(linkImageView);
                break;

            case 8:
                final VideoViewModel video = (VideoViewModel) viewModel;
                originalTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        statusEdit.append(video.getOriginalText());
                    }
                });
                // Videos reuse the thumbnail view, loaded from the video's thumbnail URL rather
                // than an image URL.
                Picasso.get().load(video.getThumbnailUrl()).into(thumbnailView);

                thumbnailView.setVisibility(View.VISIBLE);
                linkFrame.setVisibility(View.GONE);
                break;
        }
    }

    private void bindClickListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 0 requires status text. An empty type-0 status shows a toast and keeps
                // the dialog open, while the other types share even with an empty status.
                if (postType == 0
                        && TextUtils.isEmpty(statusEdit.getText())) {
                    Toast.makeText(getContext(), strings.getString("FacebookStatusEmpty"), Toast.LENGTH_SHORT).show();
                } else {
                    // The target fragment takes priority over the activity callback. If neither
                    // exists, the dialog still dismisses without reporting anything.
                    if (getTargetFragment() != null) {
                        ((Callback) getTargetFragment()).onShare(postType, position, shareType, statusEdit.getText().toString());
                    } else if (callback != null) {
                        callback.onShare(postType, position, shareType, statusEdit.getText().toString());
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // If the dialog has no window, the dim values go into a fresh LayoutParams that is never
        // applied, so nothing changes.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params;
        if (window != null) {
            params = window.getAttributes();
        } else {
            params = new WindowManager.LayoutParams();
        }
        // dimAmount runs from 0 (no dimming) to 1 (fully dark), so 0.7 darkens the screen behind
        // heavily. The flag is OR-ed in so existing window flags are kept.
        params.dimAmount = 0.7f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        if (window != null) {
            window.setAttributes(params);
        }
    }

    /**
     * Receives postType, position and shareType exactly as read from the arguments, plus the
     * status text as typed.
     */
    public interface Callback {
        void onShare(int postType, int position, int shareType, String status);
    }
}
