/*
 * Callback with one method for a successful typed response and one for an error message.
 */
package co.norrilin.android.listener;

public interface ApiListener<T> {
    void onSuccess(T response);

    void onError(String error);
}
