/*
 * Fills a ViewGroup with one rounded avatar per user, rebuilding all children from the list on
 * every bind.
 */
package co.norrilin.android.v2.util.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.culture.fsconnect.R

/**
 * Data bindings adapters for user views
 */
object UserViewBinding {

  @JvmStatic
  @BindingAdapter("downloadQueue", requireAll = true)
  fun bindUserAvatars(frame: ViewGroup, users: ArrayList<UserDataModel>) {
    val inflater = LayoutInflater.from(frame.context)
    // Existing children are removed first so rebinding does not stack duplicate avatars.
    frame.removeAllViews()

    val usersCount = users.size
    for (i in 0 until usersCount) {
      // Only the first avatar uses the normal layout, and every later one uses the clipped layout.
      // With three users that is one normal avatar, then two clipped ones, added in list order. An
      // empty list leaves the frame empty.
      val avatar: ImageView = if (i == 0) {
        inflater.inflate(R.layout.item_rounded_user_normal, frame, false) as ImageView
      } else {
        inflater.inflate(R.layout.item_rounded_user_clipped, frame, false) as ImageView
      }

      val picture = users[i].profilePicture
      // The URL is null when the user has no profile picture; the full name is passed alongside
      // it.
      ImageViewBinding.loadAvatarWithInitials(
        view = avatar,
        url = picture?.secureUrl,
        name = users[i].fullName
      )

      frame.addView(avatar)
    }
  }
}
