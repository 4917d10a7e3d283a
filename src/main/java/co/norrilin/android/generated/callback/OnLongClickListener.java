/*
 * Forwards long clicks to Listener.handleLongClick with a fixed callbackId and returns the
 * handler's result, which tells the platform whether the long click was consumed.
 */
package co.norrilin.android.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {

    final Listener listener;
    final int callbackId;

    public OnLongClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public boolean onLongClick(android.view.View arg0){
        return this.listener.handleLongClick(this.callbackId, arg0);
    }

    public interface Listener {
        boolean handleLongClick(int callbackId, android.view.View arg0);
    }
}
