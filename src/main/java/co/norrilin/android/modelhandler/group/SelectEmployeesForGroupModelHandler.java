/*
 * Holds no logic of its own; its constructor just forwards the context to BaseModelHandler.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.modelhandler.BaseModelHandler;

public class SelectEmployeesForGroupModelHandler extends BaseModelHandler {
    public SelectEmployeesForGroupModelHandler(Context context) {
        super(context);
    }
}
