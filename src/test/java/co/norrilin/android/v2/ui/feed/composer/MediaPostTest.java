package co.norrilin.android.v2.ui.feed.composer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import okio.BufferedSource;
import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import co.norrilin.android.StartApp;
import co.norrilin.android.databinding.ItemGalleryPickerV2Binding;
import co.norrilin.android.v2.data.item.GroupItem;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Fragment;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.ItemGalleryPickerV2ViewModel;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;

@RunWith(RobolectricTestRunner.class)
public class MediaPostTest {

    /** The device's media store: the pictures the gallery lists (Pictures/offsite.png; DCIM/Camera/beach1.png for the camera folder), each a small PNG. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            boolean camera = args != null && args[0].contains("Camera");
            if (camera) {
                // the camera's larger folder takes longer to read
                LockSupport.parkNanos(300_000_000L);
            }
            for (int id = 1; id <= 2 && uri.getPath().contains("images/media"); id++) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case "_id": row[i] = id; break;
                        case "_display_name": row[i] = camera ? "beach" + id + ".png" : id == 1 ? "offsite.png" : "lunch.png"; break;
                        case "_size": row[i] = "2000"; break;
                        case "relative_path": row[i] = camera ? "DCIM/Camera/" : "Pictures/"; break;
                        default: row[i] = "64";
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                File file = File.createTempFile("gallery", ".png");
                javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new FileNotFoundException(e.toString());
            }
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Alice's composer for the Everyone group, with her media permissions granted and the device's gallery in place. */
    static StartApp composer(String caption) {
        StartApp app = PostComposerTest.compose("Post", "Everyone");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        app.step("type post " + caption);
        return app;
    }

    /** Clicks one of the composer's options (photoOption, fileOption...): bound views without an id of their own. */
    static void option(StartApp app, String name) {
        View option = ReflectionHelpers.getField(((PostComposerV2Activity) app.current()).getViewDataBinding(), name);
        option.performClick();
        app.settle();
    }

    /** The bytes the backend serves at a post's file address. */
    static byte[] served(String url) throws IOException {
        try (BufferedSource in = Okio.buffer(Okio.source(new URL(url).openStream()))) {
            return in.readByteArray();
        }
    }

    /** Gallery, its newest picture (chosen as it opens, cropped to its centre), Rotate, Flip to the whole picture, Next; then Done: the photo is uploaded turned, posted and shown in the group's feed. */
    @Test
    public void postsPhotoFromGallery() throws IOException {
        StartApp app = composer("Team lunch");
        option(app, "photoOption");
        app.step("click Rotate");
        app.step("click Flip");
        app.step("click action_textview");
        assertEquals(PostComposerV2Activity.class, app.current().getClass());
        app.step("click action_textview");

        assertTrue(FeedSteps.texts(app).contains("caption: Team lunch"));
        JsonObject post = PostComposerTest.newest(1);
        assertEquals("media", post.get("post_type").getAsString());
        JsonObject media = post.getAsJsonObject("media");
        assertEquals("Team lunch", media.get("caption").getAsString());
        java.awt.image.BufferedImage photo = javax.imageio.ImageIO.read(new ByteArrayInputStream(served(media.get("secure_url").getAsString())));
        // the gallery's picture is landscape; turned once it is portrait
        assertTrue(photo.getWidth() + "x" + photo.getHeight(), photo.getHeight() > photo.getWidth());
    }

    /** Two photos picked in one trip (Multiple, then the second from the gallery's grid): posted together as multiple media. */
    @Test
    public void postsTwoPhotosAsMultipleMedia() throws IOException {
        StartApp app = composer("Office tour");
        option(app, "photoOption");
        app.step("click Multiple");
        FeedSteps.texts(app);
        RecyclerView grid = (RecyclerView) app.find("rvGallery");
        ItemGalleryPickerV2Binding tile = DataBindingUtil.getBinding(grid.getChildAt(1));
        tile.imageView.performClick();
        app.settle();
        app.step("click action_textview");
        app.step("click action_textview");

        assertTrue(FeedSteps.texts(app).contains("caption: Office tour"));
        assertTrue(FeedSteps.texts(app).contains("tvImageCounter: 1/2"));
        JsonObject media = PostComposerTest.newest(1).getAsJsonObject("multiple_media");
        assertEquals("Office tour", media.get("caption").getAsString());
        assertEquals(2, media.getAsJsonArray("resources").size());
        for (JsonElement resource : media.getAsJsonArray("resources")) {
            assertTrue(served(resource.getAsJsonObject().get("secure_url").getAsString()).length > 0);
        }
    }

    /** Camera chosen, then Pictures a moment later while the camera's folder is still being read: the grid lists the Pictures alone. */
    @Test
    public void listsOnlyTheFolderChosenLast() {
        StartApp app = composer("Beach day");
        option(app, "photoOption");
        MultipleMediaPickerV2Activity picker = (MultipleMediaPickerV2Activity) app.current();
        picker.getMediaViewModel().getDirectoryListener().onString("Camera");
        shadowOf(Looper.getMainLooper()).idle();
        LockSupport.parkNanos(100_000_000L);
        picker.getMediaViewModel().getDirectoryListener().onString("Pictures");
        app.settle();

        List<String> paths = new ArrayList<>();
        for (Fragment page : picker.getSupportFragmentManager().getFragments()) {
            if (page instanceof GalleryPickerV2Fragment) {
                for (ItemGalleryPickerV2ViewModel tile : ((GalleryPickerV2Fragment) page).getViewModel().getItems()) {
                    paths.add(tile.getPath());
                }
            }
        }
        assertEquals("[Pictures/offsite.png, Pictures/lunch.png]", paths.toString());
    }

