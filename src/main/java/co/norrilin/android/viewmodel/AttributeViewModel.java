/*
 * A node in a tree of attributes, holding an id, title, code, position, value, endorsing users,
 * children and a parent link, all set through plain setters. A second set of getters returns the
 * same fields under other names. Only id, code and position survive parceling.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AttributeViewModel implements Parcelable {
    private String title;
    private int id;
    private ArrayList<UserViewModel> users;
    private int position;
    private String value;
    private ArrayList<AttributeViewModel> children;
    private String code;
    /**
     * Link to the enclosing attribute. It is not parceled.
     */
    private AttributeViewModel parent;

    public AttributeViewModel(){
        super();
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<UserViewModel> getUsers() {
        return users;
    }

    public int getId() {
        return id;
    }

    public void setEnabled(boolean enabled) {
    }

    public String getValue() {
        return value;
    }

    public ArrayList<AttributeViewModel> getChildren() {
        return children;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns id as decimal text, so 42 becomes "42".
     */
    public String getIdText(){
        return String.valueOf(id);
    }

    public AttributeViewModel getParent() {
        return parent;
    }

    // The profile and search screens read the name (code), count (position), icon (value),
    // endorsers (users) and key behaviours (children) under these names.
    public String getName() {
        return code;
    }

    public int getCount() {
        return position;
    }

    public String getIconUrl() {
        return value;
    }

    /**
     * Returns the same value as getIconUrl.
     */
    public String getImageUrl() {
        return value;
    }

    public ArrayList<UserViewModel> getEndorsers() {
        return users;
    }

    public ArrayList<AttributeViewModel> getKeyBehaviours() {
        return children;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsers(ArrayList<UserViewModel> users) {
        this.users = users;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setChildren(ArrayList<AttributeViewModel> children) {
        this.children = children;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setParent(AttributeViewModel parent) {
        this.parent = parent;
    }

    /***
     * parcel
     */

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only id, code and position, in that order. title, users, value, children and parent
     * come back null after a round trip, so a screen that needs them cannot rely on a parceled
     * copy.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.code);
        dest.writeInt(this.position);
    }

    /**
     * Reads in the same order that writeToParcel writes. Changing one without the other shifts
     * every later field.
     */
    protected AttributeViewModel(android.os.Parcel in) {
        this.id = in.readInt();
        this.code = in.readString();
        this.position = in.readInt();
    }

    /**
     * Rebuilds instances through the protected parcel constructor, so an unparceled attribute has
     * no parent or children even when the original had them.
     */
    public static final Parcelable.Creator<AttributeViewModel> CREATOR = new Parcelable.Creator<AttributeViewModel>() {
        @Override
        public AttributeViewModel createFromParcel(android.os.Parcel source) {
            return new AttributeViewModel(source);
        }

        @Override
        public AttributeViewModel[] newArray(int size) {
            return new AttributeViewModel[size];
        }
    };
}
