package co.norrilin.android.v2.ui.user;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import co.norrilin.android.StartApp;
import co.norrilin.android.databinding.LayoutBottomHomeNavigationBinding;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Fragment;

/**
 * Steps through the people screens. Tests that use it run on a tall screen (h4000dp): the
 * placeholder layouts stack their views, and lists lay out their rows only where there is room.
 */
public final class PeopleSteps {
    private PeopleSteps() {
    }

    /** The main screen's bottom tabs carry no text or id; the binding's names are not the tabs' own. */
    public static LayoutBottomHomeNavigationBinding tabs(StartApp app) {
        return ((MainActivity) app.current()).getViewDataBinding().bottomNavigation;
    }

    /** Opens a bottom tab (the binding's container for it) and waits. */
    public static void open(StartApp app, View tab) {
        tab.performClick();
        app.settle();
    }

    /** Clicks the row or button that shows text (the nearest view that takes clicks), then waits. */
    public static void tap(StartApp app, String text) {
        View view = app.find(text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.settle();
    }

    /** Pulls the first pull-to-refresh list under view down, as a finger would, and waits. */
    public static void pull(StartApp app, View view) {
        SwipeRefreshLayout refresh = SignInTest.first(view, SwipeRefreshLayout.class);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        app.settle();
    }

    /** Opens my profile (the More tab) and presses one of its binding's unnamed buttons (editButton...). */
    public static void profileButton(StartApp app, String name) {
        open(app, tabs(app).tabMoreContainer);
        for (Fragment fragment : ((MainActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserProfileV2Fragment) {
                Object binding = ((UserProfileV2Fragment) fragment).getBinding();
                try {
                    Field button = binding.getClass().getDeclaredField(name);
                    button.setAccessible(true);
                    ((View) button.get(binding)).performClick();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        app.settle();
    }
}
