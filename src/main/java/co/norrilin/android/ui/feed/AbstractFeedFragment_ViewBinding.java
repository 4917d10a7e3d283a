/*
 * Puts the swipe-refresh layout found in a root view onto the fragment's field, and clears that
 * field on unbind; since unbind nulls the held fragment first, a second call throws.
 */
package co.norrilin.android.ui.feed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class AbstractFeedFragment_ViewBinding implements Unbinder {
	private AbstractFeedFragment target;

	public AbstractFeedFragment_ViewBinding(final AbstractFeedFragment target, final View view) {
		this.target = target;
		// Throws if the root has no view with this id or the view is of another type.
		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout,
				"field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
	}

	@Override
	public void unbind() {
		final AbstractFeedFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.mSwipeRefreshLayout = null;
	}
}
