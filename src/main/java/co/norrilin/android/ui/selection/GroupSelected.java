/*
 * Carries the recognition target group's id, name and type between screens. writeToParcel and the
 * Parcel constructor share the order id, name, type.
 */
package co.norrilin.android.ui.selection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The group a recognition goes to, passed between screens as a Parcelable.
 */
public class GroupSelected implements Parcelable {
    /**
     * Boxed, so a null id can pass through the Parcel.
     */
    private final Integer id;
    private final String name;
    private final String groupType;

    public GroupSelected(Integer id, String name, String groupType) {
        this.id = id;
        this.name = name;
        this.groupType = groupType;
    }

    protected GroupSelected(Parcel in) {
        // readValue restores the type tag writeValue stored, so a null id comes back as null,
        // which readInt could not carry.
        this((Integer) in.readValue(Integer.class.getClassLoader()), in.readString(), in.readString());
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGroupType() {
        return groupType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(groupType);
    }

    /**
     * The framework uses this to rebuild GroupSelected instances and arrays from a Parcel.
     */
    public static final Creator<GroupSelected> CREATOR = new Creator<GroupSelected>() {
        @Override
        public GroupSelected createFromParcel(Parcel source) {
            return new GroupSelected(source);
        }

        @Override
        public GroupSelected[] newArray(int size) {
            return new GroupSelected[size];
        }
    };
}
