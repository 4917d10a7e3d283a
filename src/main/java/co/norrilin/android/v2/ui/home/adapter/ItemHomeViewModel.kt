/*
 * Adapts one home-list entry into observable values for a layout and into a click action; the
 * entry may be a group (CoreGroupViewModel), a create-group entry (CreateGroupViewModel) or null
 * for an empty slot. Every getter derives its result from item alone and builds a new
 * ObservableField on each read. Nothing is cached, so a change to item's fields shows only when
 * the getter is read again. openDestination uses the held activity to launch the screen that
 * matches the entry. The companion's type constants are what ItemHomeBinding.bindIcon compares its
 * groupType against.
 */
package co.norrilin.android.v2.ui.home.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity
import co.norrilin.android.viewmodel.CoreGroupViewModel
import co.norrilin.android.viewmodel.CreateGroupViewModel
import co.norrilin.culture.fsconnect.R

/**
 * ViewModel for a home list item
 */

class ItemHomeViewModel(val item: Any?, val activity: Activity?) {

    val primaryFlag = ObservableField<Int>(View.VISIBLE)
    val secondaryFlag = ObservableField<Int>(TYPE_CREATE)

    /**
     * A group's coverUrl picks the label key, and an unknown coverUrl falls back to the
     * PrivateGroup label. A non-group item, including null, gets the CreateGroup label.
     */
    val title: ObservableField<String> get() {
        val stringProvider = StringProvider.getInstance()
        return (item as? CoreGroupViewModel)?.let {
            when (it.coverUrl) {
                "open" -> ObservableField(stringProvider.getString("OpenGroup"))
                "private_group" -> ObservableField(stringProvider.getString("PrivateGroup"))
                "private_moderated" -> ObservableField(stringProvider.getString("Private Moderated"))
                "closed" -> ObservableField(stringProvider.getString("ClosedGroup"))
                "open_moderated" -> ObservableField(stringProvider.getString("Open Moderated"))
                "closed_moderated" -> ObservableField(stringProvider.getString("Closed Moderated"))
                else -> ObservableField(stringProvider.getString("PrivateGroup"))
            }

        } ?: ObservableField(stringProvider.getString("CreateGroup"))
    }

    /**
     * emptyVisibility and contentVisibility are always opposite: a null item shows the empty state
     * and hides the content.
     */
    val emptyVisibility: ObservableField<Int>
    get() {
        return if (item == null) ObservableField(View.VISIBLE)
        else ObservableField(View.GONE)
    }

    val createVisibility: ObservableField<Int>
    get() {
        return if (item is CreateGroupViewModel) ObservableField(View.VISIBLE)
        else ObservableField(View.GONE)
    }

    val joinVisibility: ObservableField<Int>
    get() {
        return if (item is CoreGroupViewModel && item.isJoined) ObservableField(View.VISIBLE)
        else ObservableField(View.GONE)
    }

    /**
     * The five coverUrl values other than "open" are VISIBLE. "open", unknown values and non-group
     * items are GONE.
     */
    val groupVisibility: ObservableField<Int>
    get() {
        (item as? CoreGroupViewModel)?.let {
            return when (it.coverUrl) {
                "open" -> ObservableField(View.GONE)
                "private_group" -> ObservableField(View.VISIBLE)
                "private_moderated" -> ObservableField(View.VISIBLE)
                "closed" -> ObservableField(View.VISIBLE)
                "open_moderated" -> ObservableField(View.VISIBLE)
                "closed_moderated" -> ObservableField(View.VISIBLE)
                else -> ObservableField(View.GONE)
            }
        } ?: return ObservableField(View.GONE)
    }

    val contentVisibility: ObservableField<Int>
    get() {
        return if (item == null) ObservableField(View.GONE)
        else ObservableField(View.VISIBLE)
    }

    /**
     * Any other item, including null, gets an empty subtitle.
     */
    val subtitle: ObservableField<String> get() {
        return when(item) {
            is CoreGroupViewModel -> ObservableField(item.name)
            is CreateGroupViewModel -> ObservableField(item.subtitle)
            else -> ObservableField("")
        }
    }

    fun openDestination() {
        // Items of any other type launch nothing.
        when(item) {
            is CoreGroupViewModel -> {
                // A positive id opens that group's detail. Zero or a negative id goes to the
                // general feed instead, and both use the same slide animation.
                if (item.id > 0) {
                    val intent = GroupDetailV2Activity.newIntent(activity, item.id)
                    activity?.startActivity(intent)
                    activity?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)

                } else {
                    val intent = GeneralFeedV2Activity.createIntent(activity)
                    activity?.startActivity(intent)
                    activity?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)

                }
            }
            is CreateGroupViewModel -> {
                // The cast throws when activity is null, and it lets the next line call activity
                // without a null check. A null item takes this same path.
                val intent = GroupVisibilityActivity.createIntent(activity as Context, false)
                activity.startActivity(intent)
            }
            null -> {
                val intent = GroupVisibilityActivity.createIntent(activity as Context, false)
                activity.startActivity(intent)
            }
        }

    }

    companion object {
        /**
         * The constants are private, so callers in other files read them through getTypeGroup and
         * getTypeCreate.
         */
        private const val TYPE_GROUP = 0
        private const val TYPE_CREATE = 1

        fun getTypeGroup(): Int {
            return TYPE_GROUP
        }

        fun getTypeCreate(): Int {
            return TYPE_CREATE
        }

    }

}
