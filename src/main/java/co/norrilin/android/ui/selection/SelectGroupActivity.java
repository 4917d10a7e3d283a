/*
 * Lets the user pick one group and hands it back to the calling activity as a result. On creation
 * it tints the spinner and checks the current user: a null user or an error shows a login prompt
 * and logs out, and otherwise the groups are loaded, wrapped into list items, shown through
 * SelectGroupAdapter, and the content is cross-faded in. Tapping a row saves that group through
 * the model handler and finishes with RESULT_OK; pressing back finishes with RESULT_CANCELED. Both
 * load streams are bound to DESTROY, so their callbacks stop once the activity is destroyed.
 */
package co.norrilin.android.ui.selection;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.modelhandler.group.SelectGroupModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.CommonContentShownAnimation;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;

/**
 * Passes itself as the adapter's callback, so row taps arrive in onGroupSelected.
 */
public class SelectGroupActivity extends BaseActivity implements SelectGroupAdapter.Callback {
    private SelectGroupAdapter adapter;
    private SelectGroupModelHandler modelHandler;
    /**
     * Set when the cross-fade starts, so a later successful load cannot start it again.
     */
    private boolean animationStarted;

    /**
     * Assigned by SelectGroupActivity_ViewBinding, which throws if any of these ids is missing
     * from the layout.
     */
    @BindView(R.id.list) RecyclerView mList;
    @BindView(R.id.loading) ProgressBar mLoading;
    @BindView(R.id.content) View mContent;

    /**
     * The group query runs only for a non-null current user; a null user or any error goes to
     * showLoginRequired.
     */
    private void loadGroups() {
        // bindUntilEvent(DESTROY) ends the subscription on destroy, so the callbacks never reach
        // views that have been released.
        modelHandler.loadCurrentUserAsync()
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(model -> {
                if (model == null) {
                    showLoginRequired();
                } else {
                    loadGroupList();
                }
            }, e -> {
                e.printStackTrace();
                showLoginRequired();
            });
    }

    /**
     * Maps each CoreGroupViewModel to a SelectGroupItem in the same order. An empty list still
     * builds an adapter and runs the cross-fade. On error only a toast appears and the spinner
     * stays up.
     */
    private void loadGroupList() {
        modelHandler.loadGroups()
            .map(list -> {
                ArrayList<SelectGroupItem> items = new ArrayList<>();

                for (CoreGroupViewModel model : list) {
                    SelectGroupItem item = new SelectGroupItem(2);
                    item.setGroup(model);
                    items.add(item);
                }

                return items;
            })
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(items -> {
                setupList(items);
                showContentOnce();
            }, e -> {
                e.printStackTrace();
                Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
            });
    }

    private void showLoginRequired() {
        Toast.makeText(this, stringProvider.getString("PleaseLoginFirst"), Toast.LENGTH_SHORT).show();
        AppUtils.deleteTokenAndLogout(SelectGroupActivity.this, null);
    }

    /**
     * Builds a new adapter on each call, with this activity as the callback.
     */
    private void setupList(ArrayList<SelectGroupItem> items) {
        adapter = new SelectGroupAdapter(this, items);
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setAdapter(adapter);
    }

    /**
     * Null items are ignored. The group id and name travel in the result Intent as EXTRA_GROUP_ID
     * and EXTRA_GROUP_NAME, and setResult runs before finish so the caller receives them.
     */
    @Override
    public void onGroupSelected(SelectGroupItem item) {
        if (item != null) {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_GROUP_ID", item.getGroup().getId());
            intent.putExtra("EXTRA_GROUP_NAME", item.getGroup().getName());
            modelHandler.saveGroup(item.getGroup());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // cancel anyway
        setResult(RESULT_CANCELED);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_group);
        setTitle(stringProvider.getString("Select Group"));
        getIntent().getBooleanExtra("EXTRA_MY_ONLY", false);
        getIntent().getBooleanExtra("EXTRA_SHOW_ALL_GROUP", false);

        this.modelHandler = new SelectGroupModelHandler(this);
        Happy5Application.getAppInstance().getFeedProvider();

        // Colours the spinner with the primaryColor preference, or with the primary_color resource
        // when none is stored; Color.parseColor throws IllegalArgumentException on a malformed
        // colour string.
        mLoading.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);


        // Needs modelHandler, which is created above.
        loadGroups();
    }

    /**
     * animationStarted makes the loading-to-content cross-fade run at most once per activity.
     */
    protected void showContentOnce() {
        if (!animationStarted) {
            animationStarted = true;
            new CommonContentShownAnimation(this, mContent, mLoading).startCrossFade();
        }
    }
}
