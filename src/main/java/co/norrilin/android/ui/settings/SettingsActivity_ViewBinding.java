/*
 * Connects SettingsActivity's annotated fields to views in the inflated layout. It attaches
 * debounced click listeners that call changePassword, signOut, connectToGoogle, editProfile and
 * onGiveFeedback. The constructor finds each view by id and fails on a missing one. It keeps the
 * clickable views so unbind can detach their listeners. unbind clears the activity's fields and
 * those listeners, may run only once, and then lets the superclass release its own bindings.
 */
package co.norrilin.android.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingsActivity target;
    /**
     * The clickable views are kept here because the edit-profile and feedback rows have no
     * activity field, yet their listeners still need removing in unbind.
     */
    private View changePasswordView;
    private View signOutView;
    private View googleFitView;
    private View editProfileView;
    private View giveFeedbackView;

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Reused for each clickable view: found once, cast into the activity field where one
        // exists, stored in a field here, then given a listener.
        View view;
        target.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.text_view_app_version, "field 'appVersionTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_change_password, "field 'tvChangePassword' and method 'changePassword'");
        target.tvChangePassword = Utils.castView(view, R.id.text_view_change_password, "field 'tvChangePassword'", TextView.class);
        changePasswordView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
        // change-password screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_sign_out, "field 'tvSignOut' and method 'signOut'");
        target.tvSignOut = Utils.castView(view, R.id.text_view_sign_out, "field 'tvSignOut'", TextView.class);
        signOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.signOut();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_google_fit, "field 'tvConnectToGoogleFit' and method 'connectToGoogle'");
        target.tvConnectToGoogleFit = Utils.castView(view, R.id.text_view_google_fit, "field 'tvConnectToGoogleFit'", TextView.class);
        googleFitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.connectToGoogle();
            }
        });
        target.tvGoogleFitConnectStatus = Utils.findRequiredViewAsType(source, R.id.text_view_google_fit_connect_status, "field 'tvGoogleFitConnectStatus'", TextView.class);
        target.ivGoogleFitConnectArrow = Utils.findRequiredViewAsType(source, R.id.image_view_google_fit_connect_arrow, "field 'ivGoogleFitConnectArrow'", ImageView.class);
        // The description names only the method because no activity field is bound to this view.
        view = Utils.findRequiredView(source, R.id.text_view_edit_profile, "method 'editProfile'");
        editProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editProfile();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_give_feedback, "method 'onGiveFeedback'");
        giveFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGiveFeedback();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appVersionTextView = null;
        target.tvChangePassword = null;
        target.tvSignOut = null;
        target.tvConnectToGoogleFit = null;
        target.tvGoogleFitConnectStatus = null;
        target.ivGoogleFitConnectArrow = null;

        // Clearing each listener drops the anonymous class's reference to the activity.
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
        signOutView.setOnClickListener(null);
        signOutView = null;
        googleFitView.setOnClickListener(null);
        googleFitView = null;
        editProfileView.setOnClickListener(null);
        editProfileView = null;
        giveFeedbackView.setOnClickListener(null);
        giveFeedbackView = null;

        super.unbind();
    }
}
