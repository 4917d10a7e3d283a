/*
 * Hosts the full leaderboard. On create it sets the toolbar title to "Leaderboard" and swaps a new
 * LeaderboardFragment into the container. It needs no extras, so newIntent only names this class.
 * Unlike the history page, it does not set a navigator on its view model.
 */
package co.norrilin.android.v2.ui.points

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.norrilin.android.BR
import co.norrilin.android.databinding.ActivityLeaderboardPageBinding
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.leaderboard.LeaderboardFragment
import co.norrilin.android.v2.ui.leaderboard.LeaderboardViewModel
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.culture.fsconnect.R

class PointsLeaderboardPageActivity :
    BaseActivity<ActivityLeaderboardPageBinding, LeaderboardViewModel>() {

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.activity_leaderboard_page

    /**
     * Nothing here assigns this field, so it must be set before it is first read. Reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: LeaderboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = stringProvider.getString("Leaderboard")
        setUpToolbar(title, true)

        val newsFragment = LeaderboardFragment.newInstance()
        ActivityUtil.replaceFragment(newsFragment, supportFragmentManager)
    }

    companion object {
        fun newIntent(context: Context?): Intent {
            return Intent(context, PointsLeaderboardPageActivity::class.java)
        }
    }
}
