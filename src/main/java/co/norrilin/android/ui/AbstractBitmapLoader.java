/*
 * Caches the last loaded result and delivers it again when loading restarts. Each result that is
 * replaced, cancelled or dropped on reset is handed to the subclass's releaseResult, so subclasses
 * only load and free data. Loading is forced only when nothing is cached or the content has
 * changed.
 */
package co.norrilin.android.ui;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import co.norrilin.android.v2.util.AppLogger;

public abstract class AbstractBitmapLoader<T> extends AsyncTaskLoader<T> {
    private static final String TAG = "AbstractBitmapLoader";
    /**
     * The result the loader currently owns; it stays valid until releaseResult is called on it.
     */
    private T result;

    public AbstractBitmapLoader(Context context) {
        super(context);
    }

    @Override
    public void deliverResult(T data) {
        AppLogger.INSTANCE.logVerbose(TAG, "deliverResult()");
        // A result that arrives after a reset is released at once and is not cached.
        if(isReset()) {
            releaseResult(data);
            return;
        }

        T oldResult = result;
        result = data;

        if(isStarted())
            super.deliverResult(data);

        // The old result is released only after the new one has gone out, and not when the same
        // object is delivered again, as onStartLoading does. Releasing it in that case would free
        // the result just delivered.
        if(oldResult != null && oldResult != data)
            releaseResult(oldResult);
    }

    @Override
    protected void onStartLoading() {
        AppLogger.INSTANCE.logVerbose(TAG, "onStartLoading()");
        if(result != null)
            deliverResult(result);

        // Reloads when content changed while stopped or nothing is cached; otherwise the cached
        // result delivered above is enough.
        if(takeContentChanged() || result == null)
            forceLoad();
    }

    @Override
    protected void onStopLoading() {
        AppLogger.INSTANCE.logVerbose(TAG, "onReset()");
        cancelLoad();
    }

    @Override
    public void onCanceled(T data) {
        AppLogger.INSTANCE.logVerbose(TAG, "onCanceled()");
        super.onCanceled(data);
        // Cancelled data is released unless it is the cached result, which is still in use.
        if(data != null && data != result)
            releaseResult(data);
    }

    @Override
    protected void onReset() {
        AppLogger.INSTANCE.logVerbose(TAG, "onReset()");
        onStopLoading();
        if(result != null) {
            releaseResult(result);
            result = null;
        }
    }

    protected abstract void releaseResult(T data);
}
