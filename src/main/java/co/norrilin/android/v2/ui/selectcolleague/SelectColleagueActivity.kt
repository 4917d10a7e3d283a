/*
 * Shows a colleague picker and returns the chosen user id to the caller as an activity result.
 * onCreate gives the view model its navigator, titles the toolbar through StringProvider, and
 * places a ListColleaguesFragment in R.id.content with this activity as its callback. When the
 * fragment reports a pick, onItemSelected puts the id under EXTRA_USER_ID, sets RESULT_OK and
 * finishes. Back and the toolbar up arrow only finish, so no result is set on those paths and the
 * caller gets RESULT_CANCELED.
 */
package co.norrilin.android.v2.ui.selectcolleague

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivitySelectColleagueBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.base.BaseNavigator
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesFragment
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.culture.fsconnect.R
import kotlinx.android.synthetic.main.v2_activity_select_colleague.*
import uudashr.labs.android.common.util.ViewUtils

class SelectColleagueActivity :
    BaseActivity<V2ActivitySelectColleagueBinding, SelectColleagueViewModel>(),
    BaseNavigator, ListColleaguesFragment.Callback {

    /**
     * Must be assigned before onCreate runs, because onCreate sets its navigator; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: SelectColleagueViewModel

    override fun getLayoutId(): Int = R.layout.v2_activity_select_colleague

    // data binding variable id of the view model
    override fun getBindingVariable(): Int = BR.viewModel

    /**
     * Reached from ListColleaguesFragment through its Callback. Callers read the id from the
     * returned intent with extraUserIdKey.
     */
    override fun onItemSelected(userId: Int) {
        val intent = Intent()
        intent.putExtra(EXTRA_USER_ID, userId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        setSupportActionBar(toolbar_real)
        val provider = StringProvider.getInstance()
        supportActionBar?.title = provider.getString("SelectFriend")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val userProfileFragment = ListColleaguesFragment.newInstance()
        // Registers this activity as the fragment's callback so that selections come back through
        // onItemSelected.
        userProfileFragment.setCallback(this)
        ActivityUtil.showFragment(
            R.id.content,
            supportFragmentManager,
            userProfileFragment
        )
        ViewUtils.hideKeyboard(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate is handled like back, so it also finishes without
        // setting a result.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val EXTRA_USER_ID = "user_id"
        /**
         * Read-only accessor that lets callers look up the result extra while the constant itself
         * stays private.
         */
        val extraUserIdKey get() = EXTRA_USER_ID

        fun createIntent(context: Context): Intent {
            return Intent(context, SelectColleagueActivity::class.java)
        }
    }

}
