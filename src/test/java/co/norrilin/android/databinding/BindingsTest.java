package co.norrilin.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.norrilin.android.BR;
import co.norrilin.android.StartApp;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.data.model.LeaderboardDataModel;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel;
import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.main.MainNavigator;
import co.norrilin.android.v2.ui.main.MainViewModel;
import co.norrilin.culture.fsconnect.R;

/** Bindings that no screen inflates today, driven as an adapter or a base screen would drive them. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private static LayoutInflater inflater() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    /** A base screen binds the feed's model by its BR id; the swipe layout then follows its refreshing state. */
    @Test
    public void feedTakesItsModelByTheBrId() {
        FragmentFeedBinding binding = DataBindingUtil.inflate(inflater(), R.layout.fragment_feed, null, false);
        FeedTimeLineViewModel model = new FeedTimeLineViewModel();
        model.getRefreshing().set(true);
        assertTrue(binding.setVariable(BR.model, model));
        binding.executePendingBindings();
        assertTrue(binding.swipeRefreshLayout.isRefreshing());
    }

    /** The small leaderboard row shows the badge's title and loads its icon from the badge icon URL. */
    @Test
    public void smallLeaderboardRowLoadsTheBadgeIcon() {
        ItemLeaderboardSmallBinding binding = DataBindingUtil.inflate(inflater(), R.layout.item_leaderboard_small, null, false);
        binding.setViewModel(new ItemLeaderboardViewModel(new LeaderboardDataModel(1, new UserDataModel(), 40, 5, 4,
                "Gold", "https://example.org/gold.png")));
        binding.executePendingBindings();
        String request = String.valueOf(new DrawableImageViewTarget(binding.badgeImage).getRequest());
        assertTrue(request, request.contains("model=https://example.org/gold.png"));
    }

    /** Each of the old fab menu's six layouts runs its own action: the sixth shows the fab again. */
    @Test
    public void fabMenuSixthLayoutShowsTheFab() {
        StubBackend.reset();
        StartApp app = new StartApp();
        MainActivity main = (MainActivity) SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        List<String> calls = new ArrayList<>();
        MainNavigator navigator = (MainNavigator) Proxy.newProxyInstance(MainNavigator.class.getClassLoader(),
                new Class<?>[] {MainNavigator.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                    return null;
                });
        MainViewModel model = main.getViewModel();
        model.navigator(navigator);
        IncludeFabMainMenuBinding menu = DataBindingUtil.inflate(LayoutInflater.from(main), R.layout.include_fab_main_menu, null, false);
        menu.setVariable(BR.viewModel, model);
        menu.executePendingBindings();
        menu.layoutSix.performClick();
        assertEquals("[setFabVisible[true]]", calls.toString());
    }
}
