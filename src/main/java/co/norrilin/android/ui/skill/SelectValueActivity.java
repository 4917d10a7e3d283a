/*
 * Shows the list of values the user can attach to a recognition and passes the chosen one on to
 * the next step. onCreate reads the recipients, group target and flow flags from the intent.
 * loadValues then fetches values for the selected employees off the main thread and hands them to
 * showValues, which builds a ValueAdapter and wires the row click. A row click packs the item into
 * a ValueSelected and opens the key-behavior, skills or composer screen, depending on the two
 * flags. An IntegerEvent on the shared RxBus changes the highlighted id and redraws the cached
 * list.
 */
package co.norrilin.android.ui.skill;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.event.IntegerEvent;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.RecyclerViewItemClickListener;
import co.norrilin.android.ui.appreciation.RecognitionComposerActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.selection.GroupSelected;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.culture.fsconnect.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import uudashr.labs.android.common.util.ViewUtils;

public class SelectValueActivity extends BaseActivity {
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.loading)
    ProgressBar mProgressBar;
    @BindView(R.id.empty)
    protected View emptyView;
    @BindView(R.id.text_view_title)
    protected TextView textViewTitle;
    @BindView(R.id.text_view_message)
    protected TextView textViewMessage;

    /**
     * Holds the last list received from the server, so a bus event can redraw it without fetching
     * again; onCreate sets it to an empty list first.
     */
    private ArrayList<AttributeViewModel> values;
    private ValueSelected selectedValue;
    private Parcelable[] selectedEmployees;
    private BaseModelHandler modelHandler;
    private ValueAdapter adapter;
    /**
     * Id of the value to highlight, matched against AttributeViewModel.getId in onBindViewHolder;
     * only an IntegerEvent from the bus changes it.
     */
    private int selectedId;
    private GroupSelected groupTarget;
    private String recognitionSource;
    private boolean showSkill;
    private boolean showKeyBehavior;
    private Disposable eventsDisposable;

    /**
     * Converts each selected recipient's string id to an int for the value request; a non-numeric
     * id makes Integer.parseInt throw NumberFormatException.
     */
    private ArrayList<Integer> getSelectedEmployeeIds() {
        ArrayList<Integer> employeeIds = new ArrayList<>();
        EmployeeSelected[] employeeSelected = EmployeeSelected.fromParcelables(selectedEmployees);
        for (EmployeeSelected e : employeeSelected) {
            employeeIds.add(Integer.parseInt(e.getEmployeeId()));
        }
        return employeeIds;
    }

    /**
     * As a non-static inner class, its getString call in onBindViewHolder resolves to the
     * activity. Its highlight id is fixed at construction, which is why showValues builds a new
     * adapter whenever that id changes.
     */
    class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.ViewHolder> {
        private final Context context;
        private ArrayList<AttributeViewModel> items;
        private RecyclerViewItemClickListener listener;
        private int selectedId;


        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.image_view_value)
            ImageView picture;
            @BindView(R.id.text_view_value_name)
            TextView name;
            @BindView(R.id.text_view_value_description)
            TextView description;
            @BindView(R.id.container)
            View container;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        public ValueAdapter(Context context, ArrayList<AttributeViewModel> items, int selectedId) {
            super();
            this.context = context;
            this.items = items;
            this.selectedId = selectedId;
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        public AttributeViewModel getItem(int position) {
            return items.get(position);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final AttributeViewModel entity = getItem(position);
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
            // The lambda captures the position at bind time, and listener is read only when the
            // row is tapped, so setOnItemClickListener must be called before any tap.
            holder.container.setOnClickListener(v -> listener.onItemClick(v, position));
            // Both branches set the background and both text colors because rows are recycled;
            // without the else branch, a reused row would keep the white-on-primary look of an
            // item highlighted earlier.
            if (selectedId == entity.getId()){
                // The primary color comes from saved preferences, falling back to the app's
                // primary_color string, and must be in a format Color.parseColor accepts.
                holder.container.setBackgroundColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.description.setTextColor(ContextCompat.getColor(context, R.color.white));
            }else {
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.description.setTextColor(ContextCompat.getColor(context, R.color.slate_gray));
                // Restores the theme's selectableItemBackground resolved above, which gives
                // ordinary rows their normal touch feedback.
                holder.container.setBackgroundResource(outValue.resourceId);
            }
            holder.name.setText(entity != null ? entity.getCode() : "");
            holder.description.setText(entity != null ? entity.getTitle() : "");
            // An item with an image URL gets a square image, ImageTransform.getMaxPixels() on each
            // side, center-cropped and passed through ImageTransform; a gray circle shows while
            // the image loads and if it fails.
            if (entity.getValue() != null) {
                final RequestCreator creator = Picasso.get()
                        .load(entity.getValue());

                creator.transform(new ImageTransform());
                creator.resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels());
                creator.centerCrop();
                creator.placeholder(R.drawable.gray_circle);
                creator.error(R.drawable.gray_circle);

                creator.into(holder.picture);
                holder.picture.setTag(entity.getValue());
            } else {
                // Loading the gray circle explicitly replaces any image a recycled row was still
                // showing.
                Picasso.get()
                        .load(R.drawable.gray_circle)
                        .into(holder.picture);
            }


        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_value_list, parent, false);
            return new ViewHolder(view);
        }

        public void setOnItemClickListener(RecyclerViewItemClickListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Builds a fresh layout manager and adapter on every call, so the current selectedId takes
     * effect. The click handler lives on the adapter, so it has to be attached again each time.
     */
    private void showValues(ArrayList<AttributeViewModel> values) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mList.setLayoutManager(layoutManager);
        adapter = new ValueAdapter(SelectValueActivity.this, values, selectedId);
        mList.setAdapter(adapter);
        setupValueClick();
        // With zero items, the empty view and its prompt are shown instead of the list.
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            textViewTitle.setText(stringProvider.getString("Can't find the value you are looking for?"));
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * showKeyBehavior takes priority and passes showSkill on to the next screen. Otherwise
     * showSkill opens skill selection, and if both are false the composer opens with an empty
     * skill array. For example, showKeyBehavior false with showSkill true leads to
     * SelectSkillsActivity.
     */
    private void setupValueClick() {
        adapter.setOnItemClickListener((view, position) -> {
            AttributeViewModel value = adapter.getItem(position);
            selectedValue = new ValueSelected();
            // The id is stored as text from getIdText, while row highlighting compares the numeric
            // getId.
            selectedValue.setValueId(value.getIdText());
            selectedValue.setName(value.getCode());
            selectedValue.setDescription(value.getTitle());
            selectedValue.setImageUrl(value.getValue());
            if (showKeyBehavior){
                SelectKeyBehaviorActivity.start(SelectValueActivity.this, EmployeeSelected.fromParcelables(selectedEmployees), groupTarget, selectedValue, showSkill, recognitionSource);
            }else {
                if (showSkill) {
                    SelectSkillsActivity.launch(SelectValueActivity.this, EmployeeSelected.fromParcelables(selectedEmployees), groupTarget, selectedValue, selectedValue.getName(), "none", recognitionSource);
                } else {
                    RecognitionComposerActivity.start2(SelectValueActivity.this, EmployeeSelected.fromParcelables(selectedEmployees), groupTarget, selectedValue, new SkillSelected[0], selectedValue.getName(), "none", recognitionSource);
                }
            }

        });
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, because
     * showValues touches views.
     */
    private void loadValues() {
        final FeedProvider provider = FeedProvider.getInstance(this);
        provider
                .getParentValuesList2(getSelectedEmployeeIds(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Cached here so subscribeToEvents can redraw the same items later.
                    values = response;
                    showValues(response);
                    // The spinner is hidden on both success and error. The null check covers the
                    // case where unbind has already cleared the field.
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }, error -> {
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    error.printStackTrace();
                    Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Any IntegerEvent posted to the shared bus becomes the new highlight id and triggers a redraw
     * of the cached list; other event types are ignored. If an event arrives before the fetch
     * returns, the empty list set in onCreate is drawn.
     */
    public void subscribeToEvents() {
        eventsDisposable = RxBus.
                getInstance().
                asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {

                    if (event instanceof IntegerEvent) {
                        selectedId = ((IntegerEvent) event).getValue();
                        showValues(values);
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void onBackPressed() {
        // When a group target is present, its id is posted to the bus as an IntegerEvent before
        // the screen closes.
        if (groupTarget != null) {
            RxBus bus = RxBus.getInstance();
            IntegerEvent event = new IntegerEvent();
            event.setValue(groupTarget.getId());
            bus.post(event);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v2_activity_select_value);
        // Starting with an empty list means an early bus event redraws nothing, instead of handing
        // null to the adapter.
        values = new ArrayList<>();
        modelHandler = new BaseModelHandler(this);
        setTitle(stringProvider.getString("Add Value"));
        // Tints the spinner with the same preference-based primary color used for highlighted
        // rows.
        mProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);
        getSupportActionBar().setSubtitle(modelHandler.getGroupName());
        // Reads the recognition source, the group target and the recipients as a Parcelable array,
        // plus the two flags that choose the next screen; both flags default to false.
        recognitionSource = getIntent().getStringExtra("recognition_source");
        groupTarget = getIntent().getParcelableExtra("group_target_id");
        selectedEmployees = getIntent().getParcelableArrayExtra("employee_selected");
        showKeyBehavior = getIntent().getBooleanExtra("is_show_key_behavour", false);
        showSkill = getIntent().getBooleanExtra("is_show_skill", false);
        loadValues();
        new Handler().postDelayed(() -> ViewUtils.hideKeyboard(this), 350);
        subscribeToEvents();
    }

    @Override
    protected void onDestroy() {
        // Stops bus delivery, so later events cannot redraw views of a destroyed activity.
        if (eventsDisposable != null) {
            eventsDisposable.dispose();
        }
        super.onDestroy();
    }
}
