/*
 * Connects SelectSkillsActivity's view fields and event methods to the inflated layout, in the
 * generated ButterKnife style, and undoes that wiring in unbind. The constructor looks up each
 * view by id, casts it and assigns it to the target's field. For the search input, the chip layout
 * and the add-skill container, it also installs listeners that forward focus, text and click
 * events to the activity. It keeps those three views so that unbind can detach their listeners.
 * unbind can succeed only once: it clears the target, nulls every field, removes the listeners and
 * then calls the base unbind.
 */
package co.norrilin.android.ui.skill;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.android.ui.widget.DetectEndScrollView;
import co.norrilin.culture.fsconnect.R;

import com.anton46.collectionitempicker.CollectionPicker;

import org.apmem.tools.layouts.FlowLayout;

public class SelectSkillsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, and a second unbind detects that and throws.
     */
    private SelectSkillsActivity target;

    /**
     * These view and watcher references are kept only so that unbind can remove the listeners it
     * added.
     */
    private View searchInputView;
    private TextWatcher searchTextWatcher;
    private View chipsView;
    private View addSkillContainerView;

    public SelectSkillsActivity_ViewBinding(final SelectSkillsActivity target, View source) {
        super(target, source);

        this.target = target;

        // The description string names the field in the error raised when the view is missing from
        // the layout.
        target.mChipsContainer = Utils.findRequiredViewAsType(source, R.id.chips_container, "field 'mChipsContainer'", ScrollView.class);
        target.mLayoutSkillOthers = Utils.findRequiredViewAsType(source, R.id.layout_skill_others, "field 'mLayoutSkillOthers'", LinearLayout.class);
        target.mLayoutSkillImportant = Utils.findRequiredViewAsType(source, R.id.layout_skill_important, "field 'mLayoutSkillImportant'", LinearLayout.class);
        target.mCollectionPicker = Utils.findRequiredViewAsType(source, R.id.chips_view, "field 'mCollectionPicker'", CollectionPicker.class);
        target.mCollectionPickerImpSkill = Utils.findRequiredViewAsType(source, R.id.chips_view_imp_skill, "field 'mCollectionPickerImpSkill'", CollectionPicker.class);
        View view;
        // One lookup serves a field and two methods, so the description lists all three.
        view = Utils.findRequiredView(source, R.id.search_input, "field 'mSearchInput', method 'searchInputFocusChange', and method 'searchInputTextChanged'");
        target.mSearchInput = Utils.castView(view, R.id.search_input, "field 'mSearchInput'", EditText.class);
        searchInputView = view;
        ((TextView) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                target.searchInputFocusChange(hasFocus);
            }
        });
        // Only onTextChanged forwards to the activity. The watcher is stored so that unbind can
        // remove this exact instance.
        searchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // This fires on every edit, including a programmatic setText, which is how
                // clearing the input leads to a reload.
                target.searchInputTextChanged(text);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(searchTextWatcher);
        view = Utils.findRequiredView(source, R.id.chips, "field 'mChipsLayout' and method 'chipsClick'");
        target.mChipsLayout = Utils.castView(view, R.id.chips, "field 'mChipsLayout'", FlowLayout.class);
        chipsView = view;
        // DebouncingOnClickListener calls doClick only for the first of several rapid repeated
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.chipsClick();
            }
        });
        target.mSearchHint = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'mSearchHint'", TextView.class);
        target.mTextViewOtherSkill = Utils.findRequiredViewAsType(source, R.id.text_view_other_skill, "field 'mTextViewOtherSkill'", TextView.class);
        target.mTextViewImportantSkill = Utils.findRequiredViewAsType(source, R.id.text_view_important_skill, "field 'mTextViewImportantSkill'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
        target.mAddSkillName = Utils.findRequiredViewAsType(source, R.id.add_skill_name, "field 'mAddSkillName'", TextView.class);
        target.mAddSkillMessage = Utils.findRequiredViewAsType(source, R.id.add_skill_message, "field 'mAddSkillMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_skill_container, "field 'mAddSkillContainer' and method 'addNewSkillClick'");
        target.mAddSkillContainer = Utils.castView(view, R.id.add_skill_container, "field 'mAddSkillContainer'", RelativeLayout.class);
        addSkillContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Tapping the add-skill container goes through the same limit check and dialog as
                // the "-1" picker entry.
                target.addNewSkillClick();
            }
        });
        target.mDetectEndScrollView = Utils.findRequiredViewAsType(source, R.id.detect_end_scroll_view, "field 'mDetectEndScrollView'", DetectEndScrollView.class);
    }

    @Override
    public void unbind() {
        SelectSkillsActivity target = this.target;
        // Guards against a second unbind, because the fields have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields so that any later unbind fails the check above.
        this.target = null;

        target.mChipsContainer = null;
        target.mLayoutSkillOthers = null;
        target.mLayoutSkillImportant = null;
        target.mCollectionPicker = null;
        target.mCollectionPickerImpSkill = null;
        target.mSearchInput = null;
        target.mChipsLayout = null;
        target.mSearchHint = null;
        target.mTextViewOtherSkill = null;
        target.mTextViewImportantSkill = null;
        target.mContent = null;
        target.mLoading = null;
        target.mAddSkillName = null;
        target.mAddSkillMessage = null;
        target.mAddSkillContainer = null;
        target.mDetectEndScrollView = null;

        ((TextView) searchInputView).setOnFocusChangeListener(null);
        ((TextView) searchInputView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchInputView = null;
        chipsView.setOnClickListener(null);
        chipsView = null;
        addSkillContainerView.setOnClickListener(null);
        addSkillContainerView = null;

        // The base bindings are released last, after this class's own wiring.
        super.unbind();
    }
}
