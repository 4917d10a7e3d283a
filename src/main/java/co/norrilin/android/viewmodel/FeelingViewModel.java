package co.norrilin.android.viewmodel;

/**
 * A feed item for a feeling. Parceling is inherited from BaseFeedViewModel, and writeToParcel is
 * not overridden here. As a result feelingName, feelingDetail, feelingType, feelingIcon and custom
 * are not written to a parcel.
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
        return feelingDetail;
    }

    public String getStickerUrl() {
        return feelingIcon;
    }

    // A locked feeling has no reason or sticker yet: the screens invite the user to share one.
    public boolean isEmptyFeeling() {
        return custom;
    }

    public boolean isPlaceholder() {
        return custom;
    }

    public String getOriginalAuthorName() {
        return link;
    }
}
