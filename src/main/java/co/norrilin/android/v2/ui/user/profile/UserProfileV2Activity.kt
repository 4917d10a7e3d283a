/*
 * Hosts the user profile screen. newIntent stores a user id in an Intent, and onCreate sets the
 * toolbar title, reads that id back and places a UserProfileV2Fragment built with it. The base
 * class reads its view model through a property that returns a lateinit field, so that field must
 * be assigned before viewModel is read. The scrollable-fragment callbacks have empty bodies.
 */
package co.norrilin.android.v2.ui.user.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityUserProfileBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.widget.pager.ScrollableFragmentListener
import co.norrilin.android.ui.widget.pager.ScrollableListener
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.culture.fsconnect.R

class UserProfileV2Activity: BaseActivity<V2ActivityUserProfileBinding, UserProfileViewModel>(),
    ScrollableFragmentListener {


    companion object {

        fun newIntent(
            context: Context?,
            userId: Int): Intent {
            val intent = Intent(context, UserProfileV2Activity::class.java)
            // This "user_id" key must match the key that onCreate reads, or the fragment gets the
            // fallback id.
            intent.putExtra("user_id", userId)
            return intent
        }

    }


    /**
     * Reading viewModel before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var userProfileViewModel: UserProfileViewModel

    override fun getBindingVariable(): Int {
        // generated data binding variable id
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_user_profile
    }

    override val viewModel: UserProfileViewModel
        get() = userProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is looked up by key through StringProvider at runtime, not taken from a
        // compiled resource.
        val title = StringProvider.getInstance().getString("MoreProfileButtonTitle")
        setUpToolbar(title, true)

        // Falls back to -1 when the intent has no "user_id" extra, for example when it was not
        // built by newIntent. The value goes to the fragment unchecked.
        val userId  = intent.getIntExtra("user_id", -1)
        val userProfileFragment =
            UserProfileV2Fragment.newInstance("USER_PROFILE_ACTIVITY", userId)
        ActivityUtil.replaceFragment(userProfileFragment, supportFragmentManager)
    }


    /**
     * Nothing happens when a scrollable fragment attaches or detaches.
     */
    override fun onFragmentAttached(scrollableListener: ScrollableListener?, index: Int) {

    }

    override fun onFragmentDetached(scrollableListener: ScrollableListener?, index: Int) {

    }


}
