/*
 * Binds the three label and announcement views shared by the holder type and clears them on
 * unbind. Unlike the other bindings, it has no parent binding and uses optional lookups, so a
 * layout without one of these ids leaves that field null instead of failing.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class ThroughAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ThroughAdapter.ViewHolder target;

  public ThroughAdapter$ViewHolder_ViewBinding(ThroughAdapter.ViewHolder target, View source) {
    // There is no super binding call, because this class implements Unbinder directly and these
    // three fields are all it manages.
    this.target = target;

    // findOptionalViewAsType returns null for a missing id, but it still throws if the view exists
    // and has the wrong class.
    target.mLabelName = Utils.findOptionalViewAsType(source, R.id.label_name, "field 'mLabelName'", TextView.class);
    target.mLabelContainer = Utils.findOptionalViewAsType(source, R.id.label_container, "field 'mLabelContainer'", ViewGroup.class);
    target.imageAnnouncement = Utils.findOptionalViewAsType(source, R.id.image_announcement, "field 'imageAnnouncement'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks this binding as used up; there is no parent unbind to call afterwards.
    this.target = null;

    target.mLabelName = null;
    target.mLabelContainer = null;
    target.imageAnnouncement = null;
  }
}
