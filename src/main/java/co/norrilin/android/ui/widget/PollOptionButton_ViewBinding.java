/*
 * Fills the four view fields of a PollOptionButton from views found by id under source, and clears
 * them again on unbind. The Unbinder works only once: unbind nulls its target, so a second call
 * throws IllegalStateException.
 */
package co.norrilin.android.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class PollOptionButton_ViewBinding implements Unbinder {
    private PollOptionButton target;

    public PollOptionButton_ViewBinding(PollOptionButton target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if a view is missing or of
        // another type.
        target.mText = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'mText'", TextView.class);
        target.mTotalVoteTextView = Utils.findRequiredViewAsType(source, R.id.total_vote, "field 'mTotalVoteTextView'", TextView.class);
        target.mBackground = Utils.findRequiredViewAsType(source, R.id.bar_background, "field 'mBackground'", ImageView.class);
        target.mCheckmarkImageView = Utils.findRequiredViewAsType(source, R.id.checkmark, "field 'mCheckmarkImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        PollOptionButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mText = null;
        target.mTotalVoteTextView = null;
        target.mBackground = null;
        target.mCheckmarkImageView = null;
    }
}
