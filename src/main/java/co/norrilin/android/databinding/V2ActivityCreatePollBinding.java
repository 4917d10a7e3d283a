/*
 * Declares the view references and the CreatePollViewModel variable for a poll-creation screen
 * binding. The subclass's constructor casts the views and passes them in. Nine views arrive, but
 * only six are kept as public fields: addOption, frameMain and options are accepted but not
 * stored.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.poll.CreatePollViewModel;

public abstract class V2ActivityCreatePollBinding extends ViewDataBinding {
    public final android.widget.LinearLayout layoutParticipantsRow;
    public final android.widget.LinearLayout layoutDeadlineRow;
    public final co.norrilin.android.v2.util.textfont.EditTextFont inputQuestion;
    public final androidx.appcompat.widget.SwitchCompat switchRestricted;
    public final co.norrilin.android.v2.util.textfont.TextFont textAllLabel;
    public final co.norrilin.android.v2.util.textfont.TextFont textAddOption;
    /**
     * Written by the subclass's setViewModel; until then getViewModel returns null.
     */
    protected CreatePollViewModel mViewModel;

    public CreatePollViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * _localFieldCount is handed to the base class as the number of observable slots the subclass
     * registers.
     */
    protected V2ActivityCreatePollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addOption
        , android.widget.LinearLayout frameMain
        , android.widget.LinearLayout layoutParticipantsRow
        , android.widget.LinearLayout layoutDeadlineRow
        , android.widget.LinearLayout options
        , co.norrilin.android.v2.util.textfont.EditTextFont inputQuestion
        , androidx.appcompat.widget.SwitchCompat switchRestricted
        , co.norrilin.android.v2.util.textfont.TextFont textAllLabel
        , co.norrilin.android.v2.util.textfont.TextFont textAddOption
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutParticipantsRow = layoutParticipantsRow;
        this.layoutDeadlineRow = layoutDeadlineRow;
        this.inputQuestion = inputQuestion;
        this.switchRestricted = switchRestricted;
        this.textAllLabel = textAllLabel;
        this.textAddOption = textAddOption;
    }
}
