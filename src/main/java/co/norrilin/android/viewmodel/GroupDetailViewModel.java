/*
 * Gathers what a group detail view shows: the group, its owner, a member list, a member count and
 * a joined flag. The count is stored apart from the list.
 */
package co.norrilin.android.viewmodel;

import java.util.ArrayList;

public class GroupDetailViewModel {
    private CoreGroupViewModel group;
    private UserViewModel owner;
    private ArrayList<UserViewModel> members;
    /**
     * Set independently of members, and nothing here keeps it equal to members.size().
     */
    private int memberCount;
    private boolean joined;

    public CoreGroupViewModel getGroup() {  return group; }
    public UserViewModel getOwner() { return owner; }
    public ArrayList<UserViewModel> getMembers() { return members; }
    public int getMemberCount() { return memberCount; }
    public boolean isJoined() { return joined; }

    public void setGroup(CoreGroupViewModel group) {
        this.group = group;
    }

    public void setOwner(UserViewModel owner) { this.owner = owner; }
    public void setJoined(boolean joined) { this.joined = joined; }
    public void setMembers(ArrayList<UserViewModel> members) {
        this.members = members;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    // The following methods are used as Dummy implementations.
    public void setVerified(boolean isVerified) {}
    /**
     * Like setVerified above it, this setter and the next two take a value and store nothing, so
     * no getter reflects what was passed.
     */
    public void setLabel(String label) { }
    public void setMemberNames(ArrayList<String> memberNames) { }
    public void setMuted(boolean isMuted) { }
    public void setPrivate(boolean isPrivate) { }

    /**
     * Written only through its setter; this class exposes no getter for it.
     */
    private boolean toggleGroupNotification;

    public void setToggleGroupNotification(boolean toggleGroupNotification) {
        this.toggleGroupNotification = toggleGroupNotification;
    }
}
