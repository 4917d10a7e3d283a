/*
 * Shows highlight cards in a RecyclerView, one card layout per feed type, plus a single loading or
 * empty placeholder row while there are no items. Callers change the data through addItems,
 * showLoading, showEmpty and clearItems, and each of these calls notifyDataSetChanged so every
 * visible row is rebound. getItemViewType turns each item's feedType into a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the position to
 * that holder's bindItem. The holders all read the shared items list, report an impression on each
 * bind, and route taps to the Callback given to setCallback.
 */
package co.norrilin.android.v2.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemHighlightAttachmentBinding
import co.norrilin.android.databinding.V2ItemHighlightLinkBinding
import co.norrilin.android.databinding.V2ItemHighlightMultipleBinding
import co.norrilin.android.databinding.V2ItemHighlightMultipleContentBinding
import co.norrilin.android.databinding.V2ItemHighlightPhotoBinding
import co.norrilin.android.databinding.V2ItemHighlightPollBinding
import co.norrilin.android.databinding.V2ItemHighlightPostBinding
import co.norrilin.android.databinding.V2ItemHighlightRecognitionBinding
import co.norrilin.android.databinding.V2ItemHighlightRecognitionGroupBinding
import co.norrilin.android.databinding.V2ItemHighlightUnknownBinding
import co.norrilin.android.databinding.V2ItemHighlightVideoBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.android.viewmodel.FeedViewModel

/**
 * The data-card holders index items directly with their position. getItemViewType returns their
 * view types only while items is non-empty, and it returns the placeholder types 11 and 12 only
 * while it is empty.
 */
class HighlightAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Cards in display order. Each holder, and dispatchItemClick, reads it by adapter position.
     * Every method here that changes it also calls notifyDataSetChanged, so rows are rebound
     * against the new contents.
     */
    private val items: MutableList<ItemHighlightViewModel> = ArrayList()

    /**
     * Set by showLoading and cleared by addItems and showEmpty. While items is empty,
     * getItemViewType checks this before showingEmpty, so it wins if both are set.
     */
    private var showingLoading = false

    /**
     * Set by showEmpty and cleared by addItems and showLoading. Once showingLoading is false,
     * getItemViewType picks the empty row whether or not this is set.
     */
    private var showingEmpty = false

    /**
     * Null until setCallback is called. While it is null, impressions are skipped and both kinds
     * of tap do nothing.
     */
    private var callback: Callback? = null

    /**
     * Inflates with attachToParent false because RecyclerView attaches the row itself. Each view
     * type from getItemViewType has its own branch, except 10, which falls to the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                val binding = V2ItemHighlightPostBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PostViewHolder(binding)
            }
            2 -> {
                val binding = V2ItemHighlightPhotoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PhotoViewHolder(binding)
            }
            3 -> {
                val binding = V2ItemHighlightVideoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VideoViewHolder(binding)
            }
            4 -> {
                val binding = V2ItemHighlightMultipleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MultipleMediaViewHolder(binding)
            }
            13 -> {
                val binding = V2ItemHighlightMultipleContentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MultipleContentViewHolder(binding)
            }
            5 -> {
                val binding = V2ItemHighlightRecognitionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                RecognitionViewHolder(binding)
            }
            6 -> {
                val binding = V2ItemHighlightRecognitionGroupBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                RecognitionGroupViewHolder(binding)
            }
            7 -> {
                val binding = V2ItemHighlightPollBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PollViewHolder(binding)
            }
            8 -> {
                val binding = V2ItemHighlightLinkBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LinkViewHolder(binding)
            }
            9 -> {
                val binding = V2ItemHighlightAttachmentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AttachmentViewHolder(binding)
            }
            // Types 11 and 12 only arise while items is empty, and these holders never read items.
            11 -> {
                val binding = V2ItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyViewHolder(binding)
            }
            12 -> {
                val binding = V2ItemLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LoadingViewHolder(binding)
            }
            else -> {
                val binding = V2ItemHighlightUnknownBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                UnknownViewHolder(binding)
            }
        }
    }

    /**
     * The holder class was chosen from getItemViewType for this same position, so the holder reads
     * items[position] as a feed of the type it was built for.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    /**
     * Reports one row even with no items, which gives the placeholder a slot at position 0.
     * Example: 0 items gives 1 row, and 5 items gives 5 rows.
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) items.size else 1
    }

    /**
     * The choice has two stages: a placeholder type while items is empty, otherwise a card type
     * taken from the item's feedType.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.isEmpty()) {
            // 12 = loading, 11 = empty
            return when {
                // Loading takes precedence. After showLoading followed by clearItems, the loading
                // row stays because clearItems leaves the flags alone.
                showingLoading -> 12
                showingEmpty -> 11
                else -> 11
            }
        }

        // maps the feed type to the view type used in onCreateViewHolder
        val feed = items[position].feed
        // A null feed or a null feedType also returns 10. Example: feedType 12 returns 13 and gets
        // MultipleContentViewHolder. FeedType 3 has no branch, so it returns 10 and gets
        // UnknownViewHolder through the else branch in onCreateViewHolder.
        return when (feed?.feedType) {
            0 -> 1 // post
            1 -> 2 // photo
            2 -> 8 // link
            4 -> 5 // recognition
            5 -> 7 // poll
            8 -> 3 // video
            9 -> 9 // attachment
            10 -> 6 // recognition group
            11 -> 4 // multiple media
            12 -> 13 // multiple content
            else -> 10
        }
    }

    /**
     * Appends rather than replaces, so adding the same page twice shows it twice. Call clearItems
     * or showLoading first to start a fresh list. If data is empty and items was empty, both flags
     * end up false and the empty row is shown.
     */
    fun addItems(data: ArrayList<ItemHighlightViewModel>) {
        items.addAll(data)
        showingEmpty = false
        showingLoading = false
        // Rebinds every visible row, which re-sends their impressions and recomputes their
        // margins. Example: with 3 items, the card at position 2 had an 8 dp start and a 16 dp end
        // margin. After 2 more items are added, it is rebound as a middle card with 8 dp on both
        // sides.
        notifyDataSetChanged()
    }

    /**
     * Empties the list first, so getItemCount drops to the single placeholder row, which then
     * resolves to type 12. clearItems already notifies; this second notify follows the flag
     * change.
     */
    fun showLoading() {
        clearItems()
        showingEmpty = false
        showingLoading = true
        notifyDataSetChanged()
    }

    /**
     * Leaves both flags as they were. The placeholder that appears is the loading row if
     * showingLoading is still set, and the empty row otherwise.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Does not clear items. While items holds data, this only takes effect once the list is
     * emptied. Turning showingLoading off is what switches an empty list from the loading row to
     * the empty row.
     */
    fun showEmpty() {
        showingLoading = false
        showingEmpty = true
        notifyDataSetChanged()
    }

    /**
     * Replaces any earlier listener. The click lambdas read the callback field when tapped, so a
     * listener set after binding still receives later taps.
     */
    fun setCallback(listener: Callback) {
        callback = listener
    }

    /**
     * Shared by every card's body tap. Position is the value captured at bind time, so this reads
     * whatever item sits at that index when the tap happens. It returns quietly when that feed is
     * null.
     */
    fun dispatchItemClick(position: Int) {
        val feed = items[position].feed
        if (feed != null) {
            callback?.onFeedActionClick(position, feed)
        }
    }

    /**
     * Every card holder below follows the same pattern: bind the model, wire the two click
     * targets, report an impression, then set the edge-dependent margins.
     */
    // getRoot(), not the binding's root field: that one is the card's inner container, already attached.
    inner class PostViewHolder(private val mBinding: V2ItemHighlightPostBinding) : BaseViewHolder(mBinding.getRoot()) {
        /**
         * Post card. imageView is the onFeedClick target and the root view takes the body tap. The
         * impression type is "thought", with group name, cover URL and bookmark flag read from the
         * post sub-model, each null when the feed has no post.
         */
        override fun bindItem(position: Int) {
            mBinding.viewModel = items[position]
            // The lambda closes over position and looks the item up again when tapped, rather than
            // keeping the model bound above.
            mBinding.imageView.setOnClickListener {
                val feedViewModel = items[position].feed
                if (feedViewModel != null) {
                    callback?.onFeedClick(feedViewModel)
                }
            }
            mBinding.root.setOnClickListener { dispatchItemClick(position) }

            //tracking
            val feedModel = items[position].feed
            // Runs on every bind, so a card that is rebound reports another impression, for
            // example after scrolling back or after any notifyDataSetChanged.
            if (feedModel != null && callback != null) {
                callback?.trackFeedImpression("thought", feedModel.feedId, feedModel.post?.group?.name, feedModel.post?.group?.coverUrl, feedModel.post?.isBookmarked)
            }

            // update view layout params
            val cardView = mBinding.cardView
            // The new params take the old width and height. All four margins are set below, with
            // top and bottom at 0, so nothing from earlier binds of this reused view remains.
            val oldLayoutParams = cardView.layoutParams
            val layoutParams = ViewGroup.MarginLayoutParams(oldLayoutParams)
            // The first match wins, so in a single-item list, where position 0 is also items.size
            // - 1, the card gets 16 dp start and 8 dp end. With 3 items: position 0 gets 16/8,
            // position 1 gets 8/8, and position 2 gets 8/16. Neighbouring cards therefore sit 8 +
            // 8 = 16 dp apart.
            when (position) {
                0 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                }
                items.size - 1 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                }
                else -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
                }
            }
            // Setting layoutParams requests a new layout pass for the card.
            mBinding.cardView.layoutParams = layoutParams
            // Applies pending binding changes now instead of on the next frame, so the card shows
            // this item's data before it is measured and drawn.
            mBinding.executePendingBindings()
        }
    }

    inner class PhotoViewHolder(private val mBinding: V2ItemHighlightPhotoBinding) : BaseViewHolder(mBinding.root) {
        /**
         * Photo card. The download icon, not the picture, is the onFeedClick target, and
         * containerFrame takes the body tap. The impression type is "media", with group and
         * bookmark values from the media sub-model.
         */
        override fun bindItem(position: Int) {
            mBinding.setModel(items[position])
            mBinding.downloadIcon.setOnClickListener {
                val feedViewModel = items[position].feed
                if (feedViewModel != null) {
                    callback?.onFeedClick(feedViewModel)
                }
            }
            mBinding.containerFrame.setOnClickListener {
                dispatchItemClick(position)
            }

            //tracking
            val feedModel = items[position].feed
            if (feedModel != null && callback != null) {
                callback?.trackFeedImpression("media", feedModel.feedId, feedModel.media?.group?.name, feedModel.media?.group?.coverUrl, feedModel.media?.isBookmarked)
            }

            // update view layout params
            val cardView = mBinding.cardRoot
            val oldLayoutParams = cardView.layoutParams
            val layoutParams = ViewGroup.MarginLayoutParams(oldLayoutParams)
            when (position) {
                0 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                }
                items.size - 1 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                }
                else -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
                }
            }
            // cardRoot receives the same edge rule: 16 dp on the outer side of the first and last
            // cards, 8 dp elsewhere.
            mBinding.cardRoot.layoutParams = layoutParams
            mBinding.executePendingBindings()
        }
    }

    inner class VideoViewHolder(private val mBinding: V2ItemHighlightVideoBinding) : BaseViewHolder(mBinding.root) {
        /**
         * Video card. The thumbnail opens the feed and mRootLayout takes the body tap. Its
         * impression type "media" is the same string the photo card sends, so the two are told
         * apart only by the video sub-model's group values and the feedId.
         */
        override fun bindItem(position: Int) {
            mBinding.model = items[position]
            mBinding.mThumbnail.setOnClickListener {
                val feedViewModel = items[position].feed
                if (feedViewModel != null) {
                    callback?.onFeedClick(feedViewModel)
                }
            }
            mBinding.mRootLayout.setOnClickListener {
                dispatchItemClick(position)
            }

            //tracking
            val feedModel = items[position].feed
            if (feedModel != null && callback != null) {
                callback?.trackFeedImpression("media", feedModel.feedId, feedModel.video?.group?.name, feedModel.video?.group?.coverUrl, feedModel.video?.isBookmarked)
            }

            // update view layout params
            val cardView = mBinding.mCardView
            val oldLayoutParams = cardView.layoutParams
            val layoutParams = ViewGroup.MarginLayoutParams(oldLayoutParams)
            when (position) {
                0 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                }
                items.size - 1 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                }
                else -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
                }
            }
            mBinding.mCardView.layoutParams = layoutParams
            mBinding.executePendingBindings()
        }
    }

    inner class MultipleMediaViewHolder(private val mBinding: V2ItemHighlightMultipleBinding) : BaseViewHolder(mBinding.root) {
        /**
         * Multiple-media card, for feedType 11. Besides the usual wiring, each bind shows or hides
         * titleFont based on the title.
         */
        override fun bindItem(position: Int) {
            mBinding.model = items[position]

            // Only an exact empty string hides the caption. A null title or a null multipleMedia
            // shows it.
            val isTitleEmpty = items[position].multipleMedia.get()?.title == ""
            // Both branches set visibility because holders are reused. A row that hid the title
            // for one item must show it again for the next.
            if (isTitleEmpty) {
                mBinding.titleFont.visibility = View.GONE
            } else {
                mBinding.titleFont.visibility = View.VISIBLE
            }
            mBinding.thumbnail.setOnClickListener {
                val feedViewModel = items[position].feed
                if (feedViewModel != null) {
                    callback?.onFeedClick(feedViewModel)
                }
            }
            mBinding.container.setOnClickListener {
                dispatchItemClick(position)
            }

            //tracking
            val feedModel = items[position].feed
            if (feedModel != null && callback != null) {
                // Group and bookmark values come from the multipleMedia sub-model of the feed, and
                // the type is "multiple_media".
                callback?.trackFeedImpression("multiple_media", feedModel.feedId, feedModel.multipleMedia?.group?.name, feedModel.multipleMedia?.group?.coverUrl, feedModel.multipleMedia?.isBookmarked)
            }

            // update view layout params
            val cardView = mBinding.cardView
            val oldLayoutParams = cardView.layoutParams
            val layoutParams = ViewGroup.MarginLayoutParams(oldLayoutParams)
            when (position) {
                0 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                }
                items.size - 1 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                }
                else -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
                }
            }
            mBinding.cardView.layoutParams = layoutParams
            mBinding.executePendingBindings()
        }
    }

    inner class MultipleContentViewHolder(private val mBinding: V2ItemHighlightMultipleContentBinding) : BaseViewHolder(mBinding.root) {
        /**
         * Multiple-content card, for feedType 12 through view type 13. The badge is the
         * onFeedClick target, the caption is toggled like the multiple-media title, and imageView
         * is tinted.
         */
        override fun bindItem(position: Int) {
            mBinding.model = items[position]

            // As above, only an exact empty string hides the caption.
            val isCaptionEmpty = items[position].multipleContent.get()?.caption == ""
            // Visibility is set in both branches for the same reuse reason as the multiple-media
            // title.
            if (isCaptionEmpty) {
                mBinding.textFont.visibility = View.GONE
            } else {
                mBinding.textFont.visibility = View.VISIBLE
            }
            mBinding.badgeView.setOnClickListener {
                val feedViewModel = items[position].feed
                if (feedViewModel != null) {
                    callback?.onFeedClick(feedViewModel)
                }
            }
            mBinding.container.setOnClickListener {
                dispatchItemClick(position)
            }
            // The tint is re-applied on every bind from ColorUtil's current primary color, so a
            // reused row picks up the value in effect at bind time.
            mBinding.imageView.setColorFilter(ColorUtil.getInstance().primaryColor)

            //tracking
            val feedModel = items[position].feed
            if (feedModel != null && callback != null) {
                callback?.trackFeedImpression("multiple_content", feedModel.feedId, feedModel.multipleContent?.group?.name, feedModel.multipleContent?.group?.coverUrl, feedModel.multipleContent?.isBookmarked)
            }

            // update view layout params
            val cardView = mBinding.cardView
            val oldLayoutParams = cardView.layoutParams
            val layoutParams = ViewGroup.MarginLayoutParams(oldLayoutParams)
            when (position) {
                0 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                }
                items.size - 1 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                }
                else -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
                }
            }
            mBinding.cardView.layoutParams = layoutParams
            mBinding.executePendingBindings()
        }
    }

    inner class RecognitionViewHolder(private val mBinding: V2ItemHighlightRecognitionBinding) : BaseViewHolder(mBinding.root) {
        /**
         * Recognition card, for feedType 4. highlightCard is the view that receives the edge
         * margins.
         */
        override fun bindItem(position: Int) {
            mBinding.viewModel = items[position]
            mBinding.imageView.setOnClickListener {
                val viewModel = items[position].feed
                if (viewModel != null) {
                    callback?.onFeedClick(viewModel)
                }
            }
            mBinding.container.setOnClickListener { dispatchItemClick(position) }

            //tracking
            val feedModel = items[position].feed
            if (feedModel != null && callback != null) {
                // The type "recognition" is shared with the recognition-group card. The two differ
                // only in which sub-model supplies the group and bookmark values.
                callback?.trackFeedImpression("recognition", feedModel.feedId, feedModel.recognition?.group?.name, feedModel.recognition?.group?.coverUrl, feedModel.recognition?.isBookmarked)
            }

            // update view layout params
            val cardView = mBinding.highlightCard
            val oldLayoutParams = cardView.layoutParams
            val layoutParams = ViewGroup.MarginLayoutParams(oldLayoutParams)
            when (position) {
                0 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                }
                items.size - 1 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                }
                else -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
                }
            }
            mBinding.highlightCard.layoutParams = layoutParams
            mBinding.executePendingBindings()
        }
    }

    inner class RecognitionGroupViewHolder(private val mBinding: V2ItemHighlightRecognitionGroupBinding) : BaseViewHolder(mBinding.root) {
        /**
         * Recognition-group card, for feedType 10. Its wiring matches the single recognition card,
         * with values taken from the recognitionGroup sub-model.
         */
        override fun bindItem(position: Int) {
            mBinding.model = items[position]
            mBinding.imageView.setOnClickListener {
                val feedViewModel = items[position].feed
                if (feedViewModel != null) {
                    callback?.onFeedClick(feedViewModel)
                }
            }
            mBinding.container.setOnClickListener { dispatchItemClick(position) }

            //tracking
            val feedModel = items[position].feed
            if (feedModel != null && callback != null) {
                callback?.trackFeedImpression("recognition", feedModel.feedId, feedModel.recognitionGroup?.group?.name, feedModel.recognitionGroup?.group?.coverUrl, feedModel.recognitionGroup?.isBookmarked)
            }

            // update view layout params
            val cardView = mBinding.highlightCard
            val oldLayoutParams = cardView.layoutParams
            val layoutParams = ViewGroup.MarginLayoutParams(oldLayoutParams)
            when (position) {
                0 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                }
                items.size - 1 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                }
                else -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
                }
            }
            mBinding.highlightCard.layoutParams = layoutParams
            mBinding.executePendingBindings()
        }
    }

    // getRoot(), as for posts above.
    inner class PollViewHolder(private val mBinding: V2ItemHighlightPollBinding) : BaseViewHolder(mBinding.getRoot()) {
        /**
         * Poll card, for feedType 5. imageView opens the feed and the root view takes the body
         * tap, as in the post card. The impression type is "poll".
         */
        override fun bindItem(position: Int) {
            mBinding.viewModel = items[position]
            mBinding.imageView.setOnClickListener {
                val viewModel = items[position].feed
                if (viewModel != null) {
                    callback?.onFeedClick(viewModel)
                }
            }
            mBinding.root.setOnClickListener { dispatchItemClick(position) }

            //tracking
            val feedModel = items[position].feed
            if (feedModel != null && callback != null) {
                callback?.trackFeedImpression("poll", feedModel.feedId, feedModel.poll?.group?.name, feedModel.poll?.group?.coverUrl, feedModel.poll?.isBookmarked)
            }

            // update view layout params
            val cardView = mBinding.cardView
            val oldLayoutParams = cardView.layoutParams
            val layoutParams = ViewGroup.MarginLayoutParams(oldLayoutParams)
            when (position) {
                0 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                }
                items.size - 1 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                }
                else -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
                }
            }
            mBinding.cardView.layoutParams = layoutParams
            mBinding.executePendingBindings()
        }
    }

    inner class LinkViewHolder(private val mBinding: V2ItemHighlightLinkBinding) : BaseViewHolder(mBinding.root) {
        /**
         * Link card, for feedType 2. The thumbnail opens the feed and container routes the body
         * tap. The impression type is "link", with values from the link sub-model.
         */
        override fun bindItem(position: Int) {
            mBinding.model = items[position]
            mBinding.thumbnail.setOnClickListener {
                val feedViewModel = items[position].feed
                if (feedViewModel != null) {
                    callback?.onFeedClick(feedViewModel)
                }
            }
            mBinding.container.setOnClickListener {
                dispatchItemClick(position)
            }

            //tracking
            val feedModel = items[position].feed
            if (feedModel != null && callback != null) {
                callback?.trackFeedImpression("link", feedModel.feedId, feedModel.link?.group?.name, feedModel.link?.group?.coverUrl, feedModel.link?.isBookmarked)
            }

            // update view layout params
            val cardView = mBinding.cardView
            val oldLayoutParams = cardView.layoutParams
            val layoutParams = ViewGroup.MarginLayoutParams(oldLayoutParams)
            when (position) {
                0 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                }
                items.size - 1 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                }
                else -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
                }
            }
            mBinding.cardView.layoutParams = layoutParams
            mBinding.executePendingBindings()
        }
    }

    inner class AttachmentViewHolder(private val mBinding: V2ItemHighlightAttachmentBinding) : BaseViewHolder(mBinding.root) {
        /**
         * Attachment card, for feedType 9. Its group and bookmark values come from the feed's file
         * sub-model, and it reports the type "attachment".
         */
        override fun bindItem(position: Int) {
            mBinding.viewModel = items[position]
            mBinding.imageView.setOnClickListener {
                val feedViewModel = items[position].feed
                if (feedViewModel != null) {
                    callback?.onFeedClick(feedViewModel)
                }
            }
            mBinding.rootFrame.setOnClickListener {
                dispatchItemClick(position)
            }

            //tracking
            val feedModel = items[position].feed
            if (feedModel != null && callback != null) {
                callback?.trackFeedImpression("attachment", feedModel.feedId, feedModel.file?.group?.name, feedModel.file?.group?.coverUrl, feedModel.file?.isBookmarked)
            }

            // update view layout params
            val cardView = mBinding.cardView
            val oldLayoutParams = cardView.layoutParams
            val layoutParams = ViewGroup.MarginLayoutParams(oldLayoutParams)
            when (position) {
                0 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                }
                items.size - 1 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                }
                else -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
                }
            }
            mBinding.cardView.layoutParams = layoutParams
            mBinding.executePendingBindings()
        }
    }

    inner class UnknownViewHolder(private val mBinding: V2ItemHighlightUnknownBinding) : BaseViewHolder(mBinding.root) {
        /**
         * Fallback card for view type 10, which covers unmapped feed types and null feeds. No
         * model is set on the binding, so nothing from the item reaches the layout through data
         * binding. Taps and impressions still fire when the item has a feed.
         */
        override fun bindItem(position: Int) {
            mBinding.mBadgeImage.setOnClickListener {
                val feedViewModel = items[position].feed
                if (feedViewModel != null) {
                    callback?.onFeedClick(feedViewModel)
                }
            }
            mBinding.mRootLayout.setOnClickListener {
                dispatchItemClick(position)
            }

            //tracking
            val feedModel = items[position].feed
            // With a null feed, no impression is sent. Otherwise the group values come from the
            // unknown sub-model and are null when it is missing.
            if (feedModel != null && callback != null) {
                callback?.trackFeedImpression("unknown", feedModel.feedId, feedModel.unknown?.group?.name, feedModel.unknown?.group?.coverUrl, feedModel.unknown?.isBookmarked)
            }

            // update view layout params
            val cardView = mBinding.mCardView
            val oldLayoutParams = cardView.layoutParams
            val layoutParams = ViewGroup.MarginLayoutParams(oldLayoutParams)
            when (position) {
                0 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                }
                items.size - 1 -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                }
                else -> {
                    layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
                }
            }
            mBinding.mCardView.layoutParams = layoutParams
            mBinding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(private val mBinding: V2ItemEmptyBinding) : BaseViewHolder(mBinding.root) {
        /**
         * Placeholder for an empty list. It ignores position and never reads items, which is empty
         * whenever this type is chosen. A fresh ItemEmptyV2ViewModel is built on each bind.
         */
        override fun bindItem(position: Int) {
            val viewModel = ItemEmptyV2ViewModel()
            mBinding.viewModel = viewModel
        }
    }

    inner class LoadingViewHolder(private val mBinding: V2ItemLoadingBinding) : BaseViewHolder(mBinding.root) {
        /**
         * Loading placeholder, chosen while items is empty and showingLoading is set. A fresh
         * ItemLoadingViewModel is built on each bind.
         */
        override fun bindItem(position: Int) {
            val viewModel = ItemLoadingViewModel()
            mBinding.viewModel = viewModel
        }
    }

    /**
     * onFeedClick comes from each card's secondary target, such as an image, thumbnail, badge or
     * icon. onFeedActionClick comes from the card body through dispatchItemClick.
     * trackFeedImpression comes from every bind of a card whose feed is non-null.
     */
    public interface Callback {
        fun onFeedClick(feedViewModel: FeedViewModel)

        /**
         * featureID receives the feed's feedId. The group and bookmark arguments are null when the
         * feed lacks the sub-model that matches its card.
         */
        fun trackFeedImpression(type: String, featureID: Int?, groupName: String?, groupCoverUrl: String?, isBookmarked: Boolean?)

        /**
         * position is the adapter index captured when the card was bound, the same index used to
         * read items.
         */
        fun onFeedActionClick(position: Int, viewModel: FeedViewModel)
    }
}
