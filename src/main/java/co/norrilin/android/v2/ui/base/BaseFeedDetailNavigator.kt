package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.model.datamodel.TokenDataModel
import co.norrilin.android.v2.ui.feed.composer.ItemHashtagMentionViewModel
import co.norrilin.android.v2.ui.feed.composer.ItemUserMentionViewModel
import co.norrilin.android.viewmodel.BaseCommentViewModel

import com.linkedin.android.spyglass.tokenization.QueryToken

import java.util.ArrayList

/**
 * Feed detail screen operations, added on top of the shared BaseNavigator messaging and navigation
 * calls.
 */
interface BaseFeedDetailNavigator : BaseNavigator {

    fun hideComments()

    fun showComments()

    fun scrollToTop()

    fun onCommentPosted()

    fun addCommentItem(viewModel: BaseCommentViewModel)

    /**
     * totalLikes may be null, and implementers must handle that.
     */
    fun updateLikeCount(totalLikes: Int?)

    fun onTagMention(tag: TokenDataModel, selectFrom: Int)

    fun hideMentionPopup()

    fun confirmReplacePopUp(id: Int?, popUpType: Int)

    fun deleteCurrentPost()

    fun hideLoadingComments()

    fun onCommentReply(comment: CommentDataModel, viewHolderPosition: Int)

    fun removeComment(position: Int)

    fun scrollToComment(position: Int)

    fun refreshComments()

    fun showHashtagSuggestions(queryToken: QueryToken, hashtagTokens: ArrayList<ItemHashtagMentionViewModel>)

    fun appendComments(response: PaginationDataModel<List<CommentDataModel>>, selectFrom: Int)

    fun showUserSuggestions(queryToken: QueryToken, userTokens: ArrayList<ItemUserMentionViewModel>)

    fun onTotalLikesClick()

    fun shareToTwitter()

    fun repostToGroup(groupId: Int?)

    fun showOptionMenu(model: FeedDataModel)

    fun showRetry()

    fun shareWithOption(id: Int)
}
