/*
 * Parcelable holder for a group's id, name, description, picture URL and selected employees, so
 * the group can travel in an Intent or Bundle. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, four strings and then the EmployeeSelected array; if the
 * order differs, values are read into the wrong fields.
 */
package co.norrilin.android.ui.selection;

import android.os.Parcel;
import android.os.Parcelable;

import co.norrilin.android.model.datamodel.requestmodel.PictureRequestModel;

public class CreateGroupEntity implements Parcelable {
    private String groupId;
    private String groupName;
    private String groupDescription;
    private String pictureUrl;
    private EmployeeSelected[] selectedEmployees;

    public CreateGroupEntity() {
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPicture(PictureRequestModel pictureRequestModel) {
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    @Override
    public int describeContents() {
        // 0, because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.groupDescription);
        dest.writeString(this.pictureUrl);
        // writeTypedArray writes the length and then each element, or -1 for a null array;
        // createTypedArray turns that -1 back into null.
        dest.writeTypedArray(this.selectedEmployees, flags);
    }

    protected CreateGroupEntity(Parcel in) {
        this.groupId = in.readString();
        this.groupName = in.readString();
        this.groupDescription = in.readString();
        this.pictureUrl = in.readString();
        this.selectedEmployees = in.createTypedArray(EmployeeSelected.CREATOR);
    }

    /**
     * Android finds this static CREATOR to rebuild the object from a Parcel; newArray only makes
     * an empty array of the given size.
     */
    public static final Creator<CreateGroupEntity> CREATOR = new Creator<CreateGroupEntity>() {
        @Override
        public CreateGroupEntity createFromParcel(Parcel source) {
            return new CreateGroupEntity(source);
        }

        @Override
        public CreateGroupEntity[] newArray(int size) {
            return new CreateGroupEntity[size];
        }
    };
}
