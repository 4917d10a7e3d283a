/*
 * Base activity that the app's screens extend to share setup, in-app update handling, pulse
 * surveys, toolbar wiring and a few dialogs and list animations. onCreate builds the shared
 * helpers, the Play Core update manager and its install listener, starts the shake detector and
 * then calls the initViews hook. setContentView binds the @BindView fields with ButterKnife and
 * sets up the toolbar, and onDestroy releases that binding. checkForAppUpdate starts an update
 * flow. The install listener shows a restart snackbar once a download finishes, and onResume
 * checks for such a download again. Each resume fetches the current user and shows a pending
 * survey dialog, which onPause dismisses.
 */
package co.norrilin.android.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.adapter.MentionAdapter;
import co.norrilin.android.ui.search.HashtagAdapter;
import co.norrilin.android.ui.survey.PulseSurveyDialogFragment;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.ShakeDetector;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.culture.fsconnect.R;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseActivity extends RxAppCompatActivity {

    /**
     * Set in onCreate and null before it; the dialog helpers use it for their labels.
     */
    protected StringProvider stringProvider;

    protected LayoutInflater layoutInflater;

    /**
     * Assigned only in setContentView(int), and onDestroy calls unbind() on it, so every subclass
     * has to set its layout through that method before it is destroyed.
     */
    private Unbinder unbinder;

    /**
     * Cached together with surveyDialogId so that showSurvey can reuse the instance while the same
     * survey id keeps coming back.
     */
    private PulseSurveyDialogFragment surveyDialog;

    private Integer surveyDialogId;

    /**
     * Looked up as an optional view, so it stays null on layouts without toolbar_real; initToolbar
     * checks for that.
     */
    @BindView(R.id.toolbar_real) protected Toolbar mToolbar;

    @BindView(R.id.toolbar_shadow) protected View mToolbarShadow;
    /**
     * Created in onCreate; used by checkForAppUpdate, onResume and the snackbar's RESTART action.
     */
    private AppUpdateManager appUpdateManager;
    /**
     * Registered only on the non-immediate path of checkForAppUpdate, unregistered by itself once
     * the install finishes, and unregistered again in onDestroy.
     */
    private InstallStateUpdatedListener installStateListener;
    /**
     * Started in onCreate and stopped in onDestroy.
     */
    private ShakeDetector shakeDetector;

    private void initShakeDetector() {
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // The callback passed here is empty, so shakes are detected but trigger nothing.
        shakeDetector = new ShakeDetector(() -> {
            // no action on shake
        });
        shakeDetector.start(sensorManager);
    }


    /**
     * Shown on the content root. Its RESTART action calls completeUpdate(), which installs the
     * update that has already been downloaded. The message text is recoloured white through the
     * library's snackbar_text view.
     */
    private void showUpdateSnackbar(){
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                "An update has just been downloaded.",
                Snackbar.LENGTH_LONG);
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        snackbar.setAction("RESTART", view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.swipe_color_4));
        snackbar.show();
    }

    /**
     * Shared by both branches of checkForAppUpdate. Any exception from starting the flow is caught
     * here and is not passed on to the caller.
     */
    private void startUpdateFlow(AppUpdateInfo appUpdateInfo, int updateType){
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType,
                    this, 1);
        }
        catch (Exception e){

        }
    }

    // visibility 0 slides the list out and hides it, 1 slides it in
    protected void animateHashtagList(ListView listView, HashtagAdapter hashtagAdapter, Integer visibility){
        // Hide path: slides the list down by its own height over 200 ms. When the animation ends,
        // and only if the activity is not finishing, it empties the adapter (a null adapter is
        // skipped) and sets the list GONE. Values other than 0 and 1 do nothing.
        if(visibility == 0)
            listView.animate()
                    .translationY(listView.getHeight())
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter(){
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if(!isFinishing()) {
                                if (hashtagAdapter != null) {
                                    hashtagAdapter.clearItems();
                                }
                                listView.setVisibility(View.GONE);
                            }
                        }
                    }).start();
        else if(visibility == 1) {
            // Show path: the list starts 300 px below its place and slides up to 0.
            // setListener(null) drops any hide listener left on the view's animator, which would
            // otherwise set the list GONE at the end of this slide. This path does not change
            // visibility, so the caller must make the list visible.
            listView.setTranslationY(300);
            listView.animate()
                    .translationY(0)
                    .setDuration(200)
                    .setListener(null)
                    .start();
        }
    }

    // visibility 0 slides the list out and hides it, 1 slides it in
    protected void animateMentionList(ListView listView, MentionAdapter mentionAdapter, Integer visibility){
        // Same animation as animateHashtagList; only the call used to empty the adapter differs.
        if(visibility == 0)
            listView.animate()
                    .translationY(listView.getHeight())
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter(){
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if(!isFinishing()) {
                                if (mentionAdapter != null) {
                                    mentionAdapter.clear();
                                }
                                listView.setVisibility(View.GONE);
                            }
                        }
                    }).start();
        else if(visibility == 1) {
            listView.setTranslationY(300);
            listView.animate()
                    .translationY(0)
                    .setDuration(200)
                    .setListener(null)
                    .start();
        }
    }


    /**
     * updateType is an AppUpdateType value. IMMEDIATE starts the flow whenever an update is
     * available. When there is none, or the lookup fails, it falls back to
     * AppUtils.openPlayStore. Other types start the flow at most once per stored value.
     */
    public void checkForAppUpdate(int updateType){
        final Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if(updateType == AppUpdateType.IMMEDIATE) startUpdateFlow(appUpdateInfo, updateType);
                    else {
                        // The stored checkedVersion limits the flow to one start per version.
                        // Example: stored 0 (the default) and available 42, so 42 is saved, the
                        // listener is registered and the flow starts. A later call that still sees
                        // 42 fails 42 > 42 and does nothing.
                        if(appUpdateInfo.availableVersionCode() > Prefs.getInt("checkedVersion", 0)) {
                            Prefs.putInt("checkedVersion", appUpdateInfo.availableVersionCode());
                            // Registered before the flow starts so that the DOWNLOADED state
                            // reaches showUpdateSnackbar.
                            appUpdateManager.registerListener(installStateListener);
                            startUpdateFlow(appUpdateInfo, updateType);
                        }
                    }
                }
                else{
                    if(updateType == AppUpdateType.IMMEDIATE){
                        AppUtils.openPlayStore(BaseActivity.this);
                    }
                }
            }
        });

        appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if(updateType == AppUpdateType.IMMEDIATE) {
                    AppUtils.openPlayStore(BaseActivity.this);
                }
            }
        });
    }

    /**
     * Called from onPause; a null cache, meaning no survey has been shown yet, is a no-op.
     */
    protected void dismissSurveyDialog() {
        if (surveyDialog != null) {
            surveyDialog.dismiss();
            getSupportFragmentManager().beginTransaction().remove(surveyDialog);
        }
    }

    /**
     * Loads the user on the io scheduler and handles the result on the main thread. The
     * subscription is disposed at DESTROY, so a late result cannot reach a destroyed activity. A
     * survey is shown only when the user carries a survey id, and errors are only printed.
     */
    protected void checkSurvey() {
        Happy5Application.getAppInstance().getUserProvider().getMe2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(userDataModel -> {
                    if (userDataModel != null && userDataModel.getData().getSurvey().getId() != null) {
                        showSurvey(userDataModel.getData().getSurvey().getId());
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Wrapping the base context with ViewPump routes every view this activity inflates through its
     * interceptors.
     */
    @Override protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override public void finish() {
        System.gc();
        super.finish();
    }

    /**
     * For screens that install their own action bar, for example through setToolbar, and want the
     * back arrow.
     */
    protected void showHomeUpButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_back);
        }
    }

    /**
     * Runs from setContentView right after binding, so mToolbar is already resolved. On a layout
     * without toolbar_real it leaves the action bar alone.
     */
    protected void initToolbar() {
        if (mToolbar != null) {
            mToolbar.setTitleTextAppearance(this, R.style.ActionBar_TitleTextStyle);
            mToolbar.setSubtitleTextAppearance(this, R.style.ActionBar_SubtitleTextStyle);
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_back);
        }
    }

    protected void setToolbar(Toolbar toolbar){
        if(toolbar != null)
            setSupportActionBar(toolbar);
    }

    /**
     * The dialog cannot be cancelled, and its only button, Close, finishes the activity. Buttons
     * -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, coloured with the stored
     * primaryColor or the resource default. The width is the screen width minus 32 dp (1080 px at
     * density 3 gives 1080 - 96 = 984 px) and is applied after show().
     */
    protected void showPostUnavailableDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.ThemeDialogCustom)
                .setTitle(stringProvider.getString("Post Unavailable"));

        dialog.setMessage(stringProvider.getString("You are not allowed to view post from this group"));

        dialog.setCancelable(false);
        dialog.setNegativeButton(stringProvider.getString("Close"), (di, which) -> {
            finish();
        });

        final AlertDialog dialogBox = dialog.create();
        dialogBox.setOnShowListener(di -> {
            dialogBox.getButton(-1).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
            dialogBox.getButton(-2).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        });
        dialogBox.show();
        dialogBox.getWindow().setLayout(ViewUtils.getScreenWidth(BaseActivity.this) - ViewUtils.dpToPx(32, BaseActivity.this), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Same dialog as showPostUnavailableDialog with another message; here Close is the positive
     * button.
     */
    protected void showPostNotShareableDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.ThemeDialogCustom)
                .setTitle(stringProvider.getString("Post Unavailable"));

        dialog.setMessage(stringProvider.getString("This post may have been removed or the person who owns it may not have permission to share it with you"));

        dialog.setCancelable(false);
        dialog.setPositiveButton(stringProvider.getString("Close"), (di, which) -> {
            finish();
        });

        final AlertDialog dialogBox = dialog.create();
        dialogBox.setOnShowListener(di -> {
            dialogBox.getButton(-1).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
            dialogBox.getButton(-2).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        });
        dialogBox.show();
        dialogBox.getWindow().setLayout(ViewUtils.getScreenWidth(BaseActivity.this) - ViewUtils.dpToPx(32, BaseActivity.this), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The instance is cached in surveyDialog and replaced when a later call brings another id.
     * A dialog already added is not shown again.
     */
    protected void showSurvey(Integer surveyId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("Survey");
        if (prev != null) {
            ft.remove(prev);
        }
        // Example: showSurvey(7) twice reuses one instance, and the second call returns early if
        // the dialog is still added. A later showSurvey(9) builds a new instance and records 9.
        if (surveyDialog == null || !surveyId.equals(surveyDialogId)) {
            surveyDialog = PulseSurveyDialogFragment.ForActivity.newInstance(surveyId);
            surveyDialogId = surveyId;
        }
        if (surveyDialog.isAdded()) {
            return;
        }
        surveyDialog.show(getSupportFragmentManager(), "Survey");
    }

    /**
     * initViews runs inside this call, before a subclass's own onCreate continues. Views that the
     * subclass binds with setContentView after super.onCreate are not bound yet when initViews
     * runs.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stringProvider = StringProvider.getInstance();
        layoutInflater = LayoutInflater.from(this);
        appUpdateManager = AppUpdateManagerFactory.create(this);
        ViewUtils.createProgressDialog(this, StringProvider.getInstance().getString("PleaseWait"));
        installStateListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                // DOWNLOADED offers the restart snackbar; INSTALLED removes this listener, as
                // nothing more is expected.
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    showUpdateSnackbar();
                }
                else if(state.installStatus() == InstallStatus.INSTALLED){
                    appUpdateManager.unregisterListener(this);
                }
            }
        };

        initShakeDetector();
        initViews();
    }

    @Override protected void onDestroy() {
        // The ShakeDetector is passed as the sensor listener, which stops the detector started in
        // initShakeDetector.
        appUpdateManager.unregisterListener(installStateListener);
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(shakeDetector);
        unbinder.unbind();
        super.onDestroy();
    }

    @Override public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        // The toolbar's home arrow acts as back. While the activity is finishing, the event falls
        // through to the superclass instead.
        if (itemId == android.R.id.home) {
            if (!isFinishing()) {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onPause() {
        super.onPause();
        dismissSurveyDialog();
    }

    @Override protected void onResume() {
        super.onResume();
        // Catches an update that finished downloading while the activity was in the background, so
        // the restart prompt comes back on return.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar();
            }
        });
        // Runs on every resume, so a survey dismissed in onPause is fetched and shown again.
        checkSurvey();
    }

    @Override public void setContentView(final int layoutResId) {
        super.setContentView(layoutResId);
        unbinder = ButterKnife.bind(this);
        initToolbar();
    }

    /**
     * Empty hook for subclasses, called at the end of onCreate.
     */
    public void initViews(){}
}
