/*
 * Adds a love button and a love-count label to a BaseDetailActivity screen, keeping the button
 * state and the count's visibility in step with the data. Whether the count label is visible also
 * feeds into what onCommentsReady reports.
 */
package co.norrilin.android.ui.post;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.culture.fsconnect.R;

public abstract class LoveableDetailActivity extends BaseDetailActivity {

    @BindView(R.id.love_button)
    protected NewLoveButton mLoveButton;

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
    }

    @Override
    protected void onCommentsReady() {
        // Reports true when the love count is shown or any comments are visible, and false only
        // when both are absent.
        onCommentStateChanged(mTotalLoves.getVisibility() == View.VISIBLE || hasVisibleComments());
    }

    protected boolean isLoved() {
        return mLoveButton.isLoved();
    }

    protected void setLoved(boolean isLoved) {
        mLoveButton.setLoved(isLoved);
    }

    @BindView(R.id.total_loves)
    protected TextView mTotalLoves;

    protected void applyLoveState(boolean loving) {
        // Does nothing once the activity is finishing or before the button is bound. It sets both
        // the selected state and the loved state so the two stay equal.
        if (!isFinishing() && mLoveButton != null) {
            mLoveButton.setSelected(loving);
            mLoveButton.setLoved(loving);
        }
    }

    protected void showTotalLoves(int totalLoves) {
        // A count of 2 or more uses the plural format, exactly 1 the singular, and 0 or below
        // hides the label. Each format receives the count twice.
        if (totalLoves > 1) {
            mTotalLoves.setVisibility(View.VISIBLE);
            mTotalLoves.setText(String.format(stringProvider2.getString("TotalLikePluralAndroid"), totalLoves, totalLoves));
        } else if (totalLoves == 1) {
            mTotalLoves.setVisibility(View.VISIBLE);
            mTotalLoves.setText(String.format(stringProvider2.getString("TotalLikeAndroid"), totalLoves, totalLoves));
        } else {
            mTotalLoves.setVisibility(View.GONE);
        }
    }
}
