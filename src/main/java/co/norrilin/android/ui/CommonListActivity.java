/*
 * Base for list screens: sets the shared list layout, binds a paging list and a loading view, and
 * cross-fades from loading to list once.
 */
package co.norrilin.android.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.ui.widget.listview.pagination.PagingListView;
import co.norrilin.culture.fsconnect.R;

public abstract class CommonListActivity extends BaseActivity {
    @BindView(android.R.id.list) public PagingListView mList;
    @BindView(R.id.loading) protected View mLoading;

    /**
     * Guards showContent so the cross-fade runs only once per activity instance.
     */
    private boolean contentShown;

    protected void showContent() {
        // Repeat calls do nothing, as do calls made while the activity is finishing, so subclasses
        // may call this after every page load.
        if (!isFinishing() && !contentShown) {
            contentShown = true;
            new CommonContentShownAnimation(this, mList, mLoading).startCrossFade();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Going through BaseActivity.setContentView also binds the fields and sets up the toolbar.
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
    }
}
