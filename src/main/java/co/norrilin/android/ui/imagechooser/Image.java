/*
 * Holds one gallery image's MediaStore content URI and its file path.
 */
package co.norrilin.android.ui.imagechooser;

import android.net.Uri;

public class Image {
    public Uri uri;
    public String path;

    public Image(Uri uri, String path){
        this.uri = uri;
        this.path = path;
    }
}
