package co.norrilin.android.ui.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.norrilin.culture.fsconnect.R;

/**
 * Older notification list; only its row holders ship.
 */
public class NotificationListAdapter {

    /**
     * Fields are filled by the matching _ViewBinding; notifType is bound to the type id, not a
     * same-named one.
     */
    static class ViewHolder {
        @BindView(R.id.container) View container;
        @BindView(R.id.picture) ImageView picture;
        @BindView(R.id.message) TextView message;
        @BindView(R.id.type) ImageView notifType;
    }

    /**
     * Adds the age label to the base row views; its binding fills age after the base fields.
     */
    static class AgedViewHolder extends ViewHolder {
        @BindView(R.id.age) TextView age;
    }
}
