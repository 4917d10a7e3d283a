/*
 * A plain holder, not parcelable, for a feeling type's id, name, icon URL and
 * FeelingStickerViewModel, each set through a setter after construction.
 */
package co.norrilin.android.viewmodel;

public class FeelingTypeViewModel {
    private int id;
    private String name;
    /**
     * Held by reference: getSticker returns this same object, so changes made to it show through
     * this type.
     */
    private FeelingStickerViewModel sticker;
    private String iconUrl;

    public FeelingTypeViewModel(){
        super();
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public FeelingStickerViewModel getSticker() {
        return sticker;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSticker(FeelingStickerViewModel sticker) {
        this.sticker = sticker;
    }
}
