package co.norrilin.android.ui.notification;

import android.widget.TextView;

import butterknife.BindView;

import co.norrilin.culture.fsconnect.R;

/**
 * Adds the age label to the base row views; its binding fills age after the base fields.
 */
class NotificationListAdapter$AgedViewHolder extends NotificationListAdapter$ViewHolder {
  @BindView(R.id.age) TextView age;
}
