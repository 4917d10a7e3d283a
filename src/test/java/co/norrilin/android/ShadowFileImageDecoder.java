package co.norrilin.android;

import android.content.res.AssetFileDescriptor;
import android.graphics.ImageDecoder;

import java.io.FileInputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host shadow (robolectric.properties): Robolectric's legacy image decoder reads streams but no file
 * descriptor (a picture opened through the content resolver, by content or file Uri, decodes to
 * nothing); this decodes the descriptor's stream, as Android does when it can't seek a descriptor.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class ShadowFileImageDecoder extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder createFromAssetFileDescriptor(AssetFileDescriptor assetFd, boolean preferAnimation,
            ImageDecoder.Source source) {
        return ReflectionHelpers.callStaticMethod(ImageDecoder.class, "createFromStream",
                ClassParameter.from(java.io.InputStream.class, new FileInputStream(assetFd.getFileDescriptor())),
                ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, preferAnimation),
                ClassParameter.from(ImageDecoder.Source.class, source));
    }
}
