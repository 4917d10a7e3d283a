/*
 * Base binding for the leaderboard page. Its constructor accepts a FrameLayout container, passes
 * the rest to ViewDataBinding and declares no variables.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLeaderboardPageBinding extends ViewDataBinding {
    protected ActivityLeaderboardPageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
