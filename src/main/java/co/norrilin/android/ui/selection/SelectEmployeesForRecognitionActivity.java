/*
 * Lets the user pick colleagues, then fetches the recognition config and opens the value screen
 * with the picks sorted by pick time. start packs the source, group id, mission flag and
 * predefined attribute into the Intent, and startValues reads three of these back. disposables
 * holds the config request so onDestroy can drop it.
 */
package co.norrilin.android.ui.selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.norrilin.android.provider.RecognitionProvider;
import co.norrilin.android.v2.ui.learning.detail.PredefinedAttribute;
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity;
import co.norrilin.android.v2.util.PrefShareUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

/**
 * Picks the colleagues of a group to recognise, then goes on to the value screen. Started with
 * EXTRA_SELECT_GROUP (no group yet), it hands over to the group picker first.
 */
public class SelectEmployeesForRecognitionActivity extends AbstractSelectEmployeesActivity {
    private static final String EXTRA_RECOGNITION_SOURCE = "EXTRA_RECOGNITION_SOURCE";
    private static final String EXTRA_GROUP_ID = "EXTRA_GROUP_ID";
    private static final String EXTRA_MISSION = "EXTRA_MISSION";
    private static final String EXTRA_PREDEFINED_ATTRIBUTE = "EXTRA_PREDEFINED_ATTRIBUTE";
    /**
     * Holds the config request made in submitSelection; it is cleared in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static void start(Context context, String source, int groupId, boolean mission, PredefinedAttribute predefinedAttribute) {
        Intent intent = new Intent(context, SelectEmployeesForRecognitionActivity.class);
        intent.putExtra(EXTRA_RECOGNITION_SOURCE, source);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_MISSION, mission);
        intent.putExtra(EXTRA_PREDEFINED_ATTRIBUTE, predefinedAttribute);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All extras are forwarded so the group picker gets the same source, mission flag and
        // attribute. finish removes this screen so Back does not return to it.
        if (getIntent().getBooleanExtra("EXTRA_SELECT_GROUP", false)) {
            Intent groups = new Intent(this, SelectGroupForRecognitionActivity.class);
            groups.putExtras(getIntent());
            startActivity(groups);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the pending config request, so its callback cannot open the value
        // screen after this activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void submitSelection() {
        // With no one picked, nothing happens.
        if (selectedEmployees.isEmpty()) {
            return;
        }
        EmployeeSelected[] ep = selectedEmployees.values().toArray(new EmployeeSelected[0]);
        // Earliest pick first: picks with times 300 and 100 go to the value screen in the order
        // 100, 300.
        Arrays.sort(ep, new EmployeeSelectedByCreatedTimeComparator());
        // skills come from the organisation's recognition config, as on the target screen (false if it fails)
        disposables.add(RecognitionProvider.getInstance(this).getRecognitionConfig2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> startValues(ep, config.isSkills()), error -> startValues(ep, false)));
    }

    private void startValues(EmployeeSelected[] ep, boolean skills) {
        Intent intent = getIntent();
        // The mission flag defaults to false when absent. The key-behaviour setting comes from the
        // shared configs, not from the Intent.
        startActivity(SelectValueV2Activity.Companion.createIntent(this, ep, null,
                PrefShareUtil.INSTANCE.getConfigs().isKeyBehavior(), skills,
                intent.getStringExtra(EXTRA_RECOGNITION_SOURCE), intent.getBooleanExtra(EXTRA_MISSION, false),
                intent.getParcelableExtra(EXTRA_PREDEFINED_ATTRIBUTE)));
    }
}
