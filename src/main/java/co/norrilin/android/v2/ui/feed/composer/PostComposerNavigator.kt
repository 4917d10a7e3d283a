/*
 * Lists the screen actions the post composer's logic can ask of its view. These include showing
 * mention suggestions, dialogs and pickers, switching the done button on and off, and closing.
 * Both suggestion calls carry the Spyglass QueryToken they answer, together with the list of
 * matching models.
 */
package co.norrilin.android.v2.ui.feed.composer

import co.norrilin.android.model.datamodel.LabelDataModel
import co.norrilin.android.v2.data.item.MultipleMediaAdapterItem
import co.norrilin.android.v2.ui.base.BaseNavigator
import com.linkedin.android.spyglass.tokenization.QueryToken

interface PostComposerNavigator : BaseNavigator {

    fun showMixedContentNotAllowed()

    fun updateMetaMentions()

    fun enableDoneButton()

    fun showGroupInToolbar(groupName: String)

    fun openGroupPicker()

    fun showLabels(labels: ArrayList<LabelDataModel>)

    fun showMaxMediaDialog()

    fun returnToFeed()

    fun showUserSuggestions(query: QueryToken, suggestions: ArrayList<ItemUserMentionViewModel>)

    fun showHashtagSuggestions(query: QueryToken, suggestions: ArrayList<co.norrilin.android.v2.ui.feed.composer.ItemHashtagMentionViewModel>)

    fun openFilePicker()

    fun clearFileList()

    fun showLinkDialog()

    fun clearMedia()

    fun pickMedia()

    fun openTaggedUsers()

    fun setMediaItems(items: MutableList<MultipleMediaAdapterItem>)

    fun disableDoneButton()

    fun closeWithResult()

    fun confirmStopCompression()
}
