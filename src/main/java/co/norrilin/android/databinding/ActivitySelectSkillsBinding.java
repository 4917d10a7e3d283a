/*
 * Abstract binding for a skill selection screen that exposes four HappyTextView headings as public
 * fields and declares no view model variable. The constructor receives the layout's captured
 * views, from the add-skill container to the toolbar, and stores the four headings; the subclass
 * resolves the views and sets the heading texts.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.CustomEditText;
import co.norrilin.android.ui.widget.DetectEndScrollView;
import co.norrilin.android.ui.widget.font.HappyTextView;

import com.anton46.collectionitempicker.CollectionPicker;

import org.apmem.tools.layouts.FlowLayout;

public abstract class ActivitySelectSkillsBinding extends ViewDataBinding {

    @NonNull
    public final HappyTextView addSkillTextView;

    @NonNull
    public final HappyTextView othersTextView;

    @NonNull
    public final HappyTextView searchTextView;

    @NonNull
    public final HappyTextView suggestionTextView;

    /**
     * The subclass passes views by position, so any change to this parameter order must be
     * mirrored in its argument list; _localFieldCount is the number of observed slots the subclass
     * uses.
     */
    protected ActivitySelectSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout addSkillContainer, HappyTextView addSkillMessage, HappyTextView addSkillTextView, FlowLayout chips, ScrollView chipsContainer, CollectionPicker chipsView, CollectionPicker chipsViewImpSkill, LinearLayout content, DetectEndScrollView detectEndScrollView, ImageView imageViewSearch, LinearLayout layoutSkillImportant, LinearLayout layoutSkillOthers, ProgressBar loading, HappyTextView searchTextView, CustomEditText searchInput, HappyTextView suggestionTextView, HappyTextView othersTextView, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSkillTextView = addSkillTextView;
        this.othersTextView = othersTextView;
        this.searchTextView = searchTextView;
        this.suggestionTextView = suggestionTextView;
    }
}
