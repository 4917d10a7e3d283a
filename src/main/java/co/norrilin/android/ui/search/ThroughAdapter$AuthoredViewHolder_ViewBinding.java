/*
 * Looks up the header views shared by authored items (picture, author name, job title, dot,
 * timestamp, group info and group name) in an item's root view and stores them on the holder.
 * Subclass bindings call this constructor first, so these fields are set before the subclass
 * assigns its own, and a subclass may replace one of them. unbind clears this level's fields and
 * its own private target, then hands off to the parent unbind.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class ThroughAdapter$AuthoredViewHolder_ViewBinding extends ThroughAdapter$ViewHolder_ViewBinding {
  private ThroughAdapter.AuthoredViewHolder target;

  public ThroughAdapter$AuthoredViewHolder_ViewBinding(ThroughAdapter.AuthoredViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is absent or the view has
    // another type; the quoted field name appears in that message.
    target.authorPicture = Utils.findRequiredViewAsType(source, R.id.author_picture, "field 'authorPicture'", ImageView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
    target.jobTitle = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'jobTitle'", TextView.class);
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", TextView.class);
    target.createdAt = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'createdAt'", TextView.class);
    target.groupInfoContainer = Utils.findRequiredView(source, R.id.group_info_container, "field 'groupInfoContainer'");
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    // Plain findViewById, so container stays null when the layout has no view with this id, unlike
    // the required lookups above.
    target.container = source.findViewById(R.id.container);
  }

  @Override
  public void unbind() {
    ThroughAdapter.AuthoredViewHolder target = this.target;
    // Reads the field into a local before nulling it, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorPicture = null;
    target.authorName = null;
    target.jobTitle = null;
    target.dot = null;
    target.createdAt = null;
    target.groupInfoContainer = null;
    target.groupName = null;
    target.container = null;

    super.unbind();
  }
}
