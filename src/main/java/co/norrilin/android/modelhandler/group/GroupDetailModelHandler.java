/*
 * Only passes the context to BaseModelHandler; the class adds no members of its own.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.modelhandler.BaseModelHandler;

public class GroupDetailModelHandler extends BaseModelHandler {
    public GroupDetailModelHandler(Context context) {
        super(context);
    }
}
