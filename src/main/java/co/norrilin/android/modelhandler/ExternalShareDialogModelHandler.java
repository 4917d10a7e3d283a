package co.norrilin.android.modelhandler;

import android.content.Context;

/**
 * Handler of the external share dialog; the sharing itself goes through BaseModelHandler.
 */
public class ExternalShareDialogModelHandler extends BaseModelHandler {

    public ExternalShareDialogModelHandler(Context context) {
        super(context);
    }
}
