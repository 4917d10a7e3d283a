/*
 * Models an organisation profile read from JSON through Gson, which matches each property to the
 * key in its SerializedName annotation rather than to its Kotlin name. The outer type holds
 * identity, descriptive text and a list of values. FeatureConfig nests the per-feature flags and
 * limits, and itself nests the contact actions and the organisation to switch to. The types hold
 * only data, so callers just read the parsed fields.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * feature_config has no default, so code that builds this type must pass a FeatureConfig. For the
 * same reason the class has no no-argument constructor, so Gson creates it without running the
 * constructor, and a key absent from the JSON leaves its field at the JVM zero or null value
 * instead of the default shown.
 */
data class AboutUsDataModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("culture_host")
    val cultureHost: String = "web.culture-host.example",
    @SerializedName("company_logo")
    val companyLogo: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("mission")
    val mission: String = "",
    @SerializedName("vision")
    val vision: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("values")
    val values: ArrayList<SkillDataModel> = arrayListOf(),
    @SerializedName("feature_config")
    val feature_config: FeatureConfig
) {
    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson
     * can use, and a key missing from feature_config keeps its default. For example, an absent
     * max_number_of_media gives 5 and an absent use_missions gives false.
     */
    data class FeatureConfig(
        @SerializedName("allowed_post_types")
        val allowed_post_types: ArrayList<String> = arrayListOf(),
        @SerializedName("action_on_other_users")
        val actionOnOtherUsers: ActionOnOtherUsers = ActionOnOtherUsers(),
        @SerializedName("create_group_by")
        val create_group_by: String = "",
        @SerializedName("general_group")
        val general_group: Boolean = true,
        @SerializedName("chatting")
        val chatting: Boolean = true,
        @SerializedName("button_to_performance")
        val button_to_performance: Boolean = true,
        @SerializedName("change_password_allowed")
        val change_password_allowed: Boolean = true,
        @SerializedName("update_profile")
        val updateProfile: Boolean = true,
        @SerializedName("update_profile_picture")
        val updateProfilePicture: Boolean = true,
        @SerializedName("update_cover_picture")
        val updateCoverPicture: Boolean = true,
        @SerializedName("max_number_of_media")
        val maxNumberOfMedia: Int = 5,
        @SerializedName("max_number_of_attachments")
        val maxNumberOfAttachments: Int = 3,
        @SerializedName("max_attachment_size")
        val maxAttachmentSize: Int = 1000000,
        @SerializedName("allowed_image_extensions")
        val allowedImageExtensions: ArrayList<String> = arrayListOf(),
        @SerializedName("allowed_video_extensions")
        val allowedVideoExtensions: ArrayList<String> = arrayListOf(),
        @SerializedName("use_missions")
        val isMission: Boolean = false,
        @SerializedName("button_to_switch_culture")
        val buttonToSwitchCulture: Boolean = false,
        @SerializedName("target_switch_organization")
        val targetSwitchOrganization: TargetSwitchOrganization = TargetSwitchOrganization(),
        @SerializedName("post_allowed_for")
        val postAllowedFor: String = "all",
        @SerializedName("google_fit_integration")
        val google_fit_integration: Boolean = false,
    ) {
        // Each contact action is enabled unless the JSON sends false, through the same no-argument
        // constructor rule.
        data class ActionOnOtherUsers(
            @SerializedName("call")
            val call: Boolean = true,
            @SerializedName("send_email")
            val sendEmail: Boolean = true,
            @SerializedName("save_contact")
            val saveContact: Boolean = true,
        )
        // When this object or its keys are absent, teamName falls back to "northwind" and logoUrl
        // to an empty string.
        data class TargetSwitchOrganization(
            @SerializedName("team_name")
            val teamName: String = "northwind",
            @SerializedName("logo_url")
            val logoUrl: String = "",
        )
    }
}
