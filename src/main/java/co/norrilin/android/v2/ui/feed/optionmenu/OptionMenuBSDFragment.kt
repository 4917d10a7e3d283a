/*
 * Shows a bottom sheet of actions for one post and reports the chosen action to the host.
 * newInstance packs a post id and capability flags into the fragment arguments. onCreate copies
 * those flags into the view model, whose observables the layout binds to decide which rows appear.
 * onViewCreated wires each row to the matching Callback method with the post id, then dismisses
 * the sheet. The host must call setCallback to receive actions; the field is not saved, so a
 * system-recreated instance starts with no callback and taps then only dismiss.
 */
package co.norrilin.android.v2.ui.feed.optionmenu

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import co.norrilin.android.BR
import co.norrilin.android.R
import co.norrilin.android.databinding.V2BsdfragmentOptionMenuBinding
import co.norrilin.android.v2.ui.base.BaseBSDFragment
import co.norrilin.android.v2.ui.base.BaseNavigator
import javax.inject.Inject

class OptionMenuBSDFragment : BaseBSDFragment<V2BsdfragmentOptionMenuBinding, OptionMenuViewModel>(), BaseNavigator {
    /**
     * onCreate reads this field, so injection must finish before super.onCreate returns; reading
     * an unset lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: OptionMenuViewModel

    /**
     * Binds the view model to the layout variable named viewModel, which is how the
     * canPin/canSave-style observables reach the row visibility.
     */
    override val bindingVariableId: Int get() = BR.viewModel

    override val layoutId: Int get() = co.norrilin.culture.fsconnect.R.layout.v2_bsdfragment_option_menu

    /**
     * Hands the injected instance to the base class instead of building a new one, so binding and
     * onCreate use the same object.
     */
    override fun createViewModel(): OptionMenuViewModel = viewModel

