/*
 * Describes a group with a name, id, description, type, creation time, last post, picture and
 * member count, filled by Gson or by one of two converting constructors. One constructor copies
 * from the model-package GroupDataModel of the same simple name and rebuilds the picture as a new
 * PictureAttributes. The other copies from a CoreGroupViewModel and turns its created date into a
 * string through DateUtil.
 */
package co.norrilin.android.datamodel.response;

import co.norrilin.android.datamodel.raw.LastPost;
import co.norrilin.android.datamodel.raw.PictureAttributes;
import co.norrilin.android.util.DateUtil;
import co.norrilin.android.viewmodel.CoreGroupViewModel;

import com.google.gson.annotations.SerializedName;

public class GroupDataModel {

    private String name;
    private int id;
    private String description;
    @SerializedName("group_type")
    private String groupType;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("last_post")
    private LastPost lastPost;
    @SerializedName("group_picture")
    private PictureAttributes groupPicture;
    @SerializedName("member_count")
    private int memberCount;

    public GroupDataModel() {
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public PictureAttributes getGroupPicture() {
        return groupPicture;
    }

    public String getGroupType() {
        return groupType;
    }

    public int getId() {
        return id;
    }

    public LastPost getLastPost() {
        return lastPost;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getName() {
        return name;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupPicture(PictureAttributes groupPicture) {
        this.groupPicture = groupPicture;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastPost(LastPost lastPost) {
        this.lastPost = lastPost;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The parameter is written with a fully qualified type because it shares the simple name
     * GroupDataModel with this class. lastPost is not copied and stays null.
     */
    public GroupDataModel(co.norrilin.android.model.datamodel.GroupDataModel model) {
        this.name = model.getName();
        this.id = model.getId();
        this.description = model.getDescription();
        this.groupType = model.getGroupType();
        this.createdAt = model.getCreatedAt();
        // The picture is built only when the source has one; otherwise groupPicture stays null
        // rather than holding empty attributes.
        if (model.getGroupPicture() != null) {
            this.setGroupPicture(new PictureAttributes(model.getGroupPicture().getSecureUrl(), model.getGroupPicture().getWidth(), model.getGroupPicture().getHeight()));
        }
        this.memberCount = model.getMemberCount();
    }

    /**
     * Leaves lastPost, groupPicture and memberCount at their defaults of null, null and 0. The
     * created date is read as epoch milliseconds through getTime and passed to
     * DateUtil.formatTimestamp, so it must not be null.
     */
    public GroupDataModel(CoreGroupViewModel model) {
        this.name = model.getName();
        this.id = model.getId();
        this.description = model.getDescription();
        this.groupType = model.getCoverUrl();
        this.createdAt = DateUtil.formatTimestamp(model.getCreatedDate().getTime());
    }

}
