/*
 * Label feed screen. It takes the selected label from the intent, hosts a LabelFeedFragment for
 * it, and adds a floating action button that opens an arc menu. The arc menu's items fly out from
 * the button and back into it, while a full-screen frame fades in behind them. onCreate first
 * themes the close icon and the button with the stored primary color, then shows a
 * media-permission dialog and wires the toggle listeners. Back and taps on the frame close the
 * menu before anything else happens.
 */
package co.norrilin.android.ui.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.modelhandler.group.GeneralFeedModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.android.util.AnimatorUtils;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.util.ViewUtils;
import co.norrilin.culture.fsconnect.R;

import com.ogaclejapan.arclayout.ArcLayout;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class LabelFeedActivity extends BaseActivity implements HasAndroidInjector
        {

    /**
     * These four views are assigned by ButterKnife.bind in onCreate; LabelFeedActivity_ViewBinding
     * nulls them again on unbind.
     */
    @BindView(R.id.container_segmented_hr) LinearLayout containerSegmentedHr;
    @BindView(R.id.arc_layout) ArcLayout arcLayout;
    @BindView(R.id.frame_menu) View mMenuFrame;
    @BindView(R.id.fab) FabImageView fab;
    private GeneralFeedModelHandler feedModelHandler;
    private LabelSelected selectedLabel;
    /**
     * Assigned only on first creation; after recreation it stays null, and the fragment manager
     * holds the restored fragment instead.
     */
    private LabelFeedFragment labelFragment;

    DispatchingAndroidInjector<Object> androidInjector;

    public LabelFeedActivity() {
        new Hashtable<>();
    }

    private void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                // Injection runs before super.onCreate, so the injector is ready when restored
                // fragments attach.
                injectDependencies();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_with_fab);
        ButterKnife.bind(this);

        selectedLabel = getIntent().getParcelableExtra("EXTRA_LABEL_SELECTED");

        // A missing label ends the screen at once; finish() also plays the slide-down exit
        // animation.
        if (selectedLabel == null) {
            finish();
        }else{

            VectorDrawableCompat upArrow  =
                    VectorDrawableCompat.create(getResources(), R.drawable.ic_close_24dp, getTheme());
            // If the vector cannot be created, null is passed on, and the action bar falls back to
            // its theme's default up indicator.
            if (upArrow != null) {
                // Color.parseColor throws on a string it cannot parse; the stored "primaryColor"
                // falls back to the primary_color resource when unset.
                upArrow.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))),
                        PorterDuff.Mode.SRC_ATOP);
            }
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            setTitle(selectedLabel.getName());

            if(savedInstanceState == null){
                labelFragment = LabelFeedFragment.newLabelFeed(selectedLabel);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.content_frame, labelFragment);
                ft.commit();
            }

            // The steps below run on every creation, including recreation, so the permission
            // dialog shows again after a configuration change.
            feedModelHandler = new GeneralFeedModelHandler(this);
            feedModelHandler.saveGroup(null);
            showPermissionDialog();
            applyTheme();
            hideSegmentedContainer();
            setupListeners();
        }
    }

    private void requestStoragePermissions(){
        // The permission result comes back with request code 1000.
        String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        ActivityCompat.requestPermissions(this, perms, 1000);
    }

    private void setupListeners() {
        // The button reports its new state, and the menu follows it: toggled on shows the menu,
        // toggled off hides it.
        fab.setOnToggleListener(isToggled -> {
            if (isToggled) {
                showMenu();
            } else {
                hideMenu();
            }
        });

        // A tap on the background frame closes the menu and toggles the button so that its state
        // matches the closed menu.
        mMenuFrame.setOnClickListener(v -> {
            hideMenu();
            fab.toggle(true);
        });
    }

    private void hideSegmentedContainer() {
        containerSegmentedHr.setVisibility(View.GONE);
    }

    private void applyTheme() {
        int primaryColor =
                Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color)));
        fab.setColorFilter(primaryColor);
    }

    /**
     * This is where we make the user decide if we are allowed do our thing
     */
    private void showPermissionDialog() {
        // The title is empty; OK starts the permission request, and Cancel has no action, so it
        // only dismisses the dialog.
        ViewUtils.INSTANCE.getDialog(this,
                "",
                StringProvider.getInstance().getString("Media permissions are needed write to external storage"),
                false,
                StringProvider.getInstance().getString("OK"),
                () -> {
                    requestStoragePermissions();
                },
                StringProvider.getInstance().getString("Cancel"),
                null);
    }

    private void showMenu() {
        List<Animator> animList = new ArrayList<>();

        mMenuFrame.setVisibility(View.VISIBLE);
        // The frame is made visible at alpha 0 first, so the 200 ms fade-in starts from
        // transparent rather than from its last alpha.
        mMenuFrame.setAlpha(0f);
        mMenuFrame.animate().alpha(1f).setDuration(200).start();

        for (int i = 0, len = arcLayout.getChildCount(); i < len; i++) {
            animList.add(createShowAnimator(arcLayout.getChildAt(i)));
        }

        // All item animators start together and run 300 ms, which is longer than the 200 ms fade
        // of the background.
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(300);
        animSet.playTogether(animList);
        animSet.start();
    }

    private void hideMenu() {
        List<Animator> animList = new ArrayList<>();

        mMenuFrame.animate().alpha(0f)
                .setDuration(200).start();

        for (int i = arcLayout.getChildCount() - 1; i >= 0; i--) {
            animList.add(createHideAnimator(arcLayout.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(300);
        animSet.playTogether(animList);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The frame turns invisible only after every item has returned; invisible views no
                // longer receive the taps that would close the menu.
                mMenuFrame.setVisibility(View.INVISIBLE);
            }
        });
        animSet.start();
    }

    private Animator createShowAnimator(View view) {
        // getX includes translation, so dx and dy are the offsets from the item's laid-out spot to
        // the button; for example, button x 900 and item x 600 give dx 300.
        float dx = fab.getX() - view.getX();
        float dy = fab.getY() - view.getY();

        // The translation is set before the animator starts, so on its first visible frame the
        // item already sits on the button instead of flashing at its final spot.
        view.setVisibility(View.VISIBLE);
        view.setTranslationX(dx);
        view.setTranslationY(dy);

        Animator anim = ObjectAnimator.ofPropertyValuesHolder(
                view,
                AnimatorUtils.createTranslationX(dx, 0f),
                AnimatorUtils.createTranslationY(dy, 0f));

        return anim;
    }

    private Animator createHideAnimator(final View view) {
        float dx = fab.getX() - view.getX();
        float dy = fab.getY() - view.getY();

        // This runs the show animation in reverse, from the item's place (offset 0) back onto the
        // button (dx, dy).
        Animator anim = ObjectAnimator.ofPropertyValuesHolder(
                view,
                AnimatorUtils.createTranslationX(0f, dx),
                AnimatorUtils.createTranslationY(0f, dy));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The translation is reset after hiding because getX would otherwise include it;
                // the next show would then compute offsets of zero, and the items would no longer
                // fly out of the button.
                view.setVisibility(View.INVISIBLE);
                view.setTranslationX(0f);
                view.setTranslationY(0f);
            }
        });

        return anim;
    }

    @Override
    public void finish() {
        super.finish();
        // The transition override is applied right after super.finish, so it replaces the default
        // exit animation.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

            @Override
            public void onBackPressed() {
                // While the menu is open, back only closes it and syncs the button; a second back
                // press leaves the screen.
                if (fab.isToggled()) {
                    hideMenu();
                    fab.toggle(true);
                    return;
                }

                super.onBackPressed();
            }
        }
