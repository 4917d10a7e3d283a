/*
 * Checks that a video post opens in the player with the video's address and the author as title.
 * openFeedWithDemoVideo seeds Bob's media post in group 1 and leaves Alice on that feed. The test
 * then opens the post's detail screen and taps its picture.
 */
package co.norrilin.android.v2.ui.feed.videoplayer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /** Bob posts the demo video to Everyone; Alice signs in and opens that group's feed. */
    public static StartApp openFeedWithDemoVideo() {
        StubBackend.reset();
        // The media's own secure_url is a png still and file_extension mp4 marks it as a video.
        // The playable address sits under video_attributes, so the player must receive demo.mp4,
        // not office.png.
        StubBackend.api("bob@example.org", "POST", "posts", "{\"post\": {\"post_type\": \"media\", \"group_id\": 1, \"media_attributes\":"
                + " {\"caption\": \"Demo video\", \"secure_url\": \"" + StubBackend.ensureStarted() + "/upload/seed/office.png\","
                + " \"file_extension\": \"mp4\", \"video_attributes\": {\"secure_url\": \"" + StubBackend.ensureStarted()
                + "/upload/seed/demo.mp4\"}}}}");
        // The app is created only after the post exists, so the feed loads it.
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        FeedSteps.tap(app, "Everyone");
        return app;
    }

    /** A video post's picture, in its detail screen, plays the video in the player. */
    @Test
    public void playsAVideoPostInThePlayer() {
        StartApp app = openFeedWithDemoVideo();
        // The comment button of the "Demo video" row opens the post's detail screen.
        FeedSteps.tapIn(app, "Demo video", "comment_button");
        // step clicks the view with id picture, the video's still.
        app.step("click picture");
        assertEquals(VideoPlayerV2Activity.class, app.current().getClass());
        // Repeated ensureStarted calls must give the same base address for this comparison to
        // hold.
        assertEquals(StubBackend.ensureStarted() + "/upload/seed/demo.mp4", app.current().getIntent().getStringExtra("param_video_url"));
        // The player's title is the author's name, not the caption.
        assertEquals("Bob Baker", app.current().getIntent().getStringExtra("param_title"));
    }
}
