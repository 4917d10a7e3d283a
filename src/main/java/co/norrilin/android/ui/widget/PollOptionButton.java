/*
 * A poll option row, inflated from a layout, that shows option text, a percentage label, a
 * checkmark and a level-driven bar behind them. setBarValue turns a value from 0 to 100 into the
 * bar's drawable level. setIsPink switches to the selected background tinted with the stored
 * primary color and shows the checkmark. toggle only ever checks the button, leaving unchecking to
 * setChecked, as PollOptionGroup does.
 */
package co.norrilin.android.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.util.Percent;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.culture.fsconnect.R;

import java.math.BigDecimal;

/**
 * Button representing a poll option.
 */
public class PollOptionButton extends OptionButton {
    private static String TAG = PollOptionButton.class.getSimpleName();
    /**
     * Drawable levels span 0 to 10000, and this factor maps the decimal from Percent onto that
     * level scale.
     */
    private static final BigDecimal hundredPercentScale = BigDecimal.valueOf(10000L);

    private int barValue = 0;
    @BindView(android.R.id.text1)
    TextView mText;

    @BindView(R.id.total_vote)
    TextView mTotalVoteTextView;

    @BindView(R.id.bar_background)
    ImageView mBackground;

    @BindView(R.id.checkmark)
    ImageView mCheckmarkImageView;

    private PollOptionViewModel pollOptionViewModel;
    private int totalVote;

    public PollOptionButton(Context context) {
        this(context, null);
    }

    public PollOptionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(11)
    public PollOptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // The views must be inflated and bound before the attribute values below are applied to
        // them.
        inflate(context, R.layout.button_poll_option, this);
        ButterKnife.bind(this);

        TypedArray a =
                context.obtainStyledAttributes(
                        attrs, R.styleable.PollOptionButton, defStyleAttr, 0);

        CharSequence text = a.getString(1);

        // Text from attributes is applied only when the view is inflated with attributes.
        if (attrs != null) {
            setText(text);
        }

        mBackground.setImageResource(R.drawable.poll_option_bar_background);
        // Level 0 starts the bar empty.
        mBackground.setImageLevel(0);

        setTotalVote(a.getInt(0, 0));

        a.recycle();
    }

    /**
     * Returns the stored drawable level rather than the percentage that was passed to setBarValue.
     */
    public float getBarValue() {
        return barValue;
    }

    public PollOptionViewModel getPollOptionViewModel() {
        return pollOptionViewModel;
    }

    public int getTotalVote() {
        return totalVote;
    }

    public void setBarValue(float value) {
        // Values outside 0 to 100 are ignored and leave the bar as it was. Inside the range the
        // value is rounded to a whole percent before scaling.
        if (value < 0 || value > 100) {
            return;
        }
        AppLogger.INSTANCE.logVerbose(TAG, "Bar - value " + value);
        BigDecimal toDecimal = new Percent(Math.round(value)).toDecimal();
        int updatedLevelValue = toDecimal.multiply(hundredPercentScale).intValue();
        barValue = updatedLevelValue;
        mBackground.setImageLevel(barValue);
    }

    public void setIsPink(boolean isPink) {
        if (isPink) {
            mBackground.setImageResource(R.drawable.poll_option_bar_background_selected);
            // Color.parseColor throws IllegalArgumentException if the stored or default string is
            // not a valid color.
            int primaryColor = Color.parseColor(Prefs.getString("primaryColor", getContext().getString(R.string.primary_color)));
            // The tint comes after setImageResource, since replacing the drawable would drop a
            // color filter set on the old one.
            setProgressColor(primaryColor);
            mCheckmarkImageView.setVisibility(View.VISIBLE);
        } else {
            mBackground.setImageResource(R.drawable.poll_option_bar_background);
            mCheckmarkImageView.setVisibility(View.GONE);
        }
    }

    public void setPollOptionViewModel(PollOptionViewModel pollOptionViewModel) {
        this.pollOptionViewModel = pollOptionViewModel;
    }

    public void setProgressColor(int color) {
        // Expects the background to be a LayerDrawable whose second layer is the progress bar.
        // Calling mutate keeps the color filter from reaching other views that share the same
        // drawable resource.
        LayerDrawable background = (LayerDrawable) mBackground.getDrawable().mutate();
        Drawable progressDrawable = background.getDrawable(1).mutate();
        progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setText(CharSequence text) {
        mText.setText(text);
    }

    public void setTotalVote(int totalVote) {
        this.totalVote = totalVote;
        // Shows the number followed by a percent sign, so 42 becomes 42%.
        this.mTotalVoteTextView.setText(totalVote + "%");
    }

    @Override
    public void toggle() {
        // A custom button of this class must not uncheck once toggled.
        if (!isChecked()) {
            super.toggle();
        }
    }
}
