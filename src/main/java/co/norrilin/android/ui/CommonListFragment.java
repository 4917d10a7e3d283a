/*
 * Base fragment for list screens. onCreateView inflates a shared layout holding an empty view, a
 * PagingListView and a loading ProgressBar, binds them into the protected fields through
 * ButterKnife, and tints the spinner with the stored primary colour. Subclasses call showContent
 * once their data is ready, and the content-shown animation then runs at most once per instance.
 * onDestroyView releases the bindings, so the view fields must not be used after it.
 */
package co.norrilin.android.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.norrilin.android.ui.widget.listview.pagination.PagingListView;
import co.norrilin.android.util.Prefs;
import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class CommonListFragment extends RxFragment {

    /**
     * Kept from ButterKnife.bind in onCreateView; unbinding it nulls the three bound view fields.
     */
    private Unbinder unbinder;
    @BindView(android.R.id.empty)
    protected ViewGroup mEmptyView;

    @BindView(android.R.id.list)
    protected PagingListView mList;

    @BindView(R.id.loading)
    protected ProgressBar mLoading;

    /**
     * Set by the first showContent call and never cleared, so later calls do nothing.
     */
    private boolean contentShown;

    protected void showContent() {
        if(!contentShown) {
            contentShown = true;

            // Hands the list and the loading indicator to CommonContentShownAnimation and starts
            // its cross-fade.
            CommonContentShownAnimation animation = new CommonContentShownAnimation(getActivity(), mList, mLoading);
            animation.startCrossFade();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_list, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The colour comes from the saved "primaryColor" preference, falling back to the
        // primary_color resource; Color.parseColor throws IllegalArgumentException on a string it
        // cannot parse.
        mLoading.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinds before the superclass tears the view down; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
        super.onDestroyView();
    }
}
