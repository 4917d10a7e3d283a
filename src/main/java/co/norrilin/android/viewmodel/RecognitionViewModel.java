/*
 * Holds a recognition sent to individual users: a title, subtitle, skill and value attribute
 * lists, and the receivers as an array, on top of BaseFeedViewModel. Setters fill it, and the
 * alias getters at the end return the same fields. The sender comes from the inherited getUser.
 * Pinned state and points passed in are dropped.
 */
package co.norrilin.android.viewmodel;

import java.util.ArrayList;
import java.util.Arrays;

public class RecognitionViewModel extends BaseFeedViewModel
		implements AuthoredContent,
				Taggable,
				NewLovable {

	private String title;
	private String subtitle;
	private ArrayList<AttributeViewModel> attributes;
	private UserViewModel[] users;
	private ArrayList<AttributeViewModel> tags;

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public ArrayList<AttributeViewModel> getAttributes() {
		return attributes;
	}

	/**
	 * Builds a new list from the array on each call, so adding to or removing from the result
	 * leaves the stored receivers untouched. setUsers must run first, since Arrays.asList needs a
	 * non-null array.
	 */
	public ArrayList<UserViewModel> getUsers() {
		return new ArrayList<>(Arrays.asList(users));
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

	public void setUsers(UserViewModel[] users) {
		this.users = users;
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

    // The detail and search screens read the caption (title), picture (subtitle), skills
    // (attributes), values (tags), sender and receivers under these names.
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

    public UserViewModel getSender() {
        return getUser();
    }

    /**
     * Goes through getUsers, so it also returns a fresh copy on every call.
     */
    public ArrayList<UserViewModel> getTargetUsers() {
        return getUsers();
    }
}
