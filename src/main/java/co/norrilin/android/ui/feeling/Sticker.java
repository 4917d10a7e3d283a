/*
 * Immutable pair of a sticker id and the image URL used to draw that sticker.
 */
package co.norrilin.android.ui.feeling;

public class Sticker {

    private final Integer stickerId;
    private final String imageUrl;


    public Sticker(int id, Integer stickerId, String imageUrl) {
        this.stickerId = stickerId;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getStickerId() {
        return stickerId;
    }
}
