/*
 * Holds one row for the group picker: a type fixed at construction, a title, and a group set
 * through setGroup, which returns this so calls can be chained.
 */
package co.norrilin.android.ui.selection;

import co.norrilin.android.viewmodel.CoreGroupViewModel;

public class SelectGroupItem {
    private CoreGroupViewModel group;
    private String title;
    private int type;

    public SelectGroupItem(int type) {
        this.type = type;
    }

    public CoreGroupViewModel getGroup() {
        return group;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public SelectGroupItem setGroup(CoreGroupViewModel group) {
        this.group = group;
        return this;
    }
}
