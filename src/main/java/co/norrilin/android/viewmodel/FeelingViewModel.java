/*
 * A feed item for a feeling: the base class carries the shared post state, and this class adds the
 * feeling's name, detail, type, icon, a custom flag and a color code. Several getters return these
 * fields under the names the screens use. The Creator rebuilds parceled items as this type.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A feed item for a feeling. The base fields are parceled by BaseFeedViewModel, and the feeling's
 * own fields follow them.
 */
public class FeelingViewModel extends BaseFeedViewModel implements AuthoredContent, Taggable, NewLovable{

    private String feelingName;
    private String feelingDetail;
    private String feelingType;
    private String feelingIcon;
    private boolean custom;
    private String colorCode;

    public FeelingViewModel(){
        super();
    }

    public String getFeelingIcon() {
        return feelingIcon;
    }

    public String getFeelingName() {
        return feelingName;
    }

    public String getFeelingDetail() {
        return feelingDetail;
    }

    public String getFeelingType() {
        return feelingType;
    }

    /**
     * Returns colorCode, which setColorCode sets.
     */
    public String getColor() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setFeelingIcon(String feelingIcon) {
        this.feelingIcon = feelingIcon;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public void setFeelingName(String feelingName) {
        this.feelingName = feelingName;
    }

    public void setFeelingDetail(String feelingDetail) {
        this.feelingDetail = feelingDetail;
    }

    public void setFeelingType(String feelingType) {
        this.feelingType = feelingType;
    }

    // The feed and detail screens read these under the names below.
    public String getReason() {
        // Returns feelingDetail, which setFeelingDetail sets.
        return feelingDetail;
    }

    /**
     * Returns feelingIcon, which setFeelingIcon sets.
     */
    public String getStickerUrl() {
        return feelingIcon;
    }

    // A locked feeling has no reason or sticker yet: the screens invite the user to share one.
    public boolean isEmptyFeeling() {
        return custom;
    }

    /**
     * Returns custom, the same value as isEmptyFeeling and isCustom.
     */
    public boolean isPlaceholder() {
        return custom;
    }

    /**
     * Returns the base link field, which setSourcePostCreatorName stores.
     */
    public String getOriginalAuthorName() {
        return link;
    }

    // Parcelable related
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must come first, because the parcel constructor calls super(in) first
        // and reads them before the feeling fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.feelingName);
        dest.writeString(this.feelingDetail);
        dest.writeString(this.feelingType);
        dest.writeString(this.feelingIcon);
        // custom goes out as one byte, 1 for true and 0 for false. On reading, any nonzero byte
        // means true.
        dest.writeByte(this.custom ? (byte) 1 : (byte) 0);
        dest.writeString(this.colorCode);
    }

    protected FeelingViewModel(Parcel in) {
        super(in);
        this.feelingName = in.readString();
        this.feelingDetail = in.readString();
        this.feelingType = in.readString();
        this.feelingIcon = in.readString();
        this.custom = in.readByte() != 0;
        this.colorCode = in.readString();
    }

    /**
     * Builds a FeelingViewModel, so both the base fields and the feeling fields are read back.
     */
    public static final Parcelable.Creator<FeelingViewModel> CREATOR = new Parcelable.Creator<FeelingViewModel>() {
        @Override
        public FeelingViewModel createFromParcel(Parcel source) {
            return new FeelingViewModel(source);
        }

        @Override
        public FeelingViewModel[] newArray(int size) {
            return new FeelingViewModel[size];
        }
    };
}
