/*
 * Base class for pager pages that report themselves to their host activity. onAttach requires the
 * activity to implement ScrollableFragmentListener. onCreate reads the page index from the
 * arguments and announces the page under that index. onDetach announces the removal and then drops
 * the listener.
 */
package co.norrilin.android.ui.profile;

import android.app.Activity;
import android.os.Bundle;

import co.norrilin.android.ui.widget.pager.ScrollableFragmentListener;
import co.norrilin.android.ui.widget.pager.ScrollableListener;

import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseViewPagerFragment extends RxFragment implements ScrollableListener {
    public static final String BUNDLE_FRAGMENT_INDEX = "BaseFragment.BUNDLE_FRAGMENT_INDEX";

    protected int fragmentIndex;

    protected ScrollableFragmentListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            listener = (ScrollableFragmentListener) activity;
        } catch (ClassCastException e) {
            // Rethrown with the activity's description, so a host without the interface is
            // identified at attach time.
            throw new ClassCastException(activity.toString() + " must implement ScrollableFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Missing arguments or a missing key leave the index at 0.
            fragmentIndex = args.getInt(BUNDLE_FRAGMENT_INDEX, 0);
        }
        if (listener != null) {
            listener.onFragmentAttached(this, fragmentIndex);
        }
    }

    @Override
    public void onDetach() {
        if (listener != null) {
            listener.onFragmentDetached(this, fragmentIndex);
        }

        super.onDetach();

        listener = null;
    }

}
