/*
 * Gives the video length limit from the cached current user: its score when isSuperTeam is true,
 * otherwise its rank.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

public class TrimVideoModelHandler extends BaseModelHandler {

    public TrimVideoModelHandler(Context context) {
        super(context);
    }

    public int getMaxVideoDuration(boolean isSuperTeam) {
        if (isSuperTeam) {
            return BaseModelHandler.loadCurrentUser().getScore();
        }
        return BaseModelHandler.loadCurrentUser().getRank();
    }
}
