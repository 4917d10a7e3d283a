/*
 * Lets the user pick up to three skills, shows each pick as a removable chip, and then hands the
 * sorted picks to RecognitionComposerActivity together with the extras this screen was launched
 * with. onCreate binds the views and sets up two CollectionPickers, one for important skills and
 * one for other skills, which share selectedSkills as their checked items; it then loads the full
 * skill lists. Text typed into the search box is debounced by a 500 ms Timer. The timer then
 * either runs searchSkills, which fills only the important picker, or reloads the full lists.
 * Picker clicks add or remove chips in the FlowLayout and entries in selectedSkills, keyed by
 * skill id. The scratch list pickerItems is shared by all picker-building methods, so the order in
 * which they are called decides what each picker shows.
 */
package co.norrilin.android.ui.skill;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import co.norrilin.android.datamodel.item.SkillItem;
import co.norrilin.android.event.IntegerEvent;
import co.norrilin.android.modelhandler.SelectSkillsModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.CommonContentShownAnimation;
import co.norrilin.android.ui.appreciation.RecognitionComposerActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.selection.GroupSelected;
import co.norrilin.android.ui.widget.DetectEndScrollView;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.culture.fsconnect.R;

import com.anton46.collectionitempicker.CollectionPicker;
import com.anton46.collectionitempicker.Item;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apmem.tools.layouts.FlowLayout;

public class SelectSkillsActivity extends BaseActivity {

    private static final String TAG = SelectSkillsActivity.class.getSimpleName();

    @BindView(R.id.chips_container)
    ScrollView mChipsContainer;

    @BindView(R.id.layout_skill_others)
    LinearLayout mLayoutSkillOthers;

    @BindView(R.id.layout_skill_important)
    LinearLayout mLayoutSkillImportant;

    @BindView(R.id.chips_view)
    CollectionPicker mCollectionPicker;

    @BindView(R.id.chips_view_imp_skill)
    CollectionPicker mCollectionPickerImpSkill;

    @BindView(R.id.search_input)
    EditText mSearchInput;

    @BindView(R.id.chips)
    FlowLayout mChipsLayout;

    @BindView(R.id.search_hint)
    TextView mSearchHint;

    @BindView(R.id.text_view_other_skill)
    TextView mTextViewOtherSkill;

    @BindView(R.id.text_view_important_skill)
    TextView mTextViewImportantSkill;

    @BindView(R.id.content)
    LinearLayout mContent;

    @BindView(R.id.loading)
    ProgressBar mLoading;

    @BindView(R.id.add_skill_name)
    TextView mAddSkillName;

    @BindView(R.id.add_skill_message)
    TextView mAddSkillMessage;

    @BindView(R.id.add_skill_container)
    RelativeLayout mAddSkillContainer;

    @BindView(R.id.detect_end_scroll_view)
    DetectEndScrollView mDetectEndScrollView;

    /**
     * Maps a skill id string to its SkillSelected. Both pickers receive this same map through
     * setCheckedItems. proceedToComposer copies the values into a SkillSelected[], so every value
     * put here must be a SkillSelected.
     */
    protected HashMap<String, Object> selectedSkills = new HashMap<String, Object>();

    /**
     * Holds the subscription from the most recent loadSkills call so that onDestroy can dispose
     * it.
     */
    private Disposable skillsSubscription;
    /**
     * Holds the last query, trimmed and lower-cased, and is null before any search. It is the
     * title of the add-new entry and the name sent to createSkill.
     */
    private String searchQuery;
    /**
     * Both pickers are given this limit. addNewSkillClick checks the literal 3 on its
     * own, so changing this value alone leaves that check as it is.
     */
    private static int maxSkills = 3;
    /**
     * True while the important picker's list starts with the "-1" add-new entry. Click handlers
     * then subtract one from the position before they index importantSkills.
     */
    private boolean newSkillOffered;
    /**
     * Ensures the loading-to-content cross-fade in showContent runs only once.
     */
    private boolean contentShown;
    private String recognitionSource;

