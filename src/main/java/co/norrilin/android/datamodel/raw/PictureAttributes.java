/*
 * Holds a picture's address, read through getSecureUrl, plus its width and height, mapped by Gson
 * to secure_url, width and height.
 */
package co.norrilin.android.datamodel.raw;

import com.google.gson.annotations.SerializedName;

/**
 * An uploaded picture: its address and size.
 */
public class PictureAttributes {

    @SerializedName("secure_url")
    private String secureUrl;
    private int width;
    private int height;

    public PictureAttributes(String secureUrl, int width, int height) {
        this.secureUrl = secureUrl;
        this.width = width;
        this.height = height;
    }

    public String getSecureUrl() {
        return secureUrl;
    }

}
