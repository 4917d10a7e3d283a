/*
 * Lets the user pick a group as the first step of a recognition flow, then opens the next screen
 * without closing itself. It reads the recognition source, the mission flag and an optional
 * PredefinedAttribute from the Intent, loads the current user and then the groups, and shows them
 * through SelectGroupAdapter. The mission flag turns on the point icons. A tap highlights the
 * group, saves it, and starts either the recognition target screen for id -1 or employee selection
 * for any other id. IntegerEvents on RxBus redraw the list until onDestroy disposes that
 * subscription.
 */
package co.norrilin.android.ui.selection;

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
import co.norrilin.android.event.IntegerEvent;
import co.norrilin.android.modelhandler.group.SelectGroupModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.CommonContentShownAnimation;
import co.norrilin.android.ui.appreciation.RecognitionTargetActivity;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.ui.learning.detail.PredefinedAttribute;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.culture.fsconnect.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SelectGroupForRecognitionActivity extends BaseActivity implements SelectGroupAdapter.Callback {
    private SelectGroupAdapter adapter;
    private SelectGroupModelHandler modelHandler;
    private boolean animationStarted;
    /**
     * Taken from EXTRA_RECOGNITION_SOURCE and passed unchanged to whichever screen opens next.
     */
    private String recognitionSource;

    @BindView(R.id.list) RecyclerView mList;
    @BindView(R.id.loading) ProgressBar mLoading;
    @BindView(R.id.content) View mContent;
    /**
     * Taken from EXTRA_MISSION; it switches on the adapter's point icons and is forwarded to the
     * next screen.
     */
    private boolean mission;
    private PredefinedAttribute predefinedAttribute;
    /**
     * Held so onDestroy can stop the RxBus subscription.
     */
    private Disposable eventsDisposable;

    /**
     * A null user or any error leads to showLoginRequired; otherwise the group list loads.
     */
    private void loadGroups() {
        modelHandler.loadCurrentUserAsync()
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
     * Wraps each group in a SelectGroupItem in list order. On success the list is built and the
     * content fades in once; on error only a toast appears.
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
            .subscribe(items -> {
                setupList(items);
                showContentOnce();
            }, e -> {
                e.printStackTrace();
                Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
            });
    }

    /**
     * Delivery is switched to the main thread because notifyDataSetChanged must run on the UI
     * thread. Any IntegerEvent redraws every row, whatever its value.
     */
    private void observeEvents() {
        eventsDisposable = RxBus.getInstance()
            .asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(e -> {
                if (e instanceof IntegerEvent) {
                    // update group adapter
                    adapter.notifyDataSetChanged();
                }
            }, Throwable::printStackTrace);
    }

    private void showLoginRequired() {
        Toast.makeText(this, stringProvider.getString("PleaseLoginFirst"), Toast.LENGTH_SHORT).show();
        AppUtils.deleteTokenAndLogout(SelectGroupForRecognitionActivity.this, null);
    }

    /**
     * The point icon is configured before the adapter is attached, so the first bind already uses
     * it. The attribute is passed on only when it is non-null.
     */
    private void setupList(ArrayList<SelectGroupItem> items) {
        this.adapter = new SelectGroupAdapter(this, items);
        this.adapter.setShowPoint(this.mission);
        if (this.predefinedAttribute != null) {
            this.adapter.setPredefinedAttribute(this.predefinedAttribute);
        }
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setAdapter(adapter);
    }

    /**
     * The activity stays open after a tap, so the highlight set here is still shown when the user
     * comes back. Example: groupId -1 opens RecognitionTargetActivity with the id and name, while
     * groupId 5 opens SelectEmployeesForRecognitionActivity with the id only.
     */
    @Override
    public void onGroupSelected(SelectGroupItem item) {
        if (item != null) {
            int groupId = item.getGroup().getId();
            String groupName = item.getGroup().getName();

            adapter.setSelectedGroupId(groupId);

            modelHandler.saveGroup(item.getGroup());

            if (groupId == -1) {
                RecognitionTargetActivity.Companion.start(this, this.recognitionSource, groupId, groupName, this.mission, this.predefinedAttribute);
            } else {
                SelectEmployeesForRecognitionActivity.start(this, recognitionSource, groupId, this.mission, this.predefinedAttribute);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_group);
        // The extras are read before loadGroups, because setupList and onGroupSelected use these
        // fields.
        this.recognitionSource = getIntent().getStringExtra("EXTRA_RECOGNITION_SOURCE");
        this.mission = getIntent().getBooleanExtra("EXTRA_MISSION", false);
        this.predefinedAttribute = getIntent().getParcelableExtra("EXTRA_PREDEFINED_ATTRIBUTE");
        setTitle(stringProvider.getString("Select Group"));

        this.modelHandler = new SelectGroupModelHandler(this);
        Happy5Application.getAppInstance().getFeedProvider();

        // Tints the spinner with the primaryColor preference or the primary_color resource; a
        // malformed stored value makes Color.parseColor throw.
        mLoading.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);

        loadGroups();

        // observe events
        observeEvents();
    }

    /**
     * Disposing the subscription stops RxBus events from reaching the adapter after destroy.
     */
    @Override
    protected void onDestroy() {
        if (eventsDisposable != null) {
            eventsDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * animationStarted limits the cross-fade to one run.
     */
    protected void showContentOnce() {
        if (!animationStarted) {
            animationStarted = true;

            new CommonContentShownAnimation(this, mContent, mLoading).startCrossFade();
        }
    }
}
