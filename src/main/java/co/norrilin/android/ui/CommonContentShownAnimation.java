package co.norrilin.android.ui;

import android.content.Context;
import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Animation that shows hidden content after the initial content load.
 */
public class CommonContentShownAnimation {

    /**
     * Views faded in. The listener on their set makes them VISIBLE.
     */
    private final List<View> shownViews;
    /**
     * Views faded out. The listener on their set sets them to GONE and gives them alpha 1 again.
     */
    private final List<View> hiddenViews;

    /**
     * @param shownView View view to handle shown views.
     * @param hiddenView View view handling the hidden views.
     */
    public CommonContentShownAnimation(Context context, View shownView, View hiddenView) {
        // singletonList gives fixed-size lists; this class only iterates them.
        this(context, Collections.singletonList(shownView), Collections.singletonList(hiddenView));
    }

    /**
     * @param shownViews List<View> views handling all shown views.
     * @param hiddenViews List<View> views handling all hidden views.
     */
    public CommonContentShownAnimation(Context context, List<View> shownViews, List<View> hiddenViews) {
        this.shownViews = shownViews;
        this.hiddenViews = hiddenViews;
    }

    /**
     * New animators are built on every call. Hidden views always start at alpha 1 and shown views
     * at 0, whatever their current alpha is.
     */
    public void startCrossFade() {
        // Set up cross fade animations
        final AnimatorSet watchlistFadeOut = new AnimatorSet();
        List<Animator> hideAnimations = new ArrayList<>();
        for (View view : hiddenViews) {
            hideAnimations.add(ObjectAnimator.ofFloat(view, "alpha", 1f, 0f));
        }
        watchlistFadeOut.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                for (View view : hiddenViews) {
                    view.setVisibility(View.GONE);
                    ViewHelper.setAlpha(view, 1f);
                }
            }
        });
        watchlistFadeOut.playTogether(hideAnimations);

        // Fade in the shown views
        List<Animator> showAnimations = new ArrayList<>();
        for (View view : shownViews) {
            showAnimations.add(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        }
        final AnimatorSet listFadeIn = new AnimatorSet();
        listFadeIn.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
                for (View view : shownViews) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
        listFadeIn.playTogether(showAnimations);

        // Combine both fades and run them
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(watchlistFadeOut, listFadeIn);
        set.setDuration(200);
        set.start();
    }
}
