/*
 * Adds no behaviour of its own; the constructor only passes the context to BaseModelHandler.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.modelhandler.BaseModelHandler;

public class GeneralFeedModelHandler extends BaseModelHandler {
    public GeneralFeedModelHandler(Context context) {
        super(context);
    }
}
