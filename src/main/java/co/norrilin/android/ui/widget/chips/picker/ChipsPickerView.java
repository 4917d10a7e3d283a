/*
 * Lays out a list of Chip objects as tappable pills that wrap across centered rows, and toggles a
 * chip's checked state when it is tapped. Callers fill the list from getChips, can pass keys to
 * pre-check through setCheckedItems, and call layoutChips. That call does nothing until the view's
 * first global layout, and the layout listener then runs the first build itself. Each build starts
 * the rows from scratch and places chips by a width estimate checked against the width recorded in
 * onSizeChanged.
 */
package co.norrilin.android.ui.widget.chips.picker;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.norrilin.culture.fsconnect.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ChipsPickerView extends LinearLayout {

	/**
	 * Last width from onSizeChanged; while it is still 0 the wrap test always holds, so each chip
	 * starts its own row.
	 */
	private int viewWidth;

	private List<Chip> chips = new ArrayList<>();
	private LayoutInflater inflater;
	private OnChipsClickListener clickListener;
	private ViewTreeObserver treeObserver;
	/**
	 * Set by the first global layout; layoutChips returns at once before that.
	 */
	private boolean laidOut = false;
	/**
	 * Row that gets the next chip; set back to null at the start of each build so addToRow opens a
	 * new one.
	 */
	private RelativeLayout currentRow;
	/**
	 * Chips whose key is in this set are marked checked during layout, but chips missing from it
	 * are never unchecked.
	 */
	private Set<String> checkedItems;

	// Styleable Props
	int chipMargin;
	int lineMargin;
	int textPaddingLeft;
	int textPaddingRight;
	int textPaddingTop;
	int texPaddingBottom;

	public ChipsPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public ChipsPickerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	/**
	 * A checked chip shows its checked colour at rest and the plain colour while pressed, and an
	 * unchecked chip the reverse, so a press always previews the other state.
	 */
	private StateListDrawable buildChipBackground(Chip i) {
		StateListDrawable states;
		states = i.checked ? buildCheckedBackground(i) : buildUncheckedBackground(i);

		return states;
	}

	private StateListDrawable buildUncheckedBackground(Chip i) {
		StateListDrawable states = new StateListDrawable();

		GradientDrawable unpressed = new GradientDrawable();
		unpressed.setColor(getContext().getResources().getColor(i.backgroundColorRes));
		unpressed.setCornerRadius(i.cornerRadius);

		GradientDrawable pressed = new GradientDrawable();
		pressed.setColor(getContext().getResources().getColor(i.checkedBackgroundColorRes));
		pressed.setCornerRadius(i.cornerRadius);

		states.addState(new int[] { android.R.attr.state_pressed }, pressed);
		states.addState(new int[] {}, unpressed);
		return states;
	}

	private StateListDrawable buildCheckedBackground(Chip i) {
		StateListDrawable states = new StateListDrawable();

		GradientDrawable unpressed = new GradientDrawable();
		unpressed.setColor(getContext().getResources().getColor(i.checkedBackgroundColorRes));
		unpressed.setCornerRadius(i.cornerRadius);

		GradientDrawable pressed = new GradientDrawable();
		pressed.setColor(getContext().getResources().getColor(i.backgroundColorRes));
		pressed.setCornerRadius(i.cornerRadius);

		states.addState(new int[] { android.R.attr.state_pressed }, pressed);
		states.addState(new int[] {}, unpressed);
		return states;
	}

	private void init(Context c, AttributeSet attrs, int defStyle) {
		// Inflater
		inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Lay out the chips once the view has been laid out for the first time
		treeObserver = getViewTreeObserver();
		// Runs on every global layout but builds only the first time; later rebuilds need an
		// explicit layoutChips call.
		treeObserver.addOnGlobalLayoutListener(() -> {
			if (!laidOut) {
				laidOut = true;
				layoutChips();
			}
		});

		// Styleable

		TypedArray a = c.obtainStyledAttributes(attrs, co.norrilin.android.R.styleable.ChipsPickerView, defStyle, defStyle);

		lineMargin = (int) a.getDimension(1,
				Utils.dpToPx(getContext(), 5));

		chipMargin = (int) a.getDimension(0,
				Utils.dpToPx(getContext(), 5));

		textPaddingLeft = (int) a.getDimension(
				3, Utils.dpToPx(getContext(), 8));

		textPaddingRight = (int) a.getDimension(
				4, Utils.dpToPx(getContext(), 8));

		textPaddingTop = (int) a.getDimension(
				5, Utils.dpToPx(getContext(), 5));

		texPaddingBottom = (int) a.getDimension(
				2, Utils.dpToPx(getContext(), 5));

		a.recycle();

		// Layout Params
		this.setOrientation(LinearLayout.VERTICAL);

	}

	/**
	 * Opens a new full-width, centered RelativeLayout row when there is none or a wrap is asked
	 * for, then adds the chip to the current row.
	 */
	private void addToRow(View v, ViewGroup.LayoutParams params, boolean isNewRow) {
		if (currentRow == null || isNewRow) {
			currentRow = new RelativeLayout(getContext());
			currentRow.setGravity(Gravity.CENTER);
			RelativeLayout.LayoutParams rowparams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			currentRow.setLayoutParams(rowparams);

			addView(currentRow);
		}
		currentRow.addView(v, params);
	}

	/**
	 * Grows the view to 1.2 times its size over 100 ms; the end listener then runs animateRelease
	 * to shrink it back.
	 */
	public void animatePress(final View view) {
		view.setScaleY(1F);
		view.setScaleX(1F);

		view.animate().scaleX(1.2F).scaleY(1.2F).setDuration(100).setInterpolator(new DecelerateInterpolator())
				.setListener(new Animator.AnimatorListener() {

					@Override
					public void onAnimationStart(Animator arg0) {
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						animateRelease(view);
					}

					@Override
					public void onAnimationCancel(Animator animation) {
					}
				}).start();
	}

	@SuppressLint("InflateParams")
	public void layoutChips() {
		if (!laidOut) {
			return;
		}

		removeAllViews();
		currentRow = null;
		this.setGravity(Gravity.CENTER_HORIZONTAL);
		float total = getPaddingLeft() + getPaddingRight();
		// View id of the chip that opened the current row; that chip gets no RIGHT_OF rule.
		int firstChildOfRowPos = 1;
		int pos = 1;// Used as the view id, so it starts at 1
		for (final Chip i : chips) {
			if (checkedItems != null) if (checkedItems.contains(i.key)) i.checked = true;

			// Zero-based index of this chip, passed to the click listener. It is also the view id
			// of the previous chip, which RIGHT_OF needs.
			int tempPos = pos - 1;
			View v = inflater.inflate(R.layout.item_chipsview, null);

			v.setId(pos);
			v.setBackgroundDrawable(buildChipBackground(i));
			TextView tv = (TextView) v.findViewById(R.id.item_name);
			tv.setText(i.label);

			tv.setPadding(textPaddingLeft, textPaddingTop, textPaddingRight, texPaddingBottom);

			tv.setTextColor(i.textColor);

			// The click changes the shared Chip object, so its checked state is kept when
			// layoutChips runs again.
			v.setOnClickListener(v1 -> {
                animatePress(v1);

                i.checked = !i.checked;

                v.setBackgroundDrawable(buildChipBackground(i));

                TextView iconView = (TextView) v.findViewById(R.id.item_icon);
                iconView.setText(i.getIcon());

                if (clickListener != null) {
                    clickListener.onChipClick(i, tempPos);
                }

            });

			// The width is estimated: label text plus both paddings, then icon text plus both
			// paddings again, because the view has not been measured yet.
			float chipWidth = tv.getPaint().measureText(i.label) + textPaddingLeft + textPaddingRight;

			TextView icon = (TextView) v.findViewById(R.id.item_icon);
			icon.setText(i.getIcon());
			icon.setPadding(0, textPaddingTop, textPaddingRight, texPaddingBottom);
			icon.setTextColor(i.iconColor);

			chipWidth += icon.getPaint().measureText(i.iconText) + textPaddingLeft + textPaddingRight;

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, chipMargin, 0, chipMargin);
			// Example with width 300, no padding, chips 120 wide, chipMargin 10 and the dpToPx
			// term at 4: chip 1 fits and total is 120. Chip 2 tests 244 and fits, so total becomes
			// 250. Chip 3 tests 374, opens a new row, and total goes back to 0, then 120.
			if (viewWidth <= total + chipWidth + Utils.dpToPx(getContext(), 2)) {
				total = getPaddingLeft() + getPaddingRight();
				addToRow(v, params, true);
				firstChildOfRowPos = pos;
			} else {
				// The first chip of a row gets no anchor and no left margin; each later chip sits
				// right of the previous id with chipMargin between, and that margin is added to
				// the running total.
				if (pos != firstChildOfRowPos) {
					params.addRule(RelativeLayout.RIGHT_OF, tempPos);
					params.setMargins(chipMargin, chipMargin, 0, chipMargin);
					total += chipMargin;
				}
				addToRow(v, params, false);
			}
			total += chipWidth;

			pos++;
		}
	}

	/**
	 * Returns the backing list itself, so additions show up on the next layoutChips.
	 */
	public List<Chip> getChips() {
		return chips;
	}

	public int getLineMargin() {
		return lineMargin;
	}

	public int getTexPaddingBottom() {
		return texPaddingBottom;
	}

	public int getTextPaddingLeft() {
		return textPaddingLeft;
	}

	public int getTextPaddingRight() {
		return textPaddingRight;
	}

	public int getTextPaddingTop() {
		return textPaddingTop;
	}

	public int getchipMargin() {
		return chipMargin;
	}

	public void animateRelease(final View view) {
		view.setScaleY(1.2F);
		view.setScaleX(1.2F);

		// Clearing the listener stops the loop: the view's animator still holds the one set by
		// animatePress, which would call animateRelease again when this animation ends.
		view.animate().scaleX(1F).scaleY(1F).setDuration(100).setListener(null)
				.start();

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The width is only stored; a width change does not rebuild the rows.
		viewWidth = w;
	}

	public void setCheckedItems(Set<String> checkedItems) {
		this.checkedItems = checkedItems;
	}

	/**
	 * Like the other setters it stores the value after Utils.dpToPx and starts no layout, so
	 * existing chips change only after layoutChips.
	 */
	public void setLineMargin(float lineMargin) {
		this.lineMargin = Utils.dpToPx(getContext(), lineMargin);
	}

	public void setOnChipClickListener(OnChipsClickListener listener) {
		this.clickListener = listener;
	}


	public void setTexPaddingBottom(float texPaddingBottom) {
		this.texPaddingBottom = Utils.dpToPx(getContext(), texPaddingBottom);
	}

	public void setTextPaddingLeft(float textPaddingLeft) {
		this.textPaddingLeft = Utils.dpToPx(getContext(), textPaddingLeft);
	}

	public void setTextPaddingRight(float textPaddingRight) {
		this.textPaddingRight = Utils.dpToPx(getContext(), textPaddingRight);
	}

	public void setTextPaddingTop(float textPaddingTop) {
		this.textPaddingTop = Utils.dpToPx(getContext(), textPaddingTop);
	}

	public void setchipMargin(float chipMargin) {
		this.chipMargin = Utils.dpToPx(getContext(), chipMargin);
	}

	public void setOnChipDeleteListener(OnChipsDeleteListener listener) {
	}

}
