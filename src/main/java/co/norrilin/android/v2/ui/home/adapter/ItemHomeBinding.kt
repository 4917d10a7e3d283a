/*
 * Picks the image for a home list item's ImageView from the wrapping ItemHomeViewModel and a group
 * type that matches one of that class's companion constants. For the group type, a group's
 * category string is loaded as a remote image through Picasso, or a create-group entry shows its
 * own icon resource. For the create type, a group's coverUrl string picks a visibility icon.
 */
package co.norrilin.android.v2.ui.home.adapter

import android.widget.ImageView
import co.norrilin.android.viewmodel.CoreGroupViewModel
import co.norrilin.android.viewmodel.CreateGroupViewModel
import co.norrilin.culture.fsconnect.R
import com.squareup.picasso.Picasso
import uudashr.labs.android.common.util.ViewUtils

/**
 * Binding for Item Home
 */

object ItemHomeBinding {
    @JvmStatic
    fun bindIcon(view: ImageView, viewModel: ItemHomeViewModel, groupType: Int) {
        // Types 0 and 1 come from ItemHomeViewModel's companion. Any other value, or an item of
        // another type, sets nothing, so the view keeps its current image.
        if (groupType == ItemHomeViewModel.getTypeGroup()) {
            // A third of the screen width, the square size of each group cover.
            val density = ViewUtils.getScreenWidth(viewModel.activity) / 3

            when (val model = viewModel.item) {
                is CoreGroupViewModel -> {
                    val category = model.category
                    // A null or empty category skips the network load and shows the default cover
                    // at once.
                    if (category != null && category != "") {
                        Picasso.get().load(category).resize(density, density).centerCrop()
                            .placeholder(R.drawable.ic_default_group_cover)
                            .error(R.drawable.ic_default_group_cover)
                            .into(view)
                    } else {
                        view.setImageResource(R.drawable.ic_default_group_cover)
                    }
                }
                is CreateGroupViewModel -> {
                    view.setImageResource(model.iconRes)
                }
            }
        } else if (groupType == ItemHomeViewModel.getTypeCreate()) {
            (viewModel.item as? CoreGroupViewModel)?.let {
                // Only five coverUrl values have icons. "open" and any other value set nothing,
                // matching the values for which groupVisibility in ItemHomeViewModel is GONE.
                it.coverUrl?.let { icon ->
                    when (icon) {
                        "closed" -> view.setImageResource(R.drawable.ic_group_closed)
                        "private_group" -> view.setImageResource(R.drawable.ic_group_private)
                        "private_moderated" -> view.setImageResource(R.drawable.ic_moderated_24dp)
                        "open_moderated" -> view.setImageResource(R.drawable.ic_open_mod)
                        "closed_moderated" -> view.setImageResource(R.drawable.ic_closed_mod)
                    }
                }
            }
        }
    }


}
