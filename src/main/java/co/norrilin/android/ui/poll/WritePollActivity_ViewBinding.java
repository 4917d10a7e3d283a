/*
 * Binds the poll-writing screen's views to fields of a WritePollActivity and sends clicks on six
 * views to its handler methods. The constructor looks up each view in the given source view and
 * stores it on the target. For each clickable view it also keeps a private reference, so unbind
 * can detach the listener later. unbind may run at most once: it nulls the target's fields, clears
 * the six listeners, then runs the superclass unbind.
 */
package co.norrilin.android.ui.poll;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

/**
 * A non-null target means the binding is live; unbind sets it to null, and that is how a second
 * unbind call is detected.
 */
public class WritePollActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WritePollActivity target;

  /**
   * Kept beside the target so unbind can remove this view's click listener; the five View fields
   * below follow the same pattern for their own views.
   */
  private View addOptionFrameView;

  private View participantsFrameView;

  private View expiredDateView;

  private View onboarding1View;

  private View onboarding2View;

  private View onboarding3View;

  /**
   * Every lookup here is required. If an id is absent from source, Utils throws
   * IllegalStateException, and the quoted description names the field or method that needed the
   * view.
   */
  public WritePollActivity_ViewBinding(final WritePollActivity target, View source) {
    // The superclass binding runs first, with the same target and source, before this class
    // touches any view.
    super(target, source);

    this.target = target;

    View view;
    target.mQuestionInput = Utils.findRequiredViewAsType(source, R.id.question_input, "field 'mQuestionInput'", MultiAutoCompleteTextView.class);
    target.mOptions = Utils.findRequiredViewAsType(source, R.id.options, "field 'mOptions'", LinearLayout.class);
    target.mExpiredDate = Utils.findRequiredViewAsType(source, R.id.expired_date, "field 'mExpiredDate'", TextView.class);
    target.mTagWith = Utils.findRequiredViewAsType(source, R.id.tag_with, "field 'mTagWith'", TextView.class);
    target.mLabelContainer = Utils.findRequiredViewAsType(source, R.id.label_container, "field 'mLabelContainer'", LinearLayout.class);
    target.mProgressDialogLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressDialogLayout'", RelativeLayout.class);
    target.mAddOptionTextView = Utils.findRequiredViewAsType(source, R.id.text_view_add_option, "field 'mAddOptionTextView'", TextView.class);
    // The add-option view is both stored as a field and made clickable; castView throws if the
    // view found under this id is not a ViewGroup.
    view = Utils.findRequiredView(source, R.id.add_option, "field 'mAddOptionFrame' and method 'addOptionClick'");
    target.mAddOptionFrame = Utils.castView(view, R.id.add_option, "field 'mAddOptionFrame'", ViewGroup.class);
    addOptionFrameView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one has been
    // handled, so a quick double tap calls addOptionClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOptionClick();
      }
    });
    target.mRestrictedSwitch = Utils.findRequiredViewAsType(source, R.id.switch_select_all, "field 'mRestrictedSwitch'", SwitchCompat.class);
    // Stored as a plain View with no cast, so any widget type under frame_participants is
    // accepted.
    view = Utils.findRequiredView(source, R.id.frame_participants, "field 'mParticipantsFrame' and method 'tagWithContainerClick'");
    target.mParticipantsFrame = view;
    participantsFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tagWithContainerClick();
      }
    });
    target.mOnboardingToolbarFrame = Utils.findRequiredView(source, R.id.frame_onboarding_toolbar, "field 'mOnboardingToolbarFrame'");
    target.mOnboardingParticipantsFrame = Utils.findRequiredView(source, R.id.frame_onboarding_participants, "field 'mOnboardingParticipantsFrame'");
    target.mOnboardingDeadlineFrame = Utils.findRequiredView(source, R.id.frame_onboarding_deadline, "field 'mOnboardingDeadlineFrame'");
    target.mOnboardingLabelFrame = Utils.findRequiredView(source, R.id.frame_onboarding_label, "field 'mOnboardingLabelFrame'");
    target.mOnboardingBottomFrame = Utils.findRequiredView(source, R.id.frame_onboarding_bottom, "field 'mOnboardingBottomFrame'");
    target.mOnboardingText1 = Utils.findRequiredView(source, R.id.frame_text_participants, "field 'mOnboardingText1'");
    target.mOnboardingText2 = Utils.findRequiredView(source, R.id.frame_text_deadline, "field 'mOnboardingText2'");
    target.mOnboardingText3 = Utils.findRequiredView(source, R.id.frame_text_label, "field 'mOnboardingText3'");
    target.mMainFrame = Utils.findRequiredView(source, R.id.frame_main, "field 'mMainFrame'");
    // The deadline frame has a click handler but no field on the target; the local reference
    // exists only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.frame_survey_deadline, "method 'expiredDateClick'");
    expiredDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expiredDateClick();
      }
    });
    // Each of the three onboarding buttons calls its own numbered handler on the target, and none
    // of them is stored in a target field.
    view = Utils.findRequiredView(source, R.id.button_onboarding_1, "method 'buttonOnboarding1'");
    onboarding1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonOnboarding1();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_onboarding_2, "method 'buttonOnboarding2'");
    onboarding2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonOnboarding2();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_onboarding_3, "method 'buttonOnboarding3'");
    onboarding3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonOnboarding3();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and nulled before anything else, so a second unbind throws instead of
    // clearing fields twice.
    WritePollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionInput = null;
    target.mOptions = null;
    target.mExpiredDate = null;
    target.mTagWith = null;
    target.mLabelContainer = null;
    target.mProgressDialogLayout = null;
    target.mAddOptionTextView = null;
    target.mAddOptionFrame = null;
    target.mRestrictedSwitch = null;
    target.mParticipantsFrame = null;
    target.mOnboardingToolbarFrame = null;
    target.mOnboardingParticipantsFrame = null;
    target.mOnboardingDeadlineFrame = null;
    target.mOnboardingLabelFrame = null;
    target.mOnboardingBottomFrame = null;
    target.mOnboardingText1 = null;
    target.mOnboardingText2 = null;
    target.mOnboardingText3 = null;
    target.mMainFrame = null;

    // Removing each listener releases the anonymous listener, which captured the activity as
    // target, so the views no longer keep the activity reachable through it.
    addOptionFrameView.setOnClickListener(null);
    addOptionFrameView = null;
    participantsFrameView.setOnClickListener(null);
    participantsFrameView = null;
    expiredDateView.setOnClickListener(null);
    expiredDateView = null;
    onboarding1View.setOnClickListener(null);
    onboarding1View = null;
    onboarding2View.setOnClickListener(null);
    onboarding2View = null;
    onboarding3View.setOnClickListener(null);
    onboarding3View = null;

    // The superclass unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
