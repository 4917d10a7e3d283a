/*
 * Forwards each click to Listener.handleClick with the callbackId given at construction, which
 * lets one handler tell many click sources apart by id.
 */
package co.norrilin.android.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener listener;
    final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View arg0){
        this.listener.handleClick(this.callbackId, arg0);
    }

    public interface Listener {
        void handleClick(int callbackId, android.view.View arg0);
    }
}
