/*
 * Hosts the full missions list. It sets the toolbar title to "Missions" and places a new
 * LearningPageFragment in the container, reusing the learning page's binding, layout and view
 * model. It takes no extras, so newIntent only targets this class.
 */
package co.norrilin.android.v2.ui.points

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.norrilin.android.BR
import co.norrilin.android.databinding.ActivityLearningPageBinding
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.learning.LearningPageFragment
import co.norrilin.android.v2.ui.learning.LearningPageViewModel
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.culture.fsconnect.R

class PointsMissionPageActivity : BaseActivity<ActivityLearningPageBinding, LearningPageViewModel>() {

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.activity_learning_page

    /**
     * Like any lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: LearningPageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = stringProvider.getString("Missions")
        setUpToolbar(title, true)

        val newsFragment = LearningPageFragment.newInstance()
        ActivityUtil.replaceFragment(newsFragment, supportFragmentManager)
    }

    companion object {
        fun newIntent(context: Context?): Intent {
            return Intent(context, PointsMissionPageActivity::class.java)
        }
    }
}
