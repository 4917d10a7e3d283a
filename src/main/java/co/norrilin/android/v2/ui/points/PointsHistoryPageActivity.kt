/*
 * Hosts the points history screen. It reads a user id from the launching intent, titles the
 * toolbar, places a LearningHistoryFragment for that user in the container and has its view model
 * load points. newIntent and onCreate share the "user_id" extra key.
 */
package co.norrilin.android.v2.ui.points

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.norrilin.android.BR
import co.norrilin.android.databinding.ActivityPointsHistoryPageBinding
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.points.pointshistory.PointsHistoryViewModel
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryFragment
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.culture.fsconnect.R

class PointsHistoryPageActivity :
    BaseActivity<ActivityPointsHistoryPageBinding, PointsHistoryViewModel>() {

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.activity_points_history_page

    override lateinit var viewModel: PointsHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)

        // A missing extra gives -1, which is then passed unchanged to the fragment and to the view
        // model's page field.
        val userId = intent.getIntExtra("user_id", -1)
        val title = stringProvider.getString("Points History")

        setUpToolbar(title, true)

        val newsFragment = LearningHistoryFragment.newInstance(userId)
        ActivityUtil.replaceFragment(newsFragment, supportFragmentManager)
        // page is set to the user id before loadPoints is called.
        viewModel.page.set(userId)
        viewModel.loadPoints()
    }

    companion object {
        fun newIntent(context: Context?, userId: Int): Intent {
            val intent = Intent(context, PointsHistoryPageActivity::class.java)
            intent.putExtra("user_id", userId)
            return intent
        }
    }
}
