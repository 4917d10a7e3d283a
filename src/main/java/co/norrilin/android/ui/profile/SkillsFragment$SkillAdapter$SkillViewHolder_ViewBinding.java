/*
 * Connects a SkillsFragment.SkillAdapter.SkillViewHolder to its skill name, count and endorser
 * frame. unbind clears those fields and throws when called a second time.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class SkillsFragment$SkillAdapter$SkillViewHolder_ViewBinding implements Unbinder {
  private SkillsFragment.SkillAdapter.SkillViewHolder target;

  public SkillsFragment$SkillAdapter$SkillViewHolder_ViewBinding(SkillsFragment.SkillAdapter.SkillViewHolder target,
      View source) {
    this.target = target;

    target.skillTextView = Utils.findRequiredViewAsType(source, R.id.skill_text, "field 'skillTextView'", TextView.class);
    target.skillCount = Utils.findRequiredViewAsType(source, R.id.skill_count, "field 'skillCount'", TextView.class);
    // The endorser frame may be any ViewGroup subclass; the lookup throws only if the id is absent
    // or the view is not a ViewGroup.
    target.endorseFrame = Utils.findRequiredViewAsType(source, R.id.frame_people_endorsed, "field 'endorseFrame'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SkillsFragment.SkillAdapter.SkillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skillTextView = null;
    target.skillCount = null;
    target.endorseFrame = null;
  }
}