    /** The media picker opened without a group asks for one; a group chosen again rebuilds its pages for that group, whose tabs still switch. */
    @Test
    public void pickerShowsThePagesOfTheGroupChosenLast() {
        StartApp app = composer("Beach day");
        app.open(MultipleMediaPickerV2Activity.Companion.createIntent(app.current(), null, false, false, 0, new ArrayList<>()));
        PostComposerTest.click(app, "Everyone");
        app.open(SelectGroupV2Activity.Companion.createIntent(app.current(), 1));
        PostComposerTest.click(app, "Engineering");
        ((TabLayout) app.find("tabLayout")).getTabAt(1).select();
        app.settle();

        for (Fragment page : ((MultipleMediaPickerV2Activity) app.current()).getSupportFragmentManager().getFragments()) {
            assertEquals("Engineering", ((GroupItem) page.getArguments().getParcelable("groupItem")).getName());
        }
    }

    /** The picker turned (recreated, as on rotation): its tabs still switch. */
    @Test
    public void pickerTabsSwitchAfterRotation() {
        StartApp app = composer("Beach day");
        option(app, "photoOption");
        app.recreate();
        ((TabLayout) app.find("tabLayout")).getTabAt(1).select();
        app.settle();
        assertEquals("Photo", app.current().getTitle().toString());
    }

    /** File, a document picked in the device's file picker (its result, as Android hands it back); then Done: the file is uploaded and posted. */
    @Test
    public void postsFileFromDocumentPicker() throws IOException {
        StartApp app = composer("Travel policy");
        pickDocument(app, "policy.pdf");
        app.step("click action_textview");

        assertTrue(FeedSteps.texts(app).contains("text: policy.pdf"));
        JsonObject attachment = PostComposerTest.newest(1).getAsJsonObject("attachment");
        assertEquals("Travel policy", attachment.get("caption").getAsString());
        JsonObject file = attachment.getAsJsonArray("files").get(0).getAsJsonObject();
        assertEquals("policy.pdf", file.get("filename").getAsString());
        assertEquals("%PDF-1.4 travel policy", new String(served(file.get("url").getAsString())));
    }

    /** A photo and a file in one post: posted as multiple content, the file first as the composer signs them. */
    @Test
    public void postsPhotoAndFileAsMultipleContent() throws IOException {
        StartApp app = composer("Launch kit");
        option(app, "photoOption");
        app.step("click action_textview");
        pickDocument(app, "policy.pdf");
        app.step("click action_textview");

        assertTrue(FeedSteps.texts(app).contains("caption: Launch kit"));
        JsonObject content = PostComposerTest.newest(1).getAsJsonObject("multiple_content");
        assertEquals("Launch kit", content.get("caption").getAsString());
        assertTrue(served(content.getAsJsonArray("resources").get(0).getAsJsonObject().get("secure_url").getAsString()).length > 0);
        JsonObject file = content.getAsJsonArray("files").get(0).getAsJsonObject();
        assertEquals("%PDF-1.4 travel policy", new String(served(file.get("url").getAsString())));
    }

    /** A file over the organisation's size limit, then a fourth file past its count limit: each refused with the composer's own message. */
    @Test
    public void refusesFilesOverTheSizeOrCountLimit() {
        StartApp app = composer("Handbooks");
        pickDocument(app, "big.pdf");
        assertTrue(app.texts().contains("message: We\u2019re sorry but our Max size for each file is 9.5 MB"));
        app.step("click Ok");
        for (String name : new String[] {"a.pdf", "b.pdf", "c.pdf"}) {
            pickDocument(app, name);
        }
        int picked = app.outside.size();
        option(app, "fileOption");
        assertTrue(app.texts().contains("message: We\u2019re sorry but our Max limits for uploaded files is 3 items"));
        assertEquals(picked, app.outside.size());
        app.step("click Ok");
        app.step("click action_textview");
        List<String> names = new ArrayList<>();
        for (JsonElement file : PostComposerTest.newest(1).getAsJsonObject("multiple_content").getAsJsonArray("files")) {
            names.add(file.getAsJsonObject().get("filename").getAsString());
        }
        assertEquals("[a.pdf, b.pdf, c.pdf]", names.toString());
    }

    /** File, then a PDF picked in the device's document picker: its result comes back as Android hands it. */
    static void pickDocument(StartApp app, String name) {
        Uri document = Uri.parse("content://" + Documents.AUTHORITY + "/document/" + name);
        Robolectric.setupContentProvider(Documents.class, Documents.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(document,
                () -> new ByteArrayInputStream("%PDF-1.4 travel policy".getBytes()));
        option(app, "fileOption");
        Intent picker = app.outside.get(app.outside.size() - 1);
        shadowOf(app.current()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        app.settle();
    }

    /** The device's documents: PDFs by name, of 22 bytes (20 MB when the name starts with "big"). */
    public static class Documents extends ContentProvider {
        static final String AUTHORITY = "com.android.externalstorage.documents";
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = !projection[i].equals(OpenableColumns.SIZE) ? uri.getLastPathSegment()
                        : uri.getLastPathSegment().startsWith("big") ? (Object) 20_000_000L : (Object) 22L;
            }
            cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
