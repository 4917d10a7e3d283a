/*
 * Plays one video from a URL passed in the launch intent and lets the user save it to the device.
 * onCreate reads the URL and finishes at once if it is missing. Otherwise it sets the action bar
 * titles, builds an ExoPlayer with adaptive track selection, attaches it to the bound player view
 * and prepares an extractor media source that starts playing when ready. The save menu item goes
 * through a storage permission check before a download service starts with the post id and URL
 * from the intent extras. onPause pauses the player, and finish and onDestroy release it.
 */
package co.norrilin.android.v2.ui.feed.videoplayer

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.annotation.LayoutRes
import co.norrilin.android.BR
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.databinding.V2ActivityVideoPlayerBinding
import co.norrilin.android.util.AppUtils
import co.norrilin.android.v2.DownloadService
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.base.BaseNavigator
import co.norrilin.culture.fsconnect.R
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions

class VideoPlayerV2Activity : BaseActivity<V2ActivityVideoPlayerBinding, VideoPlayerV2ViewModel>(),
        BaseNavigator {
    @Inject
    override lateinit var viewModel: VideoPlayerV2ViewModel

    /**
     * Null until onCreate builds it, and still null if onCreate finishes early because the URL is
     * missing.
     */
    private var player: SimpleExoPlayer? = null

    private var videoUri: Uri? = null

    // Data binding variable id
    override fun getBindingVariable(): Int = BR.viewModel

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.v2_activity_video_player

    companion object {
        fun createIntent(context: Context?, title: String?, subTitle: String?, videoUrl: String?,
                         postId: Int?, groupId: Int?, groupType: String?): Intent {
            val intent = Intent(context, VideoPlayerV2Activity::class.java)
            intent.putExtra("param_title", title)
            intent.putExtra("param_sub_title", subTitle)
            intent.putExtra("param_video_url", videoUrl)
            intent.putExtra("param_post_id", postId)
            intent.putExtra("param_group_id", groupId)
            intent.putExtra("param_group_type", groupType)

            return intent
        }
    }

    /**
     * When AppUtils.isAtLeastMarshmallow() is true and write storage permission is missing, it
     * requests the permission with request code 900, and the download can then start only from
     * onRequestPermissionsResult. In every other case the download starts at once.
     */
    private fun downloadVideoWithPermission() {
        if (AppUtils.isAtLeastMarshmallow() && !EasyPermissions.hasPermissions(
                        this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(
                    this,
                    stringProvider.getString("PermissionReadStorage"),
                    900,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            startVideoDownload()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Starts the download only for request 900 and only when every result is granted. An empty
        // result array, which Android sends when the request is interrupted, does nothing.
        if (requestCode == 900 && grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startVideoDownload()
        }
    }

    private fun startVideoDownload() {
        // With no extras nothing happens, not even the toast. The post id and URL sent to
        // DownloadService are the extras set by createIntent, and a missing URL becomes an empty
        // string.
        val bundle = intent.extras
        if (bundle != null) {
            AnalyticProvider.trackSaveVideo(bundle.getInt("param_post_id"),
                    bundle.getInt("param_group_id"), bundle.getString("param_group_type"))
            startService(DownloadService.createIntent(this, bundle.getInt("param_post_id"), bundle.getString("param_video_url") ?: ""))
            Toast.makeText(this, "Downloading video...", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Titles are set only when the activity has an action bar. onCreate calls this only when the
     * title extra is non-empty, so a subtitle is never shown on its own.
     */
    private fun setActionBarTitles(title: String?, subTitle: String?) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(title)
            actionBar.setSubtitle(subTitle)
            enableHomeAsUp()
        }
    }

    /**
     * Stops and releases the player before the activity closes, so playback ends even before
     * onDestroy runs.
     */
    override fun finish() {
        if (player != null) {
            player?.stop()
            player?.seekTo(-1L)
            player?.release()
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)

        // An empty or missing URL leaves videoUri null, and the next check turns that into an
        // early finish, so no player is built.
        if (!(intent.getStringExtra("param_video_url").isNullOrEmpty())) {
            videoUri = Uri.parse(intent.getStringExtra("param_video_url"))
        }
        if (videoUri == null) {
            finish()
            return
        }

        if (!(intent.getStringExtra("param_title").isNullOrEmpty())) {
            setActionBarTitles(intent.getStringExtra("param_title"),
                    intent.getStringExtra("param_sub_title"))
        }

        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(trackSelectionFactory)

        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
        // Set before prepare, so playback begins by itself as soon as enough of the media has
        // loaded.
        player?.setPlayWhenReady(true)

        // Only the first override has a body; it prints the exception and tells the user that
        // playback failed.
        player?.addListener(object : Player.EventListener {
            override fun onPlayerError(exoPlaybackException: ExoPlaybackException) {
                exoPlaybackException.printStackTrace()
                Toast.makeText(this@VideoPlayerV2Activity, stringProvider.getString("Unable to play video"), Toast.LENGTH_SHORT).show()
            }

            @Deprecated("Deprecated in Java")
            override fun onLoadingChanged(isLoading: Boolean) {

            }

            @Deprecated("Deprecated in Java")
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

            }

            @Deprecated("Deprecated in Java")
            override fun onPositionDiscontinuity(positionDiscontinuityReason: Int) {

            }

            @Deprecated("Deprecated in Java")
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            @Deprecated("Deprecated in Java")
            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }

            @Deprecated("Deprecated in Java")
            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

            }

            @Deprecated("Deprecated in Java")
            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

            }

            @Deprecated("Deprecated in Java")
            override fun onSeekProcessed() {

            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

        })

        val playerView = viewDataBinding.videoView
        playerView.setPlayer(player)

        // ExoPlayer's Util builds the user agent sent with each request from the given app name.
        val userAgent = Util.getUserAgent(this, "co.norrilin.culture.fsconnect")
        val dataSourceFactory = DefaultDataSourceFactory(this, userAgent)
        val extractorsFactory = DefaultExtractorsFactory()
        // videoUri cannot be null here, because onCreate returned earlier otherwise. The two null
        // arguments are the event handler and the listener, so load errors reach only the player
        // listener above.
        val mediaSource = ExtractorMediaSource(videoUri!!, dataSourceFactory, extractorsFactory, null,
                null)
        player?.prepare(mediaSource)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Reuses the menu resource for saving photos; its action_save_photo item starts the video
        // download in onOptionsItemSelected.
        menuInflater.inflate(R.menu.save_photo, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Releases the player on destroy as well, which covers exits that never go through finish,
        // such as a configuration change.
        player?.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save_photo) {
            downloadVideoWithPermission()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback but keeps the player and its position instead of releasing it.
        player?.setPlayWhenReady(false)
    }
}
