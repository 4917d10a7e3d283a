/*
 * Shows a comment thread in a RecyclerView, drawing each item with either a normal row or a
 * deleted-comment row, and can nest a second instance of itself inside a row to list that
 * comment's replies. Top-level comments arrive through addItem and addItems. Replies arrive
 * through the two addSubItems overloads, which find the row's binding in boundBindings, reuse or
 * attach a nested adapter in its reply list, and reset the replies button. The button keeps its
 * state in its own label: updateReplyButton and updateToggleButton read the current text to pick
 * the next label and click action. Clicks, long clicks and reply requests all go to one
 * ItemClickListener, which nested adapters copy from their parent.
 */
package co.norrilin.android.v2.ui.feed.detail

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.RowCommentDeletedBinding
import co.norrilin.android.databinding.V2RowCommentBinding
import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.HashtagSpan
import co.norrilin.android.ui.MentionUserSpan
import co.norrilin.android.ui.feed.HashtagFeedActivity
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import co.norrilin.android.viewmodel.BaseCommentViewModel
import co.norrilin.android.viewmodel.UserViewModel

/**
 * When nested is true this adapter lists the replies under one comment. The flag is passed to each
 * row binding as listenerMode or showPlaceholder.
 */
// The shipped row bindings name the reply list and its toggle by other names.
private val V2RowCommentBinding.rvSubComments get() = subCommentsList
private val V2RowCommentBinding.tvShowReplies get() = showRepliesButton
private val RowCommentDeletedBinding.rvSubComments get() = commentList
private val RowCommentDeletedBinding.tvShowReplies get() = deletedText

/**
 * addSubItems creates child adapters with nested set to true; a top-level adapter uses the default
 * false.
 */
