/*
 * Shows a dimmed, full-width dialog that announces a post with its caption and thumbnail, plus a
 * button that opens the post's detail screen. newInstance packs the post fields into the arguments
 * bundle under string keys, and onViewCreated reads them back under the same keys, so a key
 * renamed in one place must be renamed in the other. onViewCreated fills a fresh
 * InAppNotificationDialogViewModel bound to the layout. It also wires the button to
 * openPostDetail, which picks the target activity from the post type string.
 */
package co.norrilin.android.v2.ui.inappnotification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import co.norrilin.android.databinding.DialogInAppNotificationBinding
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity
import co.norrilin.android.ui.post.photo.PhotoDetailActivity
import co.norrilin.android.ui.post.video.VideoDetailActivity
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.culture.fsconnect.R

class InAppNotificationDialogFragment : DialogFragment() {

    private lateinit var binding: DialogInAppNotificationBinding
    private lateinit var viewModel: InAppNotificationDialogViewModel

    companion object {

        fun newInstance(caption: String?,
                        thumbnailUrl: String?,
                        isVideo: Boolean,
                        postId: Int,
                        postType: String): InAppNotificationDialogFragment {

            val fragment = InAppNotificationDialogFragment()
            val arguments = Bundle()
            arguments.putString("caption", caption)
            arguments.putString("thumbnail_url", thumbnailUrl)
            arguments.putBoolean("is_video", isVideo)
            arguments.putInt("post_id", postId)
            arguments.putString("post_type", postType)
            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * Runs from onCreateView. isCancelable is the fragment's own flag, while outside-touch
     * cancelling is set on the dialog itself, and ?. skips that call when no dialog exists.
     */
    private fun configureDialog() {
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onStart() {
        super.onStart()
        // Window settings go in onStart because the dialog's window is in place by then. The
        // attributes copy is edited and assigned back so the dim amount and dim flag take effect,
        // and the transparent background lets the layout's own background show.
        dialog?.window?.run {
            val attr = attributes
            attr.dimAmount = 0.7f
            attr.flags = (attr.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attr
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_in_app_notification, container, false)
        configureDialog()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = InAppNotificationDialogViewModel()
        binding.inAppNotificationViewModel = viewModel

        ColorUtil.applyPrimaryColorToStateDrawable(binding.button)

        val caption = arguments?.getString("caption")
        val thumbnailUrl = arguments?.getString("thumbnail_url")
        // getBoolean and getInt return false and 0 for absent keys, so isVideo and postId are null
        // only when the arguments bundle itself is null.
        val isVideo = arguments?.getBoolean("is_video")
        val postId = arguments?.getInt("post_id")
        val postType = arguments?.getString("post_type")

        viewModel.caption.set(caption)
        viewModel.thumbnailUrl.set(thumbnailUrl)
        isVideo?.let {
            viewModel.isVideo.set(it)
        }

        binding.button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // If any of the three values is missing, the button does nothing.
                if (postType != null && postId != null && isVideo != null) {
                    openPostDetail(postType, postId, isVideo)
                }
            }
        })
    }

    fun openPostDetail(postType: String, postId: Int, isVideo: Boolean) {
        // The photo, video and multiple-photo screens take the post id as an "id" extra. Any post
        // type not listed here opens nothing.
        when (postType) {
            "thought" -> startActivity(ThoughtDetailV2Activity.createIntentWithTarget(activity, postId, 0, false, false))
            "media" -> {
                if (isVideo) {
                    val intent = Intent(activity, VideoDetailActivity::class.java)
                    intent.putExtra("id", postId)
                    startActivity(intent)
                } else {
                    val intent = Intent(activity, PhotoDetailActivity::class.java)
                    intent.putExtra("id", postId)
                    startActivity(intent)
                }
            }
            "multiple_content" -> startActivity(MultipleContentDetailActivity.buildIntent(activity, postId, 0, false, false))
            "multiple_media" -> {
                val intent = Intent(activity, MultiplePhotoDetailActivity::class.java)
                intent.putExtra("id", postId)
                startActivity(intent)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
