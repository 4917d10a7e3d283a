/*
 * Abstract base for the skills empty state binding. It exposes the root layout and message view
 * and holds the empty view model that getEmptyViewModel returns.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.user.profile.skills.adapter.ItemSkillsEmpty;

public abstract class V2ItemSkillsEmptyBinding extends ViewDataBinding {

    protected ItemSkillsEmpty mEmptyViewModel;

    public ItemSkillsEmpty getEmptyViewModel() {
        return mEmptyViewModel;
    }

    public final LinearLayout rootLayout;

    public final HappyDemiTextView messageView;

    /**
     * The appCompatTextView argument is accepted but not kept in any field.
     */
    protected V2ItemSkillsEmptyBinding(Object c, View v, int i, LinearLayout rootLayout,
            HappyTextView appCompatTextView, HappyDemiTextView messageView) {
        super(c, v, i);
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }
}
