/*
 * Callback contract for reacting when a particular View is selected.
 */
package co.norrilin.android.util.listener;

import android.view.View;

public interface ViewListener {
    public void onViewSelected(View view);
}
