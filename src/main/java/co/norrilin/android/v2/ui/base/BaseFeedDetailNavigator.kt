/*
 * Extends BaseNavigator with the callbacks a feed post's detail screen needs. These cover the
 * comment and reply flow, like counts, sharing and reposting, and the hashtag and user mention
 * suggestion lists. The interface only declares methods, and implementers decide what each one
 * does.
 */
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

interface BaseFeedDetailNavigator : BaseNavigator {

    fun leaveDetailScreen()

    fun finishDetailScreen()

    fun scrollToTop()

    fun sendNewComment()

    fun submitCommentEdit(viewModel: BaseCommentViewModel)

    fun updateLikeCount(totalLikes: Int?)

    fun sharePostWithToken(token: TokenDataModel, postId: Int)

    fun clearCommentInput()

    fun confirmReplacePopUp(id: Int?, popUpType: Int)

    fun editCurrentPost()

    fun hideProgressDialog()

    fun addPostedReply(comment: CommentDataModel, viewHolderPosition: Int)

    fun reloadCommentList(postId: Int)

    fun submitReply(commentId: Int)

    fun focusCommentInput()

    /**
     * queryToken is the spyglass tokenizer's current query, and it is paired with the hashtag
     * items to offer for it.
     */
    fun showHashtagSuggestions(queryToken: QueryToken, hashtagTokens: ArrayList<ItemHashtagMentionViewModel>)

    fun appendSubComments(response: PaginationDataModel<List<CommentDataModel>>, selectFrom: Int)

    /**
     * Same pattern as the hashtag list, carrying user items for the current query token.
     */
    fun showUserSuggestions(queryToken: QueryToken, userTokens: ArrayList<ItemUserMentionViewModel>)

    fun onTotalLikesClick()

    fun shareToTwitter()

    fun repostToGroup(groupId: Int?)

    fun showOptionMenu(model: FeedDataModel)

    fun showViewers()

    fun shareWithOption(id: Int)
}
