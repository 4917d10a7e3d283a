/*
 * Shows one of four profile feeds for a user on a single screen. A caller builds the launch intent
 * with createIntent, which stores the user id, the date range and the feed type as extras.
 * onCreate then reads them back in openFeedFromIntent. The feed type picks a toolbar title from
 * the string provider and a fragment, which ActivityUtil.replaceFragment places into the activity.
 * The extra keys written in createIntent must match the ones read in openFeedFromIntent.
 */
package co.norrilin.android.v2.ui.feed.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityProfileFeedBinding
import co.norrilin.android.ui.feed.UserFeedFragment
import co.norrilin.android.ui.feed.UserRecognitionFeedFragment
import co.norrilin.android.ui.feed.UserSavedPostFeedFragment
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

class ProfileFeedV2Activity : BaseActivity<V2ActivityProfileFeedBinding, ProfileFeedViewModel>() {
    @Inject
    override lateinit var viewModel: ProfileFeedViewModel

    // Data binding variable id
    override fun getBindingVariable(): Int = BR.viewModel

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.v2_activity_profile_feed

    companion object {
        /**
         * Goes into the intent as a Serializable extra, since Kotlin enums are Serializable, and
         * openFeedFromIntent casts it back with as?.
         */
        enum class ProfileFeedType {
            RECENT_POST, RECOGNITIONS_RECEIVED, FEELING, SAVED_POSTS
        }

        /**
         * userId is always stored as an Int, while null dates or a null type are stored as null
         * extras and read back as null.
         */
        fun createIntent(context: Context?, userId: Int, startDate: String?, dueDate: String?,
                         profileFeedType: ProfileFeedType?): Intent {
            val intent = Intent(context, ProfileFeedV2Activity::class.java)
            intent.putExtra("user_id", userId)
            intent.putExtra("start_date", startDate)
            intent.putExtra("due_date", dueDate)
            intent.putExtra("profile_feed_type", profileFeedType)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        openFeedFromIntent()
    }

    private fun openFeedFromIntent() {
        // A missing user id falls back to -1, which is passed on to the fragment unchanged.
        val userId = intent.getIntExtra("user_id", -1)
        val startDate = intent.getStringExtra("start_date")
        val dueDate = intent.getStringExtra("due_date")

        // A missing extra, or one of another type, gives null through the safe cast instead of
        // throwing.
        val profileFeedType = intent.extras?.get("profile_feed_type") as? ProfileFeedType

        // A null type sets no title and adds no fragment, leaving the screen empty.
        when (profileFeedType) {
            ProfileFeedType.RECENT_POST -> {
                val title = stringProvider.getString("RecentPosts")
                setUpToolbar(title, true)

                val fragment = UserFeedFragment.newUserFeed(-1, userId, startDate, dueDate)

                ActivityUtil.replaceFragment(fragment, supportFragmentManager)
            }
            ProfileFeedType.RECOGNITIONS_RECEIVED -> {
                val title = stringProvider.getString("RecognitionReceived")
                setUpToolbar(title, true)

                val fragment = UserRecognitionFeedFragment.newUserRecognitionFeed(
                        userId, startDate, dueDate)

                ActivityUtil.replaceFragment(fragment, supportFragmentManager)
            }
            ProfileFeedType.FEELING -> {
                val title = stringProvider.getString("FeelingHistory")
                setUpToolbar(title, true)

                // This is the same fragment factory as RECENT_POST, and only the first argument
                // differs: 3 here against -1 there.
                val fragment = UserFeedFragment.newUserFeed(
                        3, userId, startDate, dueDate)

                ActivityUtil.replaceFragment(fragment, supportFragmentManager)
            }
            ProfileFeedType.SAVED_POSTS -> {
                val title = stringProvider.getString("Saved Post")
                setUpToolbar(title, true)

                val fragment = UserSavedPostFeedFragment.newUserSavedPostFeed(
                        userId, startDate, dueDate)

                ActivityUtil.replaceFragment(fragment, supportFragmentManager)
            }
            null -> Unit
        }
    }
}
