/*
 * Carries one picked colleague's id, name, handle, photo address and pick time between screens.
 * writeToParcel and the Parcel constructor must keep the same field order. fromParcelables turns
 * the untyped array an Intent returns back into this type.
 */
package co.norrilin.android.ui.selection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A colleague picked on a selection screen, passed between screens as a Parcelable. The id is the
 * user id as text.
 */
public class EmployeeSelected implements Parcelable {
    private final String employeeId;
    private final String name;
    private final String handle;
    private final String photoUrl;
    /**
     * Pick time in whatever unit the creator supplies. EmployeeSelectedByCreatedTimeComparator
     * sorts on it, so a smaller value means picked earlier.
     */
    private final long createdTime;

    public EmployeeSelected(String employeeId, String name, String handle, String photoUrl, long createdTime) {
        this.employeeId = employeeId;
        this.name = name;
        this.handle = handle;
        this.photoUrl = photoUrl;
        this.createdTime = createdTime;
    }

    /**
     * Reads in the order writeToParcel wrote: four strings, then the long. Adding a field means
     * changing both in step, or later values land in the wrong fields.
     */
    protected EmployeeSelected(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readLong());
    }

    /**
     * Intents hand arrays back as Parcelable[]; null gives an empty array.
     */
    public static EmployeeSelected[] fromParcelables(Parcelable[] parcelables) {
        if (parcelables == null) {
            return new EmployeeSelected[0];
        }
        // A Parcelable[] cannot be cast to EmployeeSelected[] as a whole, so each element is cast
        // on its own; an element of another type throws ClassCastException.
        EmployeeSelected[] employees = new EmployeeSelected[parcelables.length];
        for (int i = 0; i < parcelables.length; i++) {
            employees[i] = (EmployeeSelected) parcelables[i];
        }
        return employees;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getName() {
        return name;
    }

    public String getHandle() {
        return handle;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(employeeId);
        dest.writeString(name);
        dest.writeString(handle);
        dest.writeString(photoUrl);
        dest.writeLong(createdTime);
    }

    /**
     * The framework looks up this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<EmployeeSelected> CREATOR = new Creator<EmployeeSelected>() {
        @Override
        public EmployeeSelected createFromParcel(Parcel source) {
            return new EmployeeSelected(source);
        }

        @Override
        public EmployeeSelected[] newArray(int size) {
            return new EmployeeSelected[size];
        }
    };
}
