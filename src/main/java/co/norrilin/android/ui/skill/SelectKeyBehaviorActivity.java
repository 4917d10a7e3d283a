/*
 * Lets the user pick a key behaviour under a chosen parent value while building a recognition. It
 * reads the recipients, optional group, parent value and flags from the launch intent.
 * SelectKeyBehaviourViewModel loads the child attributes, which SelectKeyBehaviourAdapter lists.
 * Tapping a row forwards everything to SelectSkillsActivity or RecognitionComposerActivity,
 * depending on is_show_skill. An IntegerEvent on RxBus rebuilds the list with the row of that id
 * highlighted, and going back posts this screen's parent value id as such an event.
 */
package co.norrilin.android.ui.skill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.databinding.ActivitySelectKeyBehaviorBinding;
import co.norrilin.android.event.IntegerEvent;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.appreciation.RecognitionComposerActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.selection.GroupSelected;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.SelectKeyBehaviourViewModel;
import co.norrilin.culture.fsconnect.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SelectKeyBehaviorActivity extends BaseActivity {

    private SelectKeyBehaviourViewModel viewModel;
    private ActivitySelectKeyBehaviorBinding binding;
    /**
     * Raw parcelables from the intent, turned into EmployeeSelected objects when ids are needed.
     */
    private Parcelable[] selectedEmployees;
    private GroupSelected groupTarget;
    private int selectedValueId;
    private String parentValueId;
    private boolean showSkill;
    /**
     * Set before onBackPressed posts its own IntegerEvent, so this screen's bus subscriber ignores
     * that event instead of rebuilding a list that is closing.
     */
    private boolean backPressed;
    private String recognitionSource;
    private SelectKeyBehaviourAdapter adapter;
    private Disposable busSubscription;

    /**
     * Parses each employee id string as an int; a non-numeric id throws NumberFormatException.
     */
    private ArrayList<Integer>getSelectedEmployeeIds() {
        ArrayList<Integer> selectedEmployeeIds = new ArrayList<>();

        EmployeeSelected[] employees = EmployeeSelected.fromParcelables(selectedEmployees);
        for (EmployeeSelected employee : employees) {
            selectedEmployeeIds.add(Integer.parseInt(employee.getEmployeeId()));
        }

        return selectedEmployeeIds;
    }

    /**
     * The group extra is added only when non-null, so onCreate gets null back for no group. The
     * parent value is read back in onCreate with getSerializableExtra.
     */
    public static void start(Context context, EmployeeSelected[] employeeSelecteds, GroupSelected groupTarget, ValueSelected valueSelected, boolean isShowSkill, String recognitionSource) {
        Intent intent = new Intent(context, SelectKeyBehaviorActivity.class);

        intent.putExtra("employee_selected", employeeSelecteds);
        if(groupTarget != null) {
            intent.putExtra("group_target_id", groupTarget);
        }
        intent.putExtra("selected_parent_value", valueSelected);
        intent.putExtra("is_show_skill", isShowSkill);
        intent.putExtra("recognition_source", recognitionSource);

        context.startActivity(intent);
    }

    /**
     * type is the attribute id to highlight, compared with each item's getId; the first load
     * passes -1. Each call makes a new layout manager and adapter over viewModel.attributes,
     * rebuilding the list. An empty list shows the container with a prompt; otherwise the
     * container is hidden.
     */
    public void showValues(int type) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.listView.setLayoutManager(layoutManager);

        adapter = new SelectKeyBehaviourAdapter(this, viewModel.attributes, type);
        binding.listView.setAdapter(adapter);

        setItemClickListener();

        if(viewModel.attributes.size() == 0) {
            binding.containerLayout.setVisibility(View.VISIBLE);
            binding.emptyTextView.setText(stringProvider.getString("Can't find the value you are looking for?"));

        }
        else {
            binding.containerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the parent value id to RxBus before finishing; any IntegerEvent subscriber, including
     * the one in subscribeToRxBus, can redraw with that id highlighted.
     */
    @Override
    public void onBackPressed() {
        backPressed = true;

        RxBus rxBus = RxBus.getInstance();
        IntegerEvent result = new IntegerEvent();
        result.setValue(selectedValueId);
        rxBus.post(result);

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_key_behavior);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_key_behavior);

        groupTarget = getIntent().getParcelableExtra("group_target_id");
        selectedEmployees = getIntent().getParcelableArrayExtra("employee_selected");

        // The value id must parse as an int or this throws; parentValueId is assigned the value's
        // name, which is what is passed on as the parent.
        ValueSelected selectedValue = (ValueSelected) getIntent().getSerializableExtra("selected_parent_value");
        selectedValueId = Integer.parseInt(selectedValue.getValueId());
        parentValueId = selectedValue.getName();
        String parentValueDescription = selectedValue.getDescription();
        String parentImageUrl = selectedValue.getImageUrl();

        recognitionSource = getIntent().getStringExtra("recognition_source");
        showSkill = getIntent().getBooleanExtra("is_show_skill", false);

        // init viewmodel
        viewModel = new SelectKeyBehaviourViewModel(parentValueId, parentValueDescription, parentImageUrl, getSelectedEmployeeIds());
        binding.setViewModel(viewModel);

        setTitle(stringProvider.getString("Add Value"));
        getSupportActionBar().setSubtitle(new BaseModelHandler(this).getGroupName());

        // Loads the attributes for selectedValueId and builds the list in the callback,
        // highlighting nothing at first.
        viewModel.loadAttributes(() -> showValues(-1), this, selectedValueId);

        loadPicture(parentImageUrl);

        // The subscription is disposed in onDestroy.
        subscribeToRxBus();
    }

    @Override
    protected void onDestroy() {
        if (busSubscription != null) {
            busSubscription.dispose();
        }
        super.onDestroy();
    }

    public void setItemClickListener() {
        // Builds the chosen ValueSelected from the tapped attribute: id text as id, code as name,
        // title as description, value as image URL. These are the same fields the adapter shows.
        adapter.setItemClickListener((view, position) -> {
            AttributeViewModel viewModel = adapter.getItem(position);

            ValueSelected selectedValue = new ValueSelected();
            selectedValue.setValueId(viewModel.getIdText());
            selectedValue.setName(viewModel.getCode());
            selectedValue.setDescription(viewModel.getTitle());
            selectedValue.setImageUrl(viewModel.getValue());

            // Re-reads the recipients from the same intent extra that filled selectedEmployees.
            Parcelable[] selectedEmployeeParcelables = getIntent().getParcelableArrayExtra("employee_selected");

            if(showSkill) {
                SelectSkillsActivity.launch(this, EmployeeSelected.fromParcelables(selectedEmployeeParcelables), groupTarget, selectedValue, parentValueId, selectedValue.getName(), recognitionSource);
            }
            else {
                // An empty skills array is passed when the skill step is skipped.
                RecognitionComposerActivity.start2(this, EmployeeSelected.fromParcelables(selectedEmployeeParcelables), groupTarget, selectedValue, new SkillSelected[0], parentValueId, selectedValue.getName(), recognitionSource);
            }
        });
    }

    /**
     * A null URL shows the gray circle directly. Otherwise the image loads at 100x100,
     * center-cropped and transformed by ImageTransform, with the gray circle as placeholder and on
     * error.
     */
    public void loadPicture(String imageUrl) {
        if (imageUrl != null) {
            RequestCreator requestCreator = Picasso.get().load(imageUrl);
            requestCreator.transform(new ImageTransform());
            requestCreator.resize(100, 100);
            requestCreator.centerCrop();
            requestCreator.placeholder(R.drawable.gray_circle);
            requestCreator.error(R.drawable.gray_circle);
            requestCreator.into(binding.imageView);
        }
        else {
            Picasso.get().load(R.drawable.gray_circle).into(binding.imageView);
        }
    }

    public void subscribeToRxBus() {
        // Events are subscribed on the io scheduler but delivered on the main thread because
        // showValues touches views. Events other than IntegerEvent are ignored. An error is
        // printed and, as in RxJava, ends the subscription.
        busSubscription = RxBus.getInstance().asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof IntegerEvent) {
                        if(!backPressed) {
                            showValues(((IntegerEvent)event).getValue());
                        }
                    }
                }, Throwable::printStackTrace);
    }
}
