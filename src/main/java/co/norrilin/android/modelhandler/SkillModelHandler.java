/*
 * Handler with only the base constructor; it adds no behaviour of its own.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

public class SkillModelHandler extends BaseModelHandler {

    public SkillModelHandler(Context context) {
        super(context);
    }
}
