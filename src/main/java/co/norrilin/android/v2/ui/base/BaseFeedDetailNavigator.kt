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

    fun showEmptyState()

    fun onTagMention(tag: TokenDataModel, selectFrom: Int)

    fun hideMentionPopup()

    fun updateSelection(replaceableCount: Int?, selectTo: Int)

    fun showLoadingComments()

    fun hideLoadingComments()

    fun onCommentReply(comment: CommentDataModel, viewHolderPosition: Int)

    fun removeComment(position: Int)

    fun scrollToComment(position: Int)

    fun refreshComments()

    fun showHashtagSuggestions(queryToken: QueryToken, hashtagTokens: ArrayList<ItemHashtagMentionViewModel>)

    /**
     * Accepts a page holding any List subtype of comments.
     */
    fun appendComments(response: PaginationDataModel<out List<CommentDataModel>>, selectFrom: Int)

    fun showUserSuggestions(queryToken: QueryToken, userTokens: ArrayList<ItemUserMentionViewModel>)

    fun onTotalLikesClick()

    fun dismissSuggestions()

    /**
     * The feed may be null, so binding must tolerate a missing feed.
     */
    fun bindFeed(it: FeedDataModel?)

    fun showRetry()

    fun setCommentCount(commentCount: Int)
}
