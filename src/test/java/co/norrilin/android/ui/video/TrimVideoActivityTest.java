package co.norrilin.android.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.v2.util.videotrimmer.view.RangeSeekBarView;

@RunWith(RobolectricTestRunner.class)
public class TrimVideoActivityTest {

    private static void touch(RangeSeekBarView bar, int action, float x) {
        long now = SystemClock.uptimeMillis();
        bar.onTouchEvent(MotionEvent.obtain(now, now, action, x, 10, 0));
    }

    /**
     * A 95 s video, trimmed as the media pickers start the trimmer (they need the device's camera or media
     * store to get there): the range starts at the user's 60 s limit, dragging its end to the video's end
     * moves its start along, and Save hands back the video with the range. Cutting it is the post's
     * transcoding, which needs the device's codecs.
     */
    @Test
    public void trimsAVideoWithinTheUsersLimit() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        Uri video = Uri.parse("file:///sdcard/DCIM/offsite.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.current(), video), new ShadowMediaPlayer.MediaInfo(95000, 0));
        app.current().startActivity(TrimVideoActivity.Companion.createIntent(app.current(), video, "/sdcard/DCIM/offsite.mp4", false));
        Activity trim = app.settle();

        // The host's VideoView opens no player; the trimmer gets one prepared with the video.
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(trim, video);
            player.prepare();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(FeedSteps.first(app, VideoView.class)).getOnPreparedListener().onPrepared(player);
        app.settle();
        assertTrue(app.texts().toString(), app.texts().contains("0:00 - 1:00"));

        RangeSeekBarView bar = FeedSteps.first(app, RangeSeekBarView.class);
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() * 60f / 95);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth());
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth());
        assertTrue(app.texts().toString(), app.texts().contains("0:35 - 1:35"));

        app.step("click Save");
        assertTrue(trim.isFinishing());
        Intent result = shadowOf(trim).getResultIntent();
        assertEquals(video, result.getData());
        assertEquals("/sdcard/DCIM/offsite.mp4", result.getStringExtra("imagePath"));
        assertEquals(35000, result.getLongExtra("START TRIM MS", 0));
        assertEquals(95000, result.getLongExtra("END TRIM MS", 0));
    }
}
