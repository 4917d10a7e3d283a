package co.norrilin.android.v2.ui.feed;

import android.app.Dialog;
import android.view.View;

import java.util.List;


import co.norrilin.android.StartApp;
import co.norrilin.android.v2.ui.auth.SignInTest;

/** Steps through the feed screens, with every list laid out at a large size first (StartApp.spread). */
public final class FeedSteps {
    private FeedSteps() {
    }

    /** The texts of the screen in front, every list's rows included. */
    public static List<String> texts(StartApp app) {
        for (Dialog dialog : StartApp.dialogs()) {
            StartApp.spread(dialog.getWindow().getDecorView());
        }
        StartApp.spread(app.current().getWindow().getDecorView());
        return app.texts();
    }

    /** Clicks the row or button that shows text, as the start command's click does, then waits. */
    public static void tap(StartApp app, String text) {
        texts(app);
        app.step("click " + text);
    }

    /** Clicks the view with id name idName in the row that shows text (a row's button, such as comment_button). */
    public static void tapIn(StartApp app, String text, String idName) {
        texts(app);
        View row = app.find(text);
        int id = row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName());
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        app.settle();
    }

    /** The first view of a type on the screen in front (fields whose id an include takes over). */
    public static <T extends View> T first(StartApp app, Class<T> type) {
        return SignInTest.first(app.current().getWindow().getDecorView(), type, true);
    }
}
