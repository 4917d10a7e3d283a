/*
 * Carries an organization's display and branding strings, such as app name, logo URL, primary
 * color and team name, as plain text fields with no parsing or checks. Every setter returns this,
 * so an instance can be filled by chaining calls, and each getter returns null until its field is
 * set.
 */
package co.norrilin.android.datamodel.item;

public class OrganizationItem {

    private String teamName;
    private String thought;
    /**
     * Kept as a string; nothing here checks it or converts it into a color value.
     */
    private String primaryColor;
    private String recognition;
    private String feeling;
    private String survey;
    private String loginMerch;
    private String appName;
    /**
     * Stored exactly as given; no URL checking happens here.
     */
    private String logoUrl;
    private String name;
    private String photo;

    public String getAppName() {
        return appName;
    }

    public String getFeeling() {
        return feeling;
    }

    public String getLoginMerch() {
        return loginMerch;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getRecognition() {
        return recognition;
    }

    public String getSurvey() {
        return survey;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getThought() {
        return thought;
    }

    /**
     * Returns this rather than void so calls can chain, for example new
     * OrganizationItem().setAppName(a).setName(n).
     */
    public OrganizationItem setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public OrganizationItem setFeeling(String feeling) {
        this.feeling = feeling;
        return this;
    }

    public OrganizationItem setLoginMerch(String loginMerch) {
        this.loginMerch = loginMerch;
        return this;
    }

    public OrganizationItem setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
    }

    public OrganizationItem setName(String name) {
        this.name = name;
        return this;
    }

    public OrganizationItem setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public OrganizationItem setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
        return this;
    }

    public OrganizationItem setRecognition(String recognition) {
        this.recognition = recognition;
        return this;
    }

    public OrganizationItem setSurvey(String survey) {
        this.survey = survey;
        return this;
    }

    public OrganizationItem setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public OrganizationItem setThought(String thought) {
        this.thought = thought;
        return this;
    }

}
