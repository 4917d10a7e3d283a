/*
 * Adapts the platform checked-change callback to a shared Listener, passing along a fixed
 * callbackId and the new checked state, so one handler can serve many views and tell which one
 * fired.
 */
package co.norrilin.android.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final Listener listener;
    final int callbackId;

    public OnCheckedChangeListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1){
        this.listener.handleCheckedChange(this.callbackId, arg0, arg1);
    }

    public interface Listener {
        void handleCheckedChange(int callbackId, android.widget.CompoundButton arg0, boolean arg1);
    }
}
