/*
 * Holds a recognition aimed at a group: a title, subtitle, two attribute lists and the target
 * group, on top of what BaseFeedViewModel carries. Callers fill it through the setters. Screens
 * then read the same five fields either by their own getters or by the alias getters at the end.
 * Both kinds return the identical references, so a change through one name shows under the other.
 * Pinned state and points passed in are dropped.
 */
package co.norrilin.android.viewmodel;

import java.util.ArrayList;

public class RecognitionGroupViewModel extends BaseFeedViewModel
        implements AuthoredContent,
        Taggable,
        NewLovable {
    private String title;
    private String subtitle;
    private ArrayList<AttributeViewModel> attributes;
    private ArrayList<AttributeViewModel> tags;
    /**
     * Set only through setTargetGroup; isRecognition, getTargetGroup and getGroup2 all read it.
     */
    private GroupViewModel group;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ArrayList<AttributeViewModel> getAttributes() {
        return attributes;
    }

    public GroupViewModel getTargetGroup() {
        return group;
    }

    public ArrayList<AttributeViewModel> getTags() {
        return tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAttributes(ArrayList<AttributeViewModel> attributes) {
        this.attributes = attributes;
    }

    public void setTargetGroup(GroupViewModel group) {
        this.group = group;
    }

    public void setTags(ArrayList<AttributeViewModel> tags) {
        this.tags = tags;
    }

    // Not stored by this view model.
    public void setPinned(boolean pinned) {
    }

    // Not stored by this view model.
    public void setPoints(int points) {
    }

    private boolean givenByCurrentUser;
    private int recognitionId;

    public void setGivenByCurrentUser(boolean givenByCurrentUser) {
        this.givenByCurrentUser = givenByCurrentUser;
    }

    public void setRecognitionId(int recognitionId) {
        this.recognitionId = recognitionId;
    }

    // The feed, detail, search and highlight screens read these under the names below.
    public String getComment() {
        return title;
    }

    public String getImageUrl() {
        return subtitle;
    }

    public ArrayList<AttributeViewModel> getSkills() {
        return attributes;
    }

    public ArrayList<AttributeViewModel> getValues() {
        return tags;
    }

    public GroupViewModel getGroup2() {
        return group;
    }

    /**
     * True as soon as a group has been set, whatever the other fields hold; a null group gives
     * false.
     */
    public boolean isRecognition() {
        return group != null;
    }

    /**
     * Reads the locked field inherited from BaseFeedViewModel; nothing in this class sets it.
     */
    public boolean isRestricted() {
        return locked;
    }
}
