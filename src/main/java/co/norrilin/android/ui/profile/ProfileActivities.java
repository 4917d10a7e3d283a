/*
 * Read-only name and count pair that ProfileActivitiesAdapter shows in one row.
 */
package co.norrilin.android.ui.profile;

public class ProfileActivities {
    private String name;
    private int count;

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }
}
