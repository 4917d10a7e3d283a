/*
 * Runs the settings screen. It shows the app version and reveals the change-password, sign-out and
 * Google Fit rows according to flags stored in Hawk. It also opens the change-password,
 * edit-profile and feedback-email flows. Google Fit state lives only in the Hawk "google_account"
 * key: refreshGoogleAccount rewrites that key from the server's user settings, and
 * updateGoogleFitStatus reads it to label the row. Connecting runs Google sign-in, whose result
 * returns in onActivityResult and is sent to the server before a refresh. Disconnecting signs out,
 * clears the key and refreshes. buildGoogleSignInClient runs in onCreate so googleSignInClient
 * exists before any click reaches connectToGoogle.
 */
package co.norrilin.android.ui.settings;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.norrilin.android.analytics.AndroidDeviceInformation;
import co.norrilin.android.model.datamodel.AboutUsDataModel;
import co.norrilin.android.modelhandler.user.SettingsModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity;
import co.norrilin.android.v2.util.ViewUtils;
import co.norrilin.culture.fsconnect.R;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.tasks.Task;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.text_view_app_version)
    TextView appVersionTextView;
    @BindView(R.id.text_view_change_password)
    TextView tvChangePassword;
    @BindView(R.id.text_view_sign_out)
    TextView tvSignOut;
    @BindView(R.id.text_view_google_fit)
    TextView tvConnectToGoogleFit;
    @BindView(R.id.text_view_google_fit_connect_status)
    TextView tvGoogleFitConnectStatus;
    @BindView(R.id.image_view_google_fit_connect_arrow)
    ImageView ivGoogleFitConnectArrow;

    /**
     * Created in onCreate; every server call on this screen goes through it.
     */
    private SettingsModelHandler settingsModelHandler;
    /**
     * Set before the logout request and cleared only when that request fails, so further Yes taps
     * send no second request while one is pending.
     */
    private boolean logoutInProgress;
    /**
     * Null until buildGoogleSignInClient runs in onCreate.
     */
    GoogleSignInClient googleSignInClient;
    /**
     * Passed to startActivityForResult with the sign-in intent and compared in onActivityResult to
     * recognise that result.
     */
    int googleSignInRequestCode = 14045;

    /**
     * Fetches the user settings and caches their Google account under "google_account", the key
     * isGoogleFitConnected reads. The callback runs on success and on error, so the caller's label
     * update always happens; on error the cached value is left unchanged.
     */
    private void refreshGoogleAccount(Runnable onRefreshComplete) {
        settingsModelHandler.getUserSettings().subscribe(model -> {
            String account = model.getData().getGoogleAccount();
            // An empty account string stored here makes isGoogleFitConnected report disconnected.
            Hawk.put("google_account", account);

            onRefreshComplete.run();
        }, error -> {
            onRefreshComplete.run();
        });
    }

    /**
     * The complete listener fires whether sign-out succeeded or failed, so the cached account is
     * always removed before the callback runs.
     */
    private void signOutOfGoogle(Runnable onLogoutComplete) {
        googleSignInClient.signOut()
            .addOnCompleteListener(task -> {
                Hawk.delete("google_account");

                onLogoutComplete.run();
          });
    }

    /**
     * The label names the action on offer: "Disconnect" while an account is cached, "Connect"
     * otherwise.
     */
    private void updateGoogleFitStatus() {
        tvGoogleFitConnectStatus.setText(isGoogleFitConnected() ? stringProvider.getString("Disconnect") : stringProvider.getString("Connect"));
    }

    /**
     * Takes the account from the sign-in result and sends its server auth code and email to the
     * server, then re-reads the account so the label reflects what the server stored. A failed or
     * cancelled sign-in throws ApiException and changes nothing. An error from the update call is
     * swallowed, so the label stays as it was.
     */
    private void handleGoogleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);

            settingsModelHandler.updateSettings(account.getServerAuthCode(), account.getEmail())
                .subscribe(response -> {
                    refreshGoogleAccount(( ) -> {
                        updateGoogleFitStatus();
                    });
                }, error -> {});
        } catch (ApiException e) {
            // sign-in failed or was cancelled; nothing to update
        }

    }


    /**
     * With nothing stored, the default "" is returned, so no cached account means not connected.
     */
    private Boolean isGoogleFitConnected() {
        String account = Hawk.get("google_account", "");
        return !account.isEmpty();
    }

    /**
     * Asks for email, profile and Fitness activity-read scopes plus a server auth code for the
     * configured server client id; that code is what handleGoogleSignInResult forwards to the
     * server.
     */
    public void buildGoogleSignInClient() {
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("email"), new Scope("profile"), Fitness.SCOPE_ACTIVITY_READ)
                .requestServerAuthCode(getString(R.string.google_server_client_id))
                .requestEmail()
            .build();

        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
    }
    /**
     * Shows a progress dialog and reloads settings. When the load finishes, successful or not, it
     * dismisses the dialog and only then runs the given action, so the action never overlaps the
     * load.
     */
    public void runWithProgressDialog(Runnable runnable) {
        ProgressDialog progressDialog = ViewUtils.INSTANCE.getProgressDialog(this, stringProvider.getString("Please wait ..."));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        settingsModelHandler.loadSettings().subscribe(res -> {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            runnable.run();
        }, error -> {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            runnable.run();
        });
    }

    @OnClick
    public void changePassword() {
        startActivity(ChangePasswordActivity.Companion.createIntent(this));
    }

    /**
     * When connected, a confirmed Yes chains four steps, each started in the previous one's
     * callback: reload settings under a progress dialog, sign out of Google, re-read the account
     * from the server, update the label. When not connected, it opens Google sign-in and the
     * result arrives in onActivityResult.
     */
    @OnClick
    public void connectToGoogle() {
        if (isGoogleFitConnected()) {
            ViewUtils.INSTANCE.getDialog(this,
                stringProvider.getString("Confirmation"),
                stringProvider.getString("Do you want to disconnect from Google Fit?"),
                true,
                stringProvider.getString("Yes"),
                () -> {
                    runWithProgressDialog(() -> {
                        signOutOfGoogle(() -> {
                            refreshGoogleAccount(() -> {
                                updateGoogleFitStatus();
                            });
                        });
                    });
                }, stringProvider.getString("No"),
                null).show();
        }
        else {
            startActivityForResult(googleSignInClient.getSignInIntent(), googleSignInRequestCode);
        }
    }

    @OnClick
    public void editProfile() {
        startActivity(EditProfileActivity.Companion.createIntent(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes are handled only by the superclass.
        if (requestCode == googleSignInRequestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        settingsModelHandler = new SettingsModelHandler(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The label is set only when this server call completes, not from the cache alone.
        refreshGoogleAccount(() -> {
            updateGoogleFitStatus();
        });

        buildGoogleSignInClient();

        setTitle(stringProvider.getString("Settings"));

        // The text is built as "Version <value> (<type>)"; for example, value 2.1 and type beta
        // give "Version 2.1 (beta)". bindUntilEvent ends the subscription at DESTROY, so a late
        // emission cannot touch a destroyed view.
        settingsModelHandler.getSettingsViewModel()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(appVersion -> {
                appVersion.getKey();
                appVersionTextView.setText(stringProvider.getString("Version") + " " + appVersion.getValue() + " (" + appVersion.getType() + ")");
            });

        // Rows are only ever made visible here, never hidden, so their starting visibility comes
        // from the layout. With no stored feature config, a fresh FeatureConfig's getters decide.
        // disable_log_out defaults to false, so sign-out shows unless that flag is stored as true.
        boolean allowChangePassword = Hawk.get("feature_config", new AboutUsDataModel.FeatureConfig()).getChange_password_allowed();
        boolean disableLogout = Hawk.get("disable_log_out", false);
        boolean googleFitIntegration = Hawk.get("feature_config", new AboutUsDataModel.FeatureConfig()).getGoogle_fit_integration();

        if (allowChangePassword) {
            tvChangePassword.setVisibility(View.VISIBLE);
        }
        if (!disableLogout) {
            tvSignOut.setVisibility(View.VISIBLE);
        }
        if (googleFitIntegration) {
            tvConnectToGoogleFit.setVisibility(View.VISIBLE);
            tvGoogleFitConnectStatus.setVisibility(View.VISIBLE);
            ivGoogleFitConnectArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a mailto intent to the support address. Its subject joins the app name, a fixed
     * version string, the Android release and the device model with " - " and " | " separators.
     * createChooser lets the user pick the email app.
     */
    @OnClick
    public void onGiveFeedback() {
        String subject = "Feedback"
                + " - "
                + getResources().getString(R.string.app_name)
                + " - "
                + "5.13.0"
                + " | Android version : "
                + AndroidDeviceInformation.getReleaseVersion()
                + " | Device model : "
                + AndroidDeviceInformation.getDeviceDescription();

        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getResources().getString(R.string.support_email), null));

        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        startActivity(Intent.createChooser(intent, stringProvider.getString("SendEmail")));
    }

    /**
     * The action bar's up arrow closes this screen; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * After confirmation, shows a spinner and calls the logout endpoint unless a logout is already
     * running. On success, the server-supplied logout URL goes to AppUtils.deleteTokenAndLogout.
     * On error, the flag is reset so the user can try again.
     */
    @OnClick
    public void signOut() {
        ViewUtils.INSTANCE.getDialog(this,
                stringProvider.getString("Confirmation"),
                stringProvider.getString("Do you want to sign out?"),
                true,
                stringProvider.getString("Yes"),
                () -> {
                    final ProgressDialog spinnerDialog = ViewUtils.INSTANCE.getProgressDialog(this, stringProvider.getString("Please wait ..."));
                    if (!spinnerDialog.isShowing()) {
                        spinnerDialog.show();
                    }

                    if (!logoutInProgress) {
                        logoutInProgress = true;
                        settingsModelHandler.logout()
                                .subscribe(logoutResponse -> {
                                    AppUtils.deleteTokenAndLogout(this, logoutResponse.getData().getLogoutUrl());

                                    // The spinner is dismissed only after deleteTokenAndLogout
                                    // returns.
                                    if (spinnerDialog.isShowing()) {
                                        spinnerDialog.dismiss();
                                    }
                                }, error -> {
                                    error.printStackTrace();
                                    logoutInProgress = false;

                                    if (spinnerDialog.isShowing()) {
                                        spinnerDialog.dismiss();
                                    }
                                });
                    }
                }, stringProvider.getString("No"),
                null).show();
    }
}
