/*
 * Pairs an email with an organization id for Gson serialization under the email and team_name
 * keys.
 */
package co.norrilin.android.datamodel.request;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequestDataModel {

    @SerializedName("email")
    private String email;
    /**
     * The JSON key is team_name even though the field and its accessors say organizationId;
     * renaming the field leaves the key unchanged.
     */
    @SerializedName("team_name")
    private String organizationId;

    public ForgotPasswordRequestDataModel(String email, String organizationId) {
        this.email = email;
        this.organizationId = organizationId;
    }

    public String getEmail() {
        return email;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public ForgotPasswordRequestDataModel setEmail(String email) {
        this.email = email;
        return this;
    }

    public ForgotPasswordRequestDataModel setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
        return this;
    }

}
