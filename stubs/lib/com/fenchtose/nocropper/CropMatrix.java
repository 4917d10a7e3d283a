// Stand-in for nocropper's CropMatrix (com.fenchtose:nocropper), which Maven Central does not serve.
package com.fenchtose.nocropper;

/**
 * A saved framing of the picture: whether it fills the view and how it was turned.
 */
public class CropMatrix {
    final boolean filled;

    CropMatrix(boolean filled) {
        this.filled = filled;
    }
}
