// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), which Maven Central does not serve.
package com.theartofdev.edmodo.cropper;

/**
 * The crop view's options.
 */
public class CropImageView {

    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
