package co.norrilin.android.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.norrilin.android.BR;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.v2.data.model.LeaderboardDataModel;
import co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel;
import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel;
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
}