    /**
     * Nullable; every row listener calls it with a safe call, so a missing callback skips the
     * action but still dismisses.
     */
    private var callback: Callback? = null

    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model call back into this fragment as its navigator.
        viewModel.setNavigator(this)
        setHasOptionsMenu(true)
        // Flags are copied only when arguments exist. A missing boolean key reads as false and a
        // missing int as 0, so a bundle without IS_HIDE_NOTIF_AND_REPORT overwrites the view
        // model's default of true with false.
        arguments?.let { bundle ->
            viewModel.saveable.set(bundle.getBoolean(IS_SAVEABLE))
            viewModel.saved.set(bundle.getBoolean(IS_SAVED))
            viewModel.repostable.set(bundle.getBoolean(IS_REPOSTABLE))
            viewModel.repostedPost.set(bundle.getBoolean(IS_REPOSTED_POST))
            viewModel.pinnable.set(bundle.getBoolean(PINNABLE))
            viewModel.deletable.set(bundle.getBoolean(DELETABLE))
            viewModel.currentlyPinned.set(bundle.getBoolean(CURRENTLY_PINNED))
            viewModel.typeEditable.set(bundle.getBoolean(TYPE_EDITABLE))
            viewModel.subscribed.set(bundle.getBoolean(SUBSCRIBED))
            viewModel.highlightable.set(bundle.getBoolean(IS_HIGHLITABLE))
            viewModel.highlighted.set(bundle.getBoolean(IS_HIGHLIGHTED))
            viewModel.hideNotifAndReport.set(bundle.getBoolean(IS_HIDE_NOTIF_AND_REPORT))
            // An absent POST_TYPE becomes 0, which canRepost accepts because it rejects only -1.
            viewModel.postType.set(bundle.getInt(POST_TYPE))
            viewModel.popupable.set(bundle.getBoolean(POPUPABLE))
            viewModel.currentPopup.set(bundle.getBoolean(CURRENT_POPUP))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once and captured by every listener: null when there are no arguments, -1 when the
        // key is absent, so callbacks must handle both.
        val postId = arguments?.getInt(POST_ID, -1)
        // Each row reports first and dismisses second, so the callback runs while the sheet is
        // still attached.
        view.findViewById<LinearLayout>(R.id.llPin).setOnClickListener {
            callback?.pin(postId)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llUnpin).setOnClickListener {
            callback?.unpin(postId)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llSave).setOnClickListener {
            callback?.save(postId)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llUnsave).setOnClickListener {
            callback?.unsave(postId)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llSaveVideo).setOnClickListener {
            callback?.saveVideo(postId)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llEdit).setOnClickListener {
            callback?.edit(postId)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llRepost).setOnClickListener {
            callback?.repost(postId)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llShareFacebook).setOnClickListener {
            callback?.shareFacebook(postId)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llShareTwitter).setOnClickListener {
            callback?.shareTwitter(postId)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llReport).setOnClickListener {
            callback?.report(postId)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llSubscribe).setOnClickListener {
            callback?.subscribe(postId)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llUnsubscribe).setOnClickListener {
            callback?.unsubscribe(postId)
            dismiss()
        }

        // Delete is forwarded like the others; any confirmation is left to the callback.
        view.findViewById<LinearLayout>(R.id.llDelete).setOnClickListener {
            callback?.delete(postId)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llHighlight).setOnClickListener {
            callback?.highlight(postId)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llUnhighlight).setOnClickListener {
            callback?.unhighlight(postId)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llTurnOnPopup).setOnClickListener {
            callback?.turnOnPopup(postId)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llTurnOffPopup).setOnClickListener {
            callback?.turnOffPopup(postId)
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hosts implement one method per row; each receives the nullable post id read in
     * onViewCreated.
     */
    interface Callback {

        fun save(postId: Int?)

        fun unsave(postId: Int?)

        fun saveVideo(postId: Int?)

        fun edit(postId: Int?)

        fun repost(postId: Int?)

        fun shareFacebook(postId: Int?)

        fun shareTwitter(postId: Int?)

        fun report(postId: Int?)

        fun subscribe(postId: Int?)

        fun unsubscribe(postId: Int?)

        fun pin(postId: Int?)

        fun unpin(postId: Int?)

        fun delete(postId: Int?)

        fun highlight(postId: Int?)

        fun unhighlight(postId: Int?)

        fun turnOnPopup(postId: Int?)

        fun turnOffPopup(postId: Int?)

    }

    companion object {
        /**
         * The only path shown that fills in every key onCreate and onViewCreated read; a fragment
         * built another way falls back to the defaults described there.
         */
        fun newInstance(
            postId: Int,
            isSaveable: Boolean,
            isSaved: Boolean,
            isRepostable: Boolean,
            isRepostedPost: Boolean,
            pinnable: Boolean,
            deletable: Boolean,
            currentlyPinned: Boolean,
            typeEditable: Boolean,
            subscribed: Boolean,
            isHighlitable: Boolean,
            isHighlighted: Boolean,
            isHideNotifAndReport: Boolean,
            postType: Int,
            isPopupable: Boolean,
            isCurrentPopup: Boolean
        ): OptionMenuBSDFragment {
            val args = Bundle()
            args.putInt(POST_ID, postId)
            args.putBoolean(IS_SAVEABLE, isSaveable)
            args.putBoolean(IS_SAVED, isSaved)
            args.putBoolean(IS_REPOSTABLE, isRepostable)
            args.putBoolean(IS_REPOSTED_POST, isRepostedPost)
            args.putBoolean(PINNABLE, pinnable)
            args.putBoolean(DELETABLE, deletable)
            args.putBoolean(CURRENTLY_PINNED, currentlyPinned)
            args.putBoolean(TYPE_EDITABLE, typeEditable)
            args.putBoolean(SUBSCRIBED, subscribed)
            args.putBoolean(IS_HIGHLITABLE, isHighlitable)
            args.putBoolean(IS_HIGHLIGHTED, isHighlighted)
            args.putBoolean(IS_HIDE_NOTIF_AND_REPORT, isHideNotifAndReport)
            args.putInt(POST_TYPE, postType)
            args.putBoolean(POPUPABLE, isPopupable)
            args.putBoolean(CURRENT_POPUP, isCurrentPopup)
            val fragment = OptionMenuBSDFragment()
            // Stored as fragment arguments rather than fields, so the flags and post id survive
            // recreation even though the callback does not.
            fragment.arguments = args
            return fragment
        }

        /**
         * Bundle keys shared by newInstance and the readers; a change on either side alone makes
         * that value read as its default.
         */
        const val POST_ID = "post_id"
        const val IS_SAVEABLE = "is_saveable"
        const val IS_SAVED = "is_saved"
        const val IS_REPOSTABLE = "isRepostable"
        const val IS_REPOSTED_POST = "isRepostedPost"
        const val PINNABLE = "pinnable"
        const val DELETABLE = "deletable"
        const val CURRENTLY_PINNED = "currentlyPinned"
        const val TYPE_EDITABLE = "typeEditable"
        const val SUBSCRIBED = "subscribed"
        const val IS_HIGHLITABLE = "isHighlitable"
        const val IS_HIGHLIGHTED = "isHighlighted"
        const val IS_HIDE_NOTIF_AND_REPORT = "isHideNotifAndReport"
        const val POST_TYPE = "postType"
        const val POPUPABLE = "popupable"
        const val CURRENT_POPUP = "currentPopup"
    }
}
