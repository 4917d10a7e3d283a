/*
 * Declares the typed binding for a feed detail header. The header's views are public final fields,
 * and one BaseFeedDetailViewModel variable is held behind a getter and an abstract setter, which a
 * subclass implements to schedule a rebind.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyBoldTextView;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2RowFeedHeaderBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final HappyDemiTextView nameText;

  public final ImageView avatarImage;

  public final AppCompatImageView badgeImage;

  public final LinearLayout badgeContainer;

  public final TextFont titleText;

  public final HappyDemiTextView dateText;

  public final LinearLayout groupContainer;

  public final HappyBoldTextView groupNameText;

  public final HappyDemiTextView jobTitleText;

  public final LinearLayout labelContainer;

  /**
   * Null until setViewModel runs; only the subclass writes it.
   */
  protected BaseFeedDetailViewModel mViewModel;

  public BaseFeedDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Receives the views a subclass located in the inflated layout and stores them in the public
   * fields; the base constructor records the local observable-field count for the subclass's
   * registrations.
   */
  protected V2RowFeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, HappyDemiTextView nameText, ImageView avatarImage,
      AppCompatImageView badgeImage, LinearLayout badgeContainer, TextFont titleText,
      HappyDemiTextView dateText, HappyDemiTextView dot, LinearLayout groupContainer,
      HappyBoldTextView groupNameText, HappyDemiTextView jobTitleText, LinearLayout labelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.badgeContainer = badgeContainer;
    this.titleText = titleText;
    this.dateText = dateText;
    this.groupContainer = groupContainer;
    this.groupNameText = groupNameText;
    this.jobTitleText = jobTitleText;
    this.labelContainer = labelContainer;
  }

  /**
   * The shown implementation stores the model, marks it dirty, notifies observers and requests a
   * rebind; the header then reads feed, user, group and badge data through it.
   */
  public abstract void setViewModel(BaseFeedDetailViewModel viewModel);
}
