/*
 * Binds a text post's feed row. After the parent binding runs, the constructor finds by id in the
 * row's root view the text, the read-more link, the template header and footer, the totals, the
 * love, comment and share controls, and the repost text. unbind nulls them before letting the
 * parent clear its own fields. A binding serves one holder and can be unbound only once.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.NewLoveButton;

public class FeedListAdapter$PostViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; null means the binding is spent.
   */
  private FeedListAdapter.PostViewHolder target;

  public FeedListAdapter$PostViewHolder_ViewBinding(FeedListAdapter.PostViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // These ids come from the app's R class written out in full, since the simple name R in this
    // file refers to the imported class.
    target.readMore = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.text_view_read_more, "field 'readMore'", TextView.class);
    target.templateHeader = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.template_header, "field 'templateHeader'", LinearLayout.class);
    target.headerDecor = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.header_decor, "field 'headerDecor'", ImageView.class);
    target.templateFooter = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.template_footer, "field 'templateFooter'", LinearLayout.class);
    target.footerDecor = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.footer_decor, "field 'footerDecor'", ImageView.class);
    // totalBar, editedIcon, loveButtonIcon and rowFooterLoveable are fetched without a class, so
    // only their presence is enforced.
    target.totalBar = Utils.findRequiredView(source, co.norrilin.culture.fsconnect.R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.editedIcon = Utils.findRequiredView(source, co.norrilin.culture.fsconnect.R.id.edited, "field 'editedIcon'");
    // loveButton must be the app's NewLoveButton widget or a subclass; any other view type at
    // love_button makes the lookup throw IllegalStateException.
    target.loveButton = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    target.commentButton = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.loveButtonIcon = Utils.findRequiredView(source, co.norrilin.culture.fsconnect.R.id.love_icon, "field 'loveButtonIcon'");
    target.comments = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.comments, "field 'comments'", LinearLayout.class);
    target.rowFooterLoveable = Utils.findRequiredView(source, co.norrilin.culture.fsconnect.R.id.row_footer_loveable, "field 'rowFooterLoveable'");
    target.textViewRepost = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.PostViewHolder target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second call stops here
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field bound above lets the holder drop its references to the row's views.
    target.text = null;
    target.readMore = null;
    target.templateHeader = null;
    target.headerDecor = null;
    target.templateFooter = null;
    target.footerDecor = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.editedIcon = null;
    target.loveButton = null;
    target.commentButton = null;
    target.shareButton = null;
    target.loveButtonIcon = null;
    target.comments = null;
    target.rowFooterLoveable = null;
    target.textViewRepost = null;

    // The parent binding's unbind runs last, mirroring the constructor, where super ran first.
    super.unbind();
  }
}
