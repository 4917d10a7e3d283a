package co.norrilin.android.v2.ui.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.main.MainActivity;

/** A tall screen: the main screen's bottom bar and the ranking rows would leave the lists no room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class LeaderboardTest {

    /** Signs in and opens a tab of the main screen's bottom bar (the container that carries the tab's click). */
    public static MainActivity openTab(StartApp app, int tab) {
        return tab(app, (MainActivity) SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1"), tab);
    }

    public static MainActivity tab(StartApp app, MainActivity main, int tab) {
        co.norrilin.android.databinding.LayoutBottomHomeNavigationBinding bar = main.viewDataBinding.bottomNavigation;
        View[] tabs = {bar.tabFeedContainer, bar.tabExploreContainer, bar.tabCreateContainer, bar.tabNotificationsContainer,
                bar.tabProfileContainer, bar.tabLeaderboardContainer, bar.tabPointsContainer, bar.tabMoreContainer};
        tabs[tab].performClick();
        app.settle();
        return main;
    }

    /** Taps a text as a finger would: the click goes to the nearest view around it that takes clicks. */
    public static void tap(StartApp app, String text) {
        View view = app.find(text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.settle();
    }

    @Test
    public void leaguesRankingOwnPositionAndEventPicker() {
        StubBackend.reset();
        StartApp app = new StartApp();
        openTab(app, 4);
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.contains("tv_leaderboard_item_title: All stars"));
        assertTrue(shown.contains("tv_leaderboard_item_title: Events"));
        assertTrue(shown.contains("Bob Baker"));
        assertTrue(shown.contains("Alice Archer"));
        // The event league shows the latest running event plan, and its picker lists the league's plans.
        assertTrue(shown.contains("tv_leaderboard_event_item_subtitle: Quiz night"));
        tap(app, "Quiz night");
        tap(app, "Hackathon week");
        assertTrue(app.texts().contains("tv_leaderboard_event_item_subtitle: Hackathon week"));
        assertEquals(72, co.norrilin.android.v2.util.PrefShareUtil.INSTANCE.getCurrentMissionEventId());
    }
}
