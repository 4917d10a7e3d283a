package co.norrilin.android.datamodel.raw;

import com.google.gson.annotations.SerializedName;

/**
 * The newest post of a group; its time tells whether the group has posts the user hasn't seen.
 */
public class LastPost {

    @SerializedName("created_at")
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

}