    /**
     * Scratch list that is rebuilt each time a picker is populated. resetPickers clears it,
     * addNewSkillItem may insert at index 0, and populateImportantPicker appends the results after
     * that entry.
     */
    private List<Item> pickerItems = new ArrayList<>();
    private List<SkillItem> importantSkills = new ArrayList<>();
    private List<SkillItem> otherSkills = new ArrayList<>();
    private GroupSelected groupTarget;
    private ValueSelected selectedValue;
    /**
     * Stays false until onPostCreate, so the debounce task ignores text changes that happen before
     * then.
     */
    private boolean resumed;
    private ChipSelectedViewClickListener chipClickListener = new ChipSelectedViewClickListener();
    private SelectSkillsModelHandler modelHandler;
    /**
     * Each text change cancels the pending timer, so only the last change within 500 ms triggers
     * work.
     */
    private Timer searchTimer;

    public SelectSkillsActivity() {
        new HashSet<>();
    }

    /**
     * Offers the add-new entry when a query exists and either there are no results or the first
     * result's title is not exactly the query. Only the first result is compared: for the query
     * "java" with results ["javascript", "java"], the entry is still offered.
     */
    private boolean shouldOfferNewSkill() {
       return searchQuery != null && (importantSkills.size()==0 || !importantSkills.get(0).getTitle().equals(searchQuery));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_textview, menu);
        // The menu's action view is assumed to be a TextView; it becomes the "Next" button.
        TextView tvMenu = (TextView) MenuItemCompat.getActionView(menu.findItem(R.id.action_textview));
        tvMenu.setText(stringProvider.getString("Next"));
        tvMenu.setOnClickListener(v -> proceedToComposer());
        ColorUtil.applyPrimaryColorToText(tvMenu);
        return true;
    }

    private void proceedToComposer() {
        // The array is sized to the map, and HashMap value order is unspecified, which is why the
        // sort below follows.
        SkillSelected[] skillsSelected = selectedSkills.values().toArray(new SkillSelected[selectedSkills.size()]);

        // Each SkillSelected carries a creation timestamp (for picker selections,
        // System.currentTimeMillis() at the moment of the pick), so the composer receives skills
        // in the order they were picked.
        Arrays.sort(skillsSelected, new SkillSelectedByCreatedTimeComparator());

        // These keys are the ones launch wrote into the Intent; they are passed through unchanged.
        Parcelable[] parcelables = getIntent().getParcelableArrayExtra("employee_selected");
        String parentValueName = getIntent().getStringExtra("parent_value_name");
        String kbName = getIntent().getStringExtra("key_behavior_name");
        RecognitionComposerActivity.start2(this, EmployeeSelected.fromParcelables(parcelables),
                groupTarget, selectedValue, skillsSelected, parentValueName, kbName, recognitionSource);
    }

    /**
     * Callers wrap this in try/catch. When findViewWithTag finds no chip, the null view throws on
     * the first line and the catch ends the removal without touching selectedSkills.
     */
    private void removeChip(View clickedChip) {
        clickedChip.setOnClickListener(null);
        mChipsLayout.removeView(clickedChip);
        // The chip's tag is the skill id string that addChip also used as the map key, so removing
        // by tag drops the matching entry.
        selectedSkills.remove(clickedChip.getTag());
        // Scroll down
        mChipsContainer.fullScroll(ScrollView.FOCUS_DOWN);
    }

     private void searchSkills(String query) {

        // Normalising means that "  Java " and "java" count as the same query.
        query = query!=null ? query.trim().toLowerCase() : null;
         // determine if should skip if query is same as current query
        boolean sameQueryAsPrevious = query !=null && searchQuery !=null && query.equals(searchQuery);
        if (sameQueryAsPrevious) {
            return;
        }
        // Stored before the request so that shouldOfferNewSkill and addNewSkillItem use this query
        // when the result arrives.
        searchQuery = query;

        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
        // result does not touch released views.
        modelHandler.searchSkills(query).
                compose(bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(skillItems -> {
                    // Search results replace importantSkills; otherSkills is kept, but its section
                    // is hidden further down.
                    importantSkills = skillItems;
                    if (importantSkills.size() == 0) {
                        // Even when there are zero results, resetPickers can make this section
                        // visible again by adding the add-new entry.
                        mLayoutSkillImportant.setVisibility(View.GONE);
                    } else {
                        mLayoutSkillImportant.setVisibility(View.VISIBLE);
                    }
                    // Must run after importantSkills is replaced, because resetPickers builds the
                    // important picker from it.
                    resetPickers();
                    showContent();
                    mCollectionPicker.z(Color.parseColor(Prefs.getString("primaryColor",
                            getString(R.string.primary_color))));
                    mCollectionPickerImpSkill.z(Color.parseColor(Prefs.getString("primaryColor",
                            getString(R.string.primary_color))));
                    // Hides the other-skills section and the important title so that only the
                    // search results are shown.
                    mLayoutSkillOthers.setVisibility(View.GONE);
                    mTextViewImportantSkill.setVisibility(View.GONE);

                }, error -> { //error
                    error.printStackTrace();
                    AppLogger.instance.logDebug(TAG, "Failed getting skills");
                    // Shows the raw error message, unlike loadSkills, which shows a localised
                    // string.
                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Builds a chip view for one skill, tints its cancel icon with the primary color, inserts it
     * into the chip layout and records the skill in selectedSkills.
     */
    private void addChip(SkillSelected item) {
        LinearLayout chip = (LinearLayout) View.inflate(this, R.layout.view_skill, null);
        // The lambda set at the end of this method replaces this listener, because a view holds
        // only one click listener.
        chip.setOnClickListener(chipClickListener);

        ImageView iconView = (ImageView) chip.findViewById(R.id.iv);
        TextView tvName = (TextView) chip.findViewById(R.id.text);
        tvName.setText(item.getName());
        chip.setTag(item.getSkillId()); // Select chip should have tag is id, to easy to remove
        ColorUtil.applyPrimaryColorBackground(chip);

        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_cancel_accent,
                getTheme());
        // create() can return null; setImageDrawable(null) then leaves the chip without an icon.
        if (vectorDrawableCompat != null) {
            vectorDrawableCompat.setColorFilter(Color.parseColor(Prefs.getString("primaryColor",
                    getString(R.string.primary_color))), PorterDuff.Mode.SRC_ATOP);
        }
        iconView.setImageDrawable(vectorDrawableCompat);

        // Inserting at childCount - 1 keeps the layout's existing last child at the end, with
        // chips placed before it.
        mChipsLayout.addView(chip, mChipsLayout.getChildCount() - 1);
        // Scroll down
        mChipsContainer.fullScroll(ScrollView.FOCUS_DOWN);

        // Add item to list selected skills
        selectedSkills.put(item.getSkillId(), item);

        // Tapping the chip removes both the view and the map entry, then refreshPickers redraws
        // both pickers after the change.
        chip.setOnClickListener(v1 -> {
            mChipsLayout.removeView(chip);
            selectedSkills.remove(item.getSkillId());
            refreshPickers();
        });
    }

    /**
     * Both listeners follow the same pattern: a checked item either opens the add-new dialog or
     * adds a chip, and an unchecked item removes the matching chip.
     */
    private void setupPickerListeners() {

        mCollectionPickerImpSkill.setOnItemClickListener((item, position) -> {

                // Item got checked: either the add-new entry or an existing skill
                if (item.isSelected) {
                    // The id "-1" marks the entry that addNewSkillItem puts at the top of the
                    // important picker.
                    if (item.id.equals("-1")) {
                        addNewSkillClick();
                    } else {
                        // Clearing the text fires searchInputTextChanged with empty text, which
                        // calls loadSkills 500 ms later and restores the full lists.
                        if (!TextUtils.isEmpty(mSearchInput.getText())) {
                            mSearchInput.setText(null);
                        }
                        // the add-new entry shifts positions by one
                        int actualIndx = newSkillOffered ? position - 1 : position;
                        SkillItem skillItem = importantSkills.get(actualIndx);
                            addChip(new SkillSelected(String.valueOf(skillItem.getId()), skillItem.getTitle(), System.currentTimeMillis()));
                            if (mSearchHint.getVisibility() != View.GONE) {
                                mSearchHint.setVisibility(View.GONE);
                            }
                    }
                } else {
                    // Remove this skill from list selected skills
                    if (!TextUtils.isEmpty(mSearchInput.getText())) {
                        mSearchInput.setText(null);
                    }

                    try {
                        // Uses the same position offset as the checked branch to find the skill
                        // id, and through it the chip's tag.
                        removeChip((LinearLayout) mChipsLayout.findViewWithTag(String.valueOf(importantSkills.get(newSkillOffered ? position - 1 : position).getId())));

                    } catch (Exception e) {
                    }
                    // The hint comes back only when the input is focused, the text is empty and no
                    // skill is selected.
                    if (mSearchInput.hasFocus() && TextUtils.isEmpty(mSearchInput.getText()) && selectedSkills.isEmpty()) {
                        if (mSearchHint.getVisibility() != View.VISIBLE) {
                            mSearchHint.setVisibility(View.VISIBLE);
                        }
                    }
                }
        });

        mCollectionPicker.setOnItemClickListener((item, position) -> {

                // Item got checked: either the add-new entry or an existing skill
                if (item.isSelected) {

                    if (item.id.equals("-1")) {
                        addNewSkillClick();
                    } else {
                        if (!TextUtils.isEmpty(mSearchInput.getText())) {
                            mSearchInput.setText(null);
                        }
                        // the add-new entry shifts positions by one
                        int actualIndx = newSkillOffered ? position - 1 : position;
                        SkillItem skillItem = otherSkills.get(actualIndx);
                        addChip(new SkillSelected(String.valueOf(skillItem.getId()), skillItem.getTitle(), System.currentTimeMillis()));

                        if (mSearchHint.getVisibility() != View.GONE) {
                            mSearchHint.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Remove this skill from list selected skills
                    if (!TextUtils.isEmpty(mSearchInput.getText())) {
                        mSearchInput.setText(null);
                    }
                    try {
                        removeChip((LinearLayout) mChipsLayout.findViewWithTag(String.valueOf(otherSkills.get(position).getId())));

                    } catch (Exception e) {
                    }

                    if (mSearchInput.hasFocus() && TextUtils.isEmpty(mSearchInput.getText()) && selectedSkills.isEmpty()) {
                        if (mSearchHint.getVisibility() != View.VISIBLE) {
                            mSearchHint.setVisibility(View.VISIBLE);
                        }
                    }
                }
        });
    }

    /**
     * Puts an item with id "-1", titled with the current query, at index 0. It must run before
     * populateImportantPicker appends the results, which is the order resetPickers uses.
     */
    private void addNewSkillItem() {
        newSkillOffered = true;
        Item newSkill = new Item("-1", searchQuery);
        pickerItems.add(0, newSkill);
        // Shows the important section even when the search returned nothing, so the add-new entry
        // can still be seen.
        mLayoutSkillImportant.setVisibility(View.VISIBLE);

    }

    /**
     * Fetches all skill types on the io scheduler and handles the result on the main thread. It
     * replaces both skill lists, rebuilds both pickers and sets each section's visibility. It is
     * called from onCreate, after a skill is created and when the search text becomes empty.
     */
    private void loadSkills() {

        skillsSubscription = FeedProvider.getInstance(this).getSkillTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(entireSkillItem -> {

                    importantSkills = entireSkillItem.getImportant();
                    otherSkills = entireSkillItem.getOthers();

                    mCollectionPicker.A(Color.parseColor(Prefs.getString("primaryColor",
                            getString(R.string.primary_color))));
                    mCollectionPickerImpSkill.A(Color.parseColor(Prefs.getString("primaryColor",
                            getString(R.string.primary_color))));

                    mCollectionPicker.z(Color.parseColor(Prefs.getString("primaryColor",
                            getString(R.string.primary_color))));

                    mCollectionPickerImpSkill.z(Color.parseColor(Prefs.getString("primaryColor",
                            getString(R.string.primary_color))));

                    // refreshPickers resets newSkillOffered, because the full lists never include
                    // the add-new entry.
                    refreshPickers();
                    showContent();

                    // if don't have important skill, we hide title and container of important skills
                    // and just show others skill
                    if (entireSkillItem.getImportant().size() == 0) {
                        mLayoutSkillImportant.setVisibility(View.GONE);
                    } else {
                        // Shows the important-skills title again, which searchSkills may have
                        // hidden.
                        mTextViewImportantSkill.setVisibility(View.VISIBLE);
                        mLayoutSkillImportant.setVisibility(View.VISIBLE);
                        mTextViewImportantSkill.setVisibility(View.VISIBLE);

                    }
                    // if don't have other skill, we hide title and container of other skills
                    // and just show important skills
                    if (entireSkillItem.getOthers().size() == 0) {
                        mLayoutSkillOthers.setVisibility(View.GONE);

                    } else {
                        // Restores the others section, which searchSkills hides.
                        mLayoutSkillOthers.setVisibility(View.VISIBLE);

                    }

                }, error -> { //error
                    error.printStackTrace();
                    AppLogger.instance.logDebug(TAG, "Failed getting skills");
                    Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Each extra key here must match the key read in onCreate or proceedToComposer.
     * group_target_id is written only when it is non-null, so reading it otherwise gives null.
     */
    public static void launch(Context context, EmployeeSelected[] employeeSelected, GroupSelected groupSelected, ValueSelected
            valueSelected, String parentValueName, String kbName, String recognitionSource) {
        Intent intent = new Intent(context, SelectSkillsActivity.class);
        intent.putExtra("employee_selected", employeeSelected);

        if (groupSelected != null) {
            intent.putExtra("group_target_id", groupSelected);
        }

        intent.putExtra("value_selected", valueSelected);
        intent.putExtra("recognition_source", recognitionSource);

        intent.putExtra("parent_value_name", parentValueName);
        intent.putExtra("key_behavior_name", kbName);

        context.startActivity(intent);
    }


    /**
     * Creates a skill named by the current searchQuery. On success it adds the chip, clears the
     * input and reloads the lists so the new skill shows up.
     */
    private void addSkill() {
         modelHandler.createSkill(searchQuery).
         compose(bindUntilEvent(ActivityEvent.DESTROY)).
         subscribe(selectedSkill -> {
                    addChip(selectedSkill);
                    // setText("") also fires the text watcher, so the debounce task calls
                    // loadSkills again 500 ms later, on top of the direct call below.
                    mSearchInput.setText("");
                    loadSkills();
                },  error -> { //error
                    error.printStackTrace();
                    Toast.makeText(this, stringProvider.getString("Something went wrong"), Toast.LENGTH_SHORT).show();
                });

    }

    /**
     * reset and re-populate picker views
     */
    private void refreshPickers() {
        // Skips the rebuild once the activity is finishing, because the views may be going away.
        if (isFinishing()) {
            return;
        }
        mCollectionPickerImpSkill.clearItems();
        mCollectionPicker.clearItems();

        // The full lists have no add-new entry, so click positions must not be shifted.
        newSkillOffered = false;

        // populatePicker clears pickerItems at the start of each call, so the second call rebuilds
        // it for the other picker.
        populatePicker(importantSkills, mCollectionPickerImpSkill);
        populatePicker(otherSkills, mCollectionPicker);


    }
    /**
     * reset and re-populate picker views
     */
    private void resetPickers() {
        if (isFinishing()) {
            return;
        }
        pickerItems.clear();
        mCollectionPickerImpSkill.clearItems();
        mCollectionPicker.clearItems();
        // The add-new entry has to be in pickerItems before the results are appended, so that it
        // sits at index 0.
        if (shouldOfferNewSkill()) {
            addNewSkillItem();
        } else
            newSkillOffered = false;

        populateImportantPicker();
    }

    /**
     * Gives a picker the shared selection map, the localised message used when the limit is
     * reached, and a draw observer that calls refreshPickers.
     */
    private void setupPicker(CollectionPicker collectionPickerOther) {
        collectionPickerOther.setCheckedItems(selectedSkills);
        collectionPickerOther.setErrorMessage(stringProvider.getString("Max3Skills"));
        collectionPickerOther.setDrawItemObserver(() -> refreshPickers());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_skills);
        // Views must be bound before anything below reads them.
        ButterKnife.bind(this);
        modelHandler = new SelectSkillsModelHandler(this);

        setTitle(stringProvider.getString("Add Skills"));
        getSupportActionBar().setSubtitle(modelHandler.getGroupName());
        mLoading.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor",
                getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);
        ColorUtil.tintCursor(mSearchInput);
        recognitionSource = getIntent().getStringExtra("recognition_source");
        groupTarget = getIntent().getParcelableExtra("group_target_id");
        // ValueSelected is read as a Serializable, so launch's putExtra must pass a Serializable
        // ValueSelected.
        selectedValue = (ValueSelected) getIntent().getSerializableExtra("value_selected");
        // setup picker
        setupPicker(mCollectionPicker);
        setupPicker(mCollectionPickerImpSkill);


        // Both pickers get the same limit.
        mCollectionPicker.setLimitSelected(maxSkills);
        mCollectionPickerImpSkill.setLimitSelected(maxSkills);

        // Listeners are attached before loadSkills, so the first results go into pickers that are
        // already set up.
        setupPickerListeners();
        loadSkills();
    }

    @OnClick
    void addNewSkillClick() {
        // Counts the current selections; once three are chosen, a toast is shown instead of the
        // dialog.
        if (selectedSkills.size() < 3) {

            // The message is the localised prefix followed by the quoted query; for the query
            // "java" it ends in "java"?.
            AlertDialog addNewSkillDialog = new AlertDialog.Builder(this).setMessage(
                    String.format(stringProvider.getString("Add new skill") + " \"%s\"?", searchQuery)).
                    setPositiveButton(stringProvider.getString("Add"), (dialog, which) -> addSkill()).
                    setNegativeButton(stringProvider.getString("Cancel"), (dialog, which) -> {}).
                    create();

            // The dialog's buttons exist only once it is shown, so they are tinted in the
            // OnShowListener.
            addNewSkillDialog.setOnShowListener(dialogInterface -> {
                addNewSkillDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor",
                        getString(R.string.primary_color))));
                addNewSkillDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor",
                        getString(R.string.primary_color))));
            });

            addNewSkillDialog.show();
            Window window = addNewSkillDialog.getWindow();
            // The layout is set after show(), making the dialog the screen width minus 32 dp.
            window.setLayout(ViewUtils.getScreenWidth(this) - ViewUtils.dpToPx(32, this), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            Toast.makeText(this, stringProvider.getString("You reached your maximum selected skills"), Toast.LENGTH_SHORT).show();
        }


    }

    @OnClick
    void chipsClick() {
        // Auto focus search input
        mSearchInput.requestFocus();
        uudashr.labs.android.common.util.ViewUtils.g(mSearchInput);
    }

    /**
     * @param hasFocus Display search hint when search input get focus and no chip be selected
     */
    @OnFocusChange
    void searchInputFocusChange(boolean hasFocus) {
        if (hasFocus) {
            mSearchHint.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(mSearchInput.getText()) && selectedSkills.size() == 0) {
            mSearchHint.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged
    void searchInputTextChanged(CharSequence text) {
            // Debounce: typing "jav" quickly cancels the first two tasks, so only one search runs,
            // for "jav".
            if (searchTimer!=null)
                searchTimer.cancel();
            searchTimer = new Timer();
            searchTimer.schedule(new TimerTask() {
                @Override
                public void run() {

                    if (!resumed) {
                        return;
                    }
                    // TimerTask runs on the timer's own thread, so view changes are posted with
                    // runOnUiThread.
                    runOnUiThread(() -> mCollectionPicker.clearItems());
                    // Empty text reloads the full lists instead of searching.
                    if (!TextUtils.isEmpty(text)) {
                        runOnUiThread(() -> mSearchHint.setVisibility(View.GONE));
                        searchSkills(text.toString());
                    } else {
                        loadSkills();
                    }
                }
           }, 500);

    }


    @Override
    public void onBackPressed() {
        IntegerEvent event = new IntegerEvent();
        // The value id is parsed as an int, so a non-numeric id would throw NumberFormatException
        // before the back navigation happens.
        event.setValue(Integer.parseInt(selectedValue.getValueId()));
        // Posts the value id on RxBus for subscribers to receive as the user leaves this screen.
        RxBus.getInstance().post(event);
        super.onBackPressed();
    }

    /**
     * Cross-fades from the progress bar to the content the first time any result arrives.
     */
    protected void showContent() {
        if (!contentShown) {
            contentShown = true;
            CommonContentShownAnimation commonAnimation =
                    new CommonContentShownAnimation(this, mContent, mLoading);
            commonAnimation.startCrossFade();

        }
    }

    /**
     * Appends to pickerItems without clearing it, so an add-new entry that resetPickers inserted
     * stays at index 0.
     */
    public void populateImportantPicker() {
        if (importantSkills.size() > 0) {
            for (SkillItem item : importantSkills) {
                Item ai = new Item(String.valueOf(item.getId()), item.getTitle());
                pickerItems.add(ai);
            }
        }

        mCollectionPickerImpSkill.setItems(pickerItems);
        mCollectionPickerImpSkill.drawItemView();
        mCollectionPickerImpSkill.setLockedAnimation(true);
    }

    /**
     * Clears the shared pickerItems first, which drops any add-new entry, then fills it from the
     * given list.
     */
    public void populatePicker(List<SkillItem> list, CollectionPicker collectionPicker) {

        pickerItems.clear();

        if (list.size() > 0) {
            for (SkillItem item : list) {
                Item ai = new Item(String.valueOf(item.getId()), item.getTitle());
                pickerItems.add(ai);
            }
        }

        collectionPicker.setItems(pickerItems);
        collectionPicker.drawItemView();
        collectionPicker.setLockedAnimation(true);
    }

    @Override
    protected void onDestroy() {
        // Disposes the latest loadSkills subscription; searchSkills and addSkill are instead ended
        // by bindUntilEvent.
        if (skillsSubscription != null && !skillsSubscription.isDisposed()) {
            skillsSubscription.dispose();
            skillsSubscription = null;
        }
        if (searchTimer != null) {
            // Cancels the timer so that a pending debounce task does not run against a destroyed
            // activity.
            searchTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // From here on, the debounce task acts on text changes.
        resumed = true;
    }

    /**
     * onClick does nothing; addChip replaces this listener on every chip it creates.
     */
    private class ChipSelectedViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }


}
