package co.norrilin.android.v2.ui.feed.composer

import co.norrilin.android.model.datamodel.LabelDataModel
import co.norrilin.android.v2.data.item.MultipleMediaAdapterItem
import co.norrilin.android.v2.ui.base.BaseNavigator
import com.linkedin.android.spyglass.tokenization.QueryToken

/**
 * UI actions for the post composer screen.
 */
interface PostComposerNavigator : BaseNavigator {

    fun showPostSuccess()

    fun hideKeyboard2()

    fun finishActivity()

    fun showError(message:String)

    fun finishPosting()

    fun showLabels(labels: ArrayList<LabelDataModel>)

    fun openLabelPicker()

    fun hideSuggestions()

    /**
     * Each suggestion list comes with the query token that produced it.
     */
    fun showUserSuggestions(query: QueryToken, suggestions: ArrayList<ItemUserMentionViewModel>)

    /**
     * Each suggestion list comes with the query token that produced it.
     */
    fun showHashtagSuggestions(query: QueryToken, suggestions: ArrayList<co.norrilin.android.v2.ui.feed.composer.ItemHashtagMentionViewModel>)

    fun showEmptyState()

    fun showDiscardDialog()

    fun showMediaPicker()

    fun openCamera()

    fun openGallery()

    fun showPermissionRationale()

    fun addMedia(items: MutableList<MultipleMediaAdapterItem>)

    fun showLinkDialog()

    fun clearMedia()

    fun closeComposer()
}
