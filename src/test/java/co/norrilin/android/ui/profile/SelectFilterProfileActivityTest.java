/*
 * Opens the profile filter from the More tab, checks that it offers All Time and the current year,
 * picks the year, and hands the result back to the main screen by hand. The bottom navigation
 * binding is reached through a view that it contains. The filter's entries are reached in order as
 * the list's clickable views.
 */
package co.norrilin.android.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.databinding.LayoutBottomHomeNavigationBinding;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;

@RunWith(RobolectricTestRunner.class)
public class SelectFilterProfileActivityTest {

    /** The profile's filter lists All Time and the years down to the organisation's start; a year comes back to the profile. */
    @Test
    public void filtersTheOwnProfileByAYear() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        LayoutBottomHomeNavigationBinding tabs = DataBindingUtil.findBinding(app.find("Leaderboard"));
        tabs.tabMoreContainer.performClick();
        app.settle();
        Activity main = app.current();
        // The first clickable view in the More content opens the filter.
        StartApp.clickables(app.find("flContent"), new ArrayList<>()).get(0).performClick();
        Activity filter = app.settle();
        assertEquals(SelectFilterProfileActivity.class, filter.getClass());
        String year = String.valueOf(DateTime.now().getYear());
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("label: All Time", "label: " + year)));

        // Clickable 0 is All Time, so 1 is the current year, as the year_period check confirms.
        StartApp.clickables(app.find("recyclerView"), new ArrayList<>()).get(1).performClick();
        app.settle();
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals(year, result.getStringExtra("year_period"));

        // The host hands the result back to the profile, as Android does.
        shadowOf(main).receiveResult(SelectFilterProfileActivity.Companion.createIntent(main, false), Activity.RESULT_OK, result);
        app.settle();
        assertTrue(app.texts().toString(), app.texts().contains(year));
    }
}