class CommentV2Adapter(private val nested: Boolean = false) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Must be set through setItemClickListener before any row click or addSubItems runs, because
     * reading it earlier throws UninitializedPropertyAccessException. addSubItems assigns this
     * same listener to each child adapter.
     */
    private lateinit var itemClickListener: ItemClickListener
    /**
     * Backing list for the rows. getItemViewType and both view holders index into it by adapter
     * position, so every change to it is followed by a notify call.
     */
    val items = mutableListOf<BaseCommentViewModel>()
    /**
     * Holds each row binding in the order its view holder was created. clear() empties this list
     * together with items.
     */
    private val bindings = mutableListOf<ViewDataBinding>()
    /** Row bindings keyed by the item position they are currently bound to. addSubItems looks up rows here. */
    private val boundBindings = mutableMapOf<Int, ViewDataBinding>()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    /**
     * View type 1 gets the deleted-comment row, and type 0 and any other value get the normal
     * comment row. Only the normal row receives the adapter at inflation; the deleted row gets it
     * when bindItem runs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            when (viewType) {
                0 -> {
                    V2RowCommentBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false)
                            .apply {
                                adapter = this@CommentV2Adapter
                            }.let {
                                CommentItemViewHolder(it)
                            }
                }
                1 -> {
                    RowCommentDeletedBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false)
                            .let {
                                DeletedItemViewHolder(it)
                            }
                }
                else -> {
                    V2RowCommentBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false)
                            .apply {
                                adapter = this@CommentV2Adapter
                            }.let {
                                CommentItemViewHolder(it)
                            }
                }
            }

    override fun getItemCount(): Int =
            items.size

    /**
     * Deleted items are drawn with the deleted-comment row (type 1). All other items use the normal
     * comment row (type 0).
     */
    override fun getItemViewType(position: Int): Int =
            if (items[position].isDeleted) 1 else 0

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Requests the first page of replies for the tapped comment, so olderThan is 0 here, while the
     * reply buttons pass a cursor to load older ones. A null model sends nothing.
     */
    fun onReplyClick(view: View, model: BaseCommentViewModel?, position: Int) {
        model?.let {
            itemClickListener.onReplyClick(view, it.id, position, 0)
        }
    }

    /**
     * Forwards only when both model and expand are non-null; otherwise the call does nothing.
     */
    fun notifyReplyExpandChanged(view: View, model: BaseCommentViewModel?, expand: Boolean?) {
        model?.let {
            expand?.let { expandValue ->
                itemClickListener.onReplyExpandChanged(view, it, expandValue)
            }
        }
    }

    /**
     * Always returns true so the long press is consumed, even when model is null and nothing is
     * forwarded.
     */
    fun onItemLongClick(view: View, model: BaseCommentViewModel?): Boolean {
        model?.let {
            itemClickListener.onItemLongClick(view, it)
        }
        return true
    }

    /**
     * Appends one converted comment at the end and redraws the whole list.
     */
    fun addItem(data: CommentDataModel) {
        data.let {
            items.add(Happy5DataBridge.toCommentViewModel(it))
            notifyDataSetChanged()
        }
    }

    /**
     * Inserts at index i rather than appending, so the batch lands at the front in its own order:
     * with items [A, B], addItems([C, D]) leaves [C, D, A, B].
     */
    fun addItems(list: List<CommentDataModel>) {
        for (i in list.indices) {
            items.add(i, Happy5DataBridge.toCommentViewModel(list[i]))
        }
        notifyDataSetChanged()
    }

    /**
     * The reply buttons' hide action calls this on a child adapter, which also drops that child's
     * row bindings.
     */
    fun clear() {
        items.clear()
        bindings.clear()
        boundBindings.clear()
        notifyDataSetChanged()
    }

    /**
     * Opens the profile of the given user from the view's context; a null model starts nothing.
     */
    fun openUserProfile(view: View, model: UserViewModel?) {
        model?.run {
            val intent = UserProfileV2Activity.newIntent(view.context, userId)
            view.context.startActivity(intent)
        }
    }

    /**
     * Adds one new reply under the comment whose id is commentId. The reply reaches the screen
     * only if that comment's row is currently in boundBindings. replyCount is raised either way,
     * and only after updateReplyButton has read the old count.
     */
    fun addSubItems(data: CommentDataModel, commentId: Int) {
        // If no item's count matches commentId, position is -1 and the items lookup below
        // throws.
        val position = items.indexOfFirst { it.id == commentId }

        boundBindings[position]?.let {
            when (it) {
                is V2RowCommentBinding -> {
                    // Reuses the child adapter already set on the reply list so earlier replies
                    // stay; otherwise starts a nested one.
                    val adapter = (it.rvSubComments.adapter as? CommentV2Adapter) ?: CommentV2Adapter(true)
                    adapter.itemClickListener = itemClickListener
                    adapter.addItem(data)
                    // Arguments follow updateReplyButton's parameter order: the new reply's id
                    // goes in as commentId and the parent's id as repliedToCommentId.
                    it.tvShowReplies.updateReplyButton(adapter, data.id, commentId, position)
                    it.rvSubComments.adapter = adapter
                    it.executePendingBindings()
                }

                is RowCommentDeletedBinding -> {
                    // Same steps as for the normal row, applied to the deleted row's own reply
                    // list and toggle.
                    val adapter = (it.rvSubComments.adapter as? CommentV2Adapter) ?: CommentV2Adapter(true)
                    adapter.itemClickListener = itemClickListener
                    adapter.addItem(data)
                    it.tvShowReplies.updateReplyButton(adapter, data.id, commentId, position)
                    it.rvSubComments.adapter = adapter
                    it.executePendingBindings()
                }
            }

        }
        items[position].replyCount += 1
    }

    /**
     * Adds a loaded page of replies to the row at position and sets the toggle from how many
     * replies are still not loaded. The page is copied and reversed before addItems puts it at the
     * front of the child list: page [r1, r2] on a child list [r3] gives [r2, r1, r3].
     */
    fun addSubItems(data: PaginationDataModel<List<CommentDataModel>>, position: Int) {
        val commentData = data.data?.toMutableList() ?: mutableListOf()
        commentData.reverse()
        boundBindings[position]?.let {
            when (it) {
                is V2RowCommentBinding -> {
                    val subAdapter =
                            (it.rvSubComments.adapter as? CommentV2Adapter) ?: CommentV2Adapter(true)
                    subAdapter.itemClickListener = itemClickListener
                    subAdapter.addItems(commentData)
                    // Example: replyCount 5 with 3 replies now in the child gives 2, so the button
                    // offers older replies using the page's next olderThan cursor. At 5 of 5 it
                    // gives 0 and the button becomes a hide toggle. A missing cursor is sent as 0.
                    val remainingData = items[position].replyCount - subAdapter.items.size
                    it.tvShowReplies.updateToggleButton(
                            subAdapter,
                            remainingData == 0,
                            data.pagination?.next?.olderThan ?: 0,
                            position)
                    it.rvSubComments.adapter = subAdapter
                    it.executePendingBindings()
                }
                is RowCommentDeletedBinding -> {
                    val adapter = (it.rvSubComments.adapter as? CommentV2Adapter) ?: CommentV2Adapter(true)
                    adapter.itemClickListener = itemClickListener
                    adapter.addItems(commentData)
                    val remainingData = items[position].replyCount - adapter.items.size
                    it.tvShowReplies.updateToggleButton(
                            adapter,
                            remainingData == 0,
                            data.pagination?.next?.olderThan ?: 0,
                            position)
                    it.rvSubComments.adapter = adapter
                    it.executePendingBindings()
                }
            }
        }
        // Redraws the outer list even when the row was not bound and nothing was added.
        notifyDataSetChanged()
    }

    // Sets the replies button after a single reply was added to a comment
    private fun TextView.updateReplyButton(
            adapter: CommentV2Adapter,
            commentId: Int,
            repliedToCommentId: Int,
            position: Int
    ) {
        // Shown in every case, since the comment now has at least one reply.
        visibility = View.VISIBLE
        // The label is compared with the provider's string to tell the button's current state. If
        // replies were already counted but are collapsed, the button becomes a load-older action
        // asking for replies older than the new reply's id. If the comment had no counted replies,
        // the button becomes a hide toggle; hiding clears the child adapter and sets a tap that
        // loads from the start. Any other state keeps its label and action.
        if ((text == StringProvider.getInstance().getString("Show replies")) && (items[position].replyCount != 0)){
            text = StringProvider.getInstance().getString("Show previous replies")
            setOnClickListener {
                itemClickListener.onReplyClick(it, repliedToCommentId, position, commentId)
            }
        } else if (items[position].replyCount == 0) {
            text = StringProvider.getInstance().getString("Hide replies")
            setOnClickListener {
                adapter.clear()
                text = StringProvider.getInstance().getString("Show replies")
                setOnClickListener {
                    itemClickListener.onReplyClick(it, repliedToCommentId, position, 0)
                }
            }
        }
    }

    // Switches the replies button between hiding, showing and loading older replies
    private fun TextView.updateToggleButton(
            adapter: CommentV2Adapter,
            isHidden: Boolean,
            commentId: Int,
            position: Int
    ) {
        // Read once here, so the click actions built below use this item as it was at this call.
        val model = items[position]
        // A "Hide replies" label means replies are on screen, so this branch turns the button back
        // to "Show replies", whose tap reloads from the start with olderThan 0. The request uses
        // parentId when it is not -1, otherwise the item's own id.
        if (text == StringProvider.getInstance().getString("Hide replies")) {
            text = StringProvider.getInstance().getString("Show replies")
            setOnClickListener {
                itemClickListener.onReplyClick(
                        it,
                        if (model.parentId != -1) model.parentId else model.id,
                        position,
                        0
                        )
            }
        } else {
            // isHidden is true when every counted reply is already in the child adapter.
            if (isHidden) {
                text = StringProvider.getInstance().getString("Hide replies")
                setOnClickListener {
                    adapter.clear()
                    // After the clear, this recursive call still finds the label "Hide replies",
                    // takes the first branch and flips the button to "Show replies".
                    updateToggleButton(adapter, isHidden, commentId, position)
                }
            } else {
                // Here commentId carries the pagination cursor passed from addSubItems, so the tap
                // loads the next older page.
                text = StringProvider.getInstance().getString("Show previous replies",)
                setOnClickListener {
                    itemClickListener.onReplyClick(
                            it,
                            if (model.parentId != -1) model.parentId else model.id,
                            position,
                            commentId
                            )
                }
            }
        }
    }

    inner class CommentItemViewHolder(
            private val binding: V2RowCommentBinding
    ) : BaseCommentViewHolder(binding) {
        override fun bindItem(position: Int) {
            items[position].apply {
                binding.apply {
                    viewModel = items[position]
                    adapter = this@CommentV2Adapter
                    this.position = position
                    // The removal drops any entry left from this binding's previous position, so
                    // each binding sits under at most one key. The new put replaces whatever
                    // binding held this position. An entry stays until its binding is rebound or
                    // clear() runs.
                    boundBindings.values.remove(this)
                    boundBindings[position] = this
                    listenerMode = nested
                    executePendingBindings()
                }
            }
        }
    }

    inner class DeletedItemViewHolder(
            private val binding: RowCommentDeletedBinding
    ) : BaseCommentViewHolder(binding) {
        override fun bindItem(position: Int) {
            items[position].apply {
                binding.apply {
                    commentViewModel = items[position]
                    adapter = this@CommentV2Adapter
                    this.position = position
                    boundBindings.values.remove(this)
                    boundBindings[position] = this
                    showPlaceholder = nested
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * Declared inner so its init block can reach the adapter's bindings list. Both row holders
     * extend it.
     */
    abstract inner class BaseCommentViewHolder(binding: ViewDataBinding) : BaseViewHolder(binding.root) {
        init {
            // Every created holder registers its binding here.
            bindings.add(binding)
        }
    }


    /**
     * Opens the hashtag feed for the tapped tag, passing the tag as the EXTRA_HASHTAG_NAME extra.
     */
    class OnHashTagListenerImpl : HashtagSpan.OnClickListener {
        override fun onHashtagClick(widget: View, hashtag: String) {
            widget.context.startActivity(
                    Intent(widget.context, HashtagFeedActivity::class.java).apply {
                        this.putExtra("EXTRA_HASHTAG_NAME", hashtag)
                    }
            )
        }
    }

    /**
     * The span gives userId as a string, and toInt() parses it, so a non-numeric id throws
     * NumberFormatException.
     */
    class OnMentionListenerImpl : MentionUserSpan.OnClickListener {
        override fun onMentionClick(widget: View, userId: String) {
            widget.context.startActivity(UserProfileV2Activity.newIntent(widget.context, userId.toInt()))
        }
    }

    /**
     * olderThan is 0 for the first page of replies. Otherwise it is a cursor: a reply id from
     * updateReplyButton, or the pagination cursor from updateToggleButton.
     */
    interface ItemClickListener {
        fun onItemLongClick(view: View, model: BaseCommentViewModel)
        fun onReplyClick(view: View, commentId: Int, position: Int, olderThan: Int)
        fun onReplyExpandChanged(view: View, model: BaseCommentViewModel, expand: Boolean)
    }

}
