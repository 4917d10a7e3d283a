/*
 * Records a clip with a CameraView, sends it to TrimVideoActivity, and routes the trimmed result
 * either onto the RxBus or into a new post composer. The view model drives startVideoRecording,
 * stopVideoRecording and logSwitchedCamera through the navigator set in onCreate. The camera
 * listener added in onViewCreated writes the record and stop button visibility back into the view
 * model. The cancelled flag is shared by the visibility hint, the camera-closed callback and
 * onVideoTaken, so a clip that ends because the page was hidden or the camera closed is dropped
 * instead of trimmed.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View

import co.norrilin.android.BR
import co.norrilin.android.databinding.V2FragmentVideoPickerBinding
import co.norrilin.android.event.TakeVideoEvent
import co.norrilin.android.ui.video.TrimVideoActivity
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Fragment
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.culture.fsconnect.R

import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.v2_fragment_video_picker.*

import life.knowledge4.videotrimmer.utils.FileUtils

class VideoPickerV2Fragment : BaseFragment<V2FragmentVideoPickerBinding, VideoPickerV2ViewModel>(),
    VideoPickerV2Navigator {

    /**
     * Set true when the camera closes or the page is hidden, and reset when recording
     * starts or the page is shown. onVideoTaken reads it to drop the clip or send it on to
     * trimming.
     */
    private var cancelled: Boolean = false

    override val bindingVariable: Int
        get() = BR.viewModel

    override val layoutId: Int
        get() = R.layout.v2_fragment_video_picker

    @Inject
    lateinit var viewModel: VideoPickerV2ViewModel

    override fun createViewModel(): VideoPickerV2ViewModel {
        return viewModel
    }

    override fun stopVideoRecording() {
        camera.run {
            stopVideo()
        }
    }

    override fun logSwitchedCamera() {
        camera.run {
            // Facing only toggles while the camera is idle; a switch requested during a capture or
            // recording is ignored and nothing is logged.
            if (!isTakingPicture) {
                if (!isTakingVideo) {
                    toggleFacing()?.let { facing ->
                        when (facing) {
                            Facing.BACK -> AppLogger.logVerbose(
                                "VideoPickerV2Fragment",
                                "Switched to front camera!"
                            )
                            Facing.FRONT -> AppLogger.logVerbose(
                                "VideoPickerV2Fragment",
                                "Switched to back camera!"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun startVideoRecording() {
        // Cleared before each recording, so only a close or hide that happens during this
        // recording marks the clip as cancelled.
        cancelled = false
        camera.run {
            // Every recording writes to the same video.mp4 in the app's files directory, replacing
            // the previous clip.
            takeVideo(File(activity?.filesDir, "video.mp4"))
        }
    }

    companion object {
        /**
         * These keys are read back in onVideoTaken and onActivityResult, where a missing boolean
         * is treated as false.
         */
        fun newInstance(groupItem: GroupItem?, isAdmin: Boolean, isFromPostComposer: Boolean): VideoPickerV2Fragment {
            val args = Bundle()
            args.putParcelable("groupItem", groupItem)
            args.putBoolean("is_admin", isAdmin)
            args.putBoolean("is_from_post_composer", isFromPostComposer)
            val fragment = VideoPickerV2Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        camera.addCameraListener(object: CameraListener() {
            override fun onVideoRecordingStart() {
                super.onVideoRecordingStart()
                // Buttons swap when the camera reports that recording has started, not when the
                // record button is tapped.
                viewModel.stopButtonVisibility.set(View.VISIBLE)
                viewModel.recordButtonVisibility.set(View.GONE)
            }

            override fun onVideoRecordingEnd() {
                super.onVideoRecordingEnd()
                viewModel.recordButtonVisibility.set(View.VISIBLE)
                viewModel.stopButtonVisibility.set(View.GONE)
            }

            override fun onCameraClosed() {
                super.onCameraClosed()
                // Any clip that finishes after this point, such as one cut short by camera.close()
                // in setUserVisibleHint, is then shown as cancelled instead of being trimmed.
                cancelled = true
            }

            override fun onCameraOpened(options: CameraOptions) {
                super.onCameraOpened(options)

                // Recording starts as soon as the camera opens, but only when the picture picker's
                // isUserVisible flag is set.
                if (PicturePickerV2Fragment.isUserVisible) {
                    Handler().postDelayed({
                    }, 1000)
                    viewModel.startRecording()
                }
            }


            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                if (isCancelled()) {
                    showMessage("Video cancelled")
                } else {
                    // start video trim activity
                    val realPath: String? = try {
                        // FileUtils resolves a filesystem path from the file URI; if it throws,
                        // the URI's own path is used instead.
                        FileUtils.getPath(context, Uri.fromFile(result.file))
                    } catch (e: Exception) {
                        Uri.fromFile(result.file).path
                    }
                    val intent: Intent = TrimVideoActivity.createIntent(
                        activity,
                        Uri.fromFile(result.file),
                        realPath,
                            arguments?.getBoolean("is_admin") ?: false
                    )
                    // The same request code is checked in onActivityResult to recognise the trim
                    // result.
                    startActivityForResult(intent, 9820)
                }
            }

        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            // Showing the page binds the camera to the view lifecycle so it can open; hiding it
            // marks any running clip as cancelled and closes the camera. Any exception is ignored,
            // for example when the hint arrives before the view exists.
            if (isVisibleToUser) {
                cancelled = false
                camera.setLifecycleOwner(viewLifecycleOwner)
            } else {
                cancelled = true
                camera.close()
            }
        } catch (e: Exception) {

        }
    }

    fun isCancelled(): Boolean {
        return cancelled
    }

    fun setCancelled(cancelled: Boolean) {
        this.cancelled = cancelled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful trim started with code 9820 is handled; if the trimmer is cancelled,
        // this screen stays open.
        if (resultCode == Activity.RESULT_OK && requestCode == 9820) {
            val isFromPostComposer = arguments?.getBoolean("is_from_post_composer")
            val groupItem = arguments?.getParcelable<GroupItem>("groupItem")
            val isAdmin = arguments?.getBoolean("is_admin")
            // Opened from the post composer, the trimmed URI goes back over RxBus as a
            // TakeVideoEvent. Otherwise a new PostComposerV2Activity is started with the URI and
            // the group's id, name and type. This screen finishes in both cases.
            if (isFromPostComposer == true) {
                RxBus.getInstance().post(data?.data?.let { TakeVideoEvent(it) })
                getBaseActivity()?.finish()
            } else {
                // postComposerIntent is null when the result carries no data or the fragment has
                // no base activity.
                val postComposerIntent = data?.let { intent ->
                    getBaseActivity()?.let { activity ->
                        val groupId = groupItem?.id
                        val groupName = groupItem?.name
                        val groupType = groupItem?.type
                        PostComposerV2Activity.createIntent(
                            context = activity,
                            postId = null,
                            groupId = groupId,
                            groupName = groupName,
                            groupType = groupType,
                            labelIds = null,
                            labelName = null,
                            isAdmin = isAdmin ?: false,
                            isSelectPhoto = true,
                            uri = intent.data!!
                        )
                    }
                }
                startActivity(postComposerIntent)
                getBaseActivity()?.finish()
            }
        }
    }

}
