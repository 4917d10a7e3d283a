package co.norrilin.android.v2.ui.leaderboard.item.adapter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.model.LeaderboardDataModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.culture.fsconnect.R

/**
 * All values are read once at construction; later changes to the data model or the stored user id
 * are not reflected.
 */
class ItemLeaderboardViewModel
constructor(private val dataModel: LeaderboardDataModel) {

    /**
     * Represents the user's ID
     */
    val userId: Int = dataModel.user.id

    /**
     * Represents the user's current position
     */
    val rank = ObservableField<String>(dataModel.currentPosition.toString())

    /**
     * Represents the user's name
     */
    val name = ObservableField<String>(dataModel.user.name)

    /**
     * Represents the user's profile image url
     */
    val profileImageUrl = ObservableField<String>(dataModel.user.profilePicture?.secureUrl)

    /**
     * Represents the user's badge
     */
    val badge = ObservableField<String>(dataModel.badgeTitle ?: "No badge")

    /**
     * Represents the user's badge icon url
     */
    val subtitle = ObservableField<String>(dataModel.badgeIconUrl)

    /**
     * Represents the user's accumulated score
     */
    val score = ObservableField<String>(
        with(dataModel.currentPoint.toString()) {
            // Scores longer than five characters are cut, e.g. 1234567 shows as "12345...". A
            // minus sign counts toward the five.
            if (this.length > 5) return@with this.substring(0, 5) + "..."
            this
        }
    )

    /**
     * Represents whether user is in top 3 group or not
     */
    val topThree = ObservableBoolean(
        dataModel.currentPosition == 1 || dataModel.currentPosition == 2 ||
                dataModel.currentPosition == 3
    )

    /**
     * Represents whether the item is the current user or not
     * Return true if it is the current user
     */
    val currentUser = ObservableBoolean(dataModel.user.id == PrefShareUtil.userId)

    /**
     * Represents whether the user's rank is unchanged
     */
    val sameRank = ObservableBoolean(dataModel.previousPosition == dataModel.currentPosition)

    /**
     * Returns the Gold, Silver or Bronze medal drawable for the top three positions
     */
    fun getMedalDrawable(): Int {
        // Positions other than 1 to 3 get a transparent drawable so no medal is shown.
        return when (dataModel.currentPosition) {
            1 -> R.drawable.ic_leaderboard_gold_medal
            2 -> R.drawable.ic_leaderboard_silver_medal
            3 -> R.drawable.ic_leaderboard_bronze_medal
            else -> android.R.color.transparent
        }
    }

    /**
     * Returns the drawable of the user's rank trend
     */
    fun getTrendDrawable(): Int {
        // A lower position number is a better rank, e.g. previous 5 and current 3 shows the green
        // up arrow.
        return if (dataModel.currentPosition < dataModel.previousPosition) {
            R.drawable.ic_arrow_dropup_green
        } else if (dataModel.currentPosition > dataModel.previousPosition) {
            R.drawable.ic_arrow_dropdown_red
        } else {
            android.R.color.transparent
        }
    }
}
