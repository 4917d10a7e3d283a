/*
 * Offers a picture download and a video download for URLs passed in the fragment arguments.
 * newInstance packs both URLs into the arguments, and onCreate makes this fragment the injected
 * view model's navigator and sets its two availability flags from those URLs. A click handled by
 * the view model comes back to downloadPicture or downloadVideo, which hands the stored URL to the
 * registered Callback and then dismisses.
 */
package co.norrilin.android.v2.ui.feed.downloadmedia_bsd

import android.os.Bundle
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2BsdfragmentDownloadMediaBinding
import co.norrilin.android.v2.ui.base.BaseBSDFragment
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

class DownloadMediaBSDFragment : BaseBSDFragment<V2BsdfragmentDownloadMediaBinding, DownloadMediaViewModel>(), DownloadMediaNavigator {

    @Inject
    lateinit var viewModel: DownloadMediaViewModel

    /**
     * Set through setCallback and kept only in this field, not in the arguments bundle; while it
     * is null, a download click just dismisses.
     */
    private var callback: Callback? = null

    // data binding variable id of the view model
    override val bindingVariableId: Int get() = BR.viewModel

    override val layoutId: Int get() = R.layout.v2_bsdfragment_download_media

    override fun createViewModel(): DownloadMediaViewModel = this.viewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setNavigator(this)
        setHasOptionsMenu(true)

        arguments?.let {

            // A flag is true only for a non-null, non-empty URL: newInstance("a.jpg", null) gives
            // pictureAvailable true and videoAvailable false.
            viewModel.pictureAvailable.set(!it.getString(ARG_PICTURE_URL).isNullOrEmpty())
            viewModel.videoAvailable.set(!it.getString(ARG_VIDEO_URL).isNullOrEmpty())
        }


    }

    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    override fun downloadVideo() {
        callback?.onVideoDownload(arguments?.getString(ARG_VIDEO_URL))
        dismiss()
    }

    override fun downloadPicture() {
        callback?.onPictureDownload(arguments?.getString(ARG_PICTURE_URL))
        dismiss()
    }

    interface Callback{
        fun onVideoDownload(videoUrl: String?)
        fun onPictureDownload(pictureUrl: String?)
    }

    companion object {

        private const val ARG_PICTURE_URL = "picture_url"
        private const val ARG_VIDEO_URL = "video_url"
        /**
         * Either URL may be null; it is stored as given and read back unchanged by the download
         * methods.
         */
        fun newInstance(pictureUrl: String?, videoUrl: String?): DownloadMediaBSDFragment {
            val args = Bundle()
            args.putString(ARG_PICTURE_URL, pictureUrl)
            args.putString(ARG_VIDEO_URL, videoUrl)
            val fragment = DownloadMediaBSDFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
