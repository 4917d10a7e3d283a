/*
 * Abstract base for the skills list item binding. It inflates R.layout.v2_item_skills, exposes the
 * avatar layout, title and description views, and keeps the view model that the subclass's
 * setViewModel stores and getViewModel returns.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyBoldTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.user.profile.skills.adapter.ItemSkillsViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemSkillsBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass's setViewModel assigns it.
     */
    protected ItemSkillsViewModel mViewModel;

    public final LinearLayout skillsLayout;

    public final HappyBoldTextView titleView;

    public final HappyTextView descriptionView;

    public static V2ItemSkillsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static V2ItemSkillsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<V2ItemSkillsBinding>inflateInternal(inflater, R.layout.v2_item_skills, root, attachToRoot, component);
    }

    public abstract void setViewModel(ItemSkillsViewModel viewModel);

    public ItemSkillsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The views arrive already mapped by the subclass, and each is stored once in a final field.
     */
    protected V2ItemSkillsBinding(Object c, View v, int i, LinearLayout skillsLayout,
            HappyBoldTextView titleView, HappyTextView descriptionView) {
        super(c, v, i);
        this.skillsLayout = skillsLayout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
