/*
 * Shows a camera preview, captures a photo, writes it to a file and registers that file with the
 * media scanner. It then hands the image to a post composer. The view model does not use the
 * camera itself. It forwards take-picture and switch-camera requests back to this fragment through
 * the navigator interface. The camera is bound to the view lifecycle only while the fragment is
 * marked visible to the user, and it is closed when it stops being visible. The arguments stored
 * by newInstance are read again at capture time to pick where the photo goes.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2FragmentPicturePickerBinding
import co.norrilin.android.event.TakePictureEvent
import co.norrilin.android.util.RxBus
import co.norrilin.android.util.SaveBitmapToFile
import co.norrilin.android.v2.data.event.ImagePathData
import co.norrilin.android.v2.data.event.MultipleMediaData
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.culture.fsconnect.R
import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import javax.inject.Inject
import kotlinx.android.synthetic.main.v2_fragment_picture_picker.*

class PicturePickerV2Fragment : BaseFragment<V2FragmentPicturePickerBinding, PicturePickerV2ViewModel>(), PicturePickerV2Navigator {

    // Injected before use, because onCreate reaches this instance through createViewModel and
    // registers the fragment as its navigator.
    @Inject
    lateinit var viewModel: PicturePickerV2ViewModel

    override val bindingVariable = BR.viewModel

    override val layoutId = R.layout.v2_fragment_picture_picker

    companion object {
        private var logTag = "PicturePickerV2Fragment"
        private var visibleToUser = false

        val isUserVisible: Boolean
            get() = visibleToUser

        /**
         * The three argument keys must match the strings read back in onPictureTaken. Otherwise
         * the group item would come back null and both flags would be treated as false.
         */
        fun newInstance(item: GroupItem?, isAdmin: Boolean, isFromPostComposer: Boolean): PicturePickerV2Fragment {
            val args = Bundle()
            args.putParcelable("groupItem", item)
            args.putBoolean("is_admin", isAdmin)
            args.putBoolean("is_from_post_composer", isFromPostComposer)
            val fragment = PicturePickerV2Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewModel(): PicturePickerV2ViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this registration, the view model's switchCamera and takePicture calls would
        // find no navigator and do nothing.
        createViewModel().setNavigator(this)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The capture path has four steps. First the picture result is decoded to a bitmap, then
        // the bitmap is saved to a file, then the file is scanned to get a content uri, and
        // finally the code returns to the UI thread to hand off the image.
        camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)

                // Read on every capture rather than once. When arguments are null, isAdmin and
                // isFromPostComposer are null and are later treated as false.
                val item = arguments?.getParcelable<GroupItem>("groupItem")
                val isAdmin = arguments?.getBoolean("is_admin")
                val isFromPostComposer = arguments?.getBoolean("is_from_post_composer")

                // The bitmap is decoded asynchronously. If the bitmap is null, or the fragment has
                // no context any more, the picture is dropped without saving.
                result.toBitmap(object : BitmapCallback {
                    override fun onBitmapReady(bitmap: Bitmap?) {
                        bitmap?.let { picture ->
                            context?.let { c ->
                                SaveBitmapToFile.create(c, picture) { file ->
                                    file?.let { f ->
                                        MediaScannerConnection.scanFile(
                                            getBaseActivity(),
                                            arrayOf(f.absolutePath),
                                            null
                                        ) { _, uri ->
                                            getBaseActivity()?.runOnUiThread {
                                                // A picker opened from an existing composer sends
                                                // the scanned uri over RxBus and closes its own
                                                // activity. Otherwise it starts a new composer
                                                // carrying only this one image.
                                                if (isFromPostComposer == true) {
                                                    RxBus.getInstance().post(TakePictureEvent(uri))
                                                    getBaseActivity()?.finish()
                                                } else {
                                                    getBaseActivity()?.let {
                                                        val imagePaths = ArrayList<MultipleMediaData>()
                                                        // Both the file path and the scanner's uri are kept.
                                                        // The uri can be null if the scan failed.
                                                        imagePaths.add(ImagePathData(f.absolutePath, uri))
                                                        // The arguments are positional. Only the group id,
                                                        // name, type, the admin flag (null becomes false),
                                                        // one flag set to true and the single-item image
                                                        // list are passed. Everything else is null or false.
                                                        startActivity(
                                                            PostComposerV2Activity.createIntent(
                                                                it,
                                                                null,
                                                                item?.id,
                                                                item?.name,
                                                                item?.type,
                                                                null,
                                                                null,
                                                                isAdmin ?: false,
                                                                false,
                                                                false,
                                                                true,
                                                                null,
                                                                null,
                                                                null,
                                                                imagePaths,
                                                                null,
                                                                null
                                                            )
                                                        )
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }.execute()

                            }
                        }
                    }
                })
            }
        })
        // setUserVisibleHint may be called before the view exists. This step makes sure a fragment
        // that is already visible binds its camera once the view is ready.
        if (userVisibleHint) {
            camera.setLifecycleOwner(viewLifecycleOwner)
        }
    }

    override fun takePicture() {
        // Ignores repeated taps while a capture is still running, so only one picture is in flight
        // at a time.
        if (camera.isTakingPicture) return
        camera.takePicture()
    }

    override fun logCameraSwitch() {
        // Switching facing is refused during picture or video capture. Otherwise the facing is
        // toggled and the returned Facing value picks the log line.
        if (camera.isTakingPicture || camera.isTakingVideo) return

        when (camera.toggleFacing()) {
            Facing.BACK -> AppLogger.logVerbose(logTag, "Switched to front camera!")
            Facing.FRONT -> AppLogger.logVerbose(logTag, "Switched to back camera!")
        }
    }

    // Called as the fragment gains or loses visibility. Binding to viewLifecycleOwner lets the
    // preview follow the view's lifecycle, while closing frees the camera for other screens.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Bind the camera to the view lifecycle while visible, release it otherwise
        try {
            if (isVisibleToUser) {
                camera.setLifecycleOwner(viewLifecycleOwner)
            } else {
                camera.close()
            }
        } catch (e: Exception) {
        }

    }

}
