package co.norrilin.android.ui.selection;

import java.util.Comparator;

/**
 * Orders colleagues by when they were picked, earliest first.
 */
public class EmployeeSelectedByCreatedTimeComparator implements Comparator<EmployeeSelected> {
    @Override
    public int compare(EmployeeSelected first, EmployeeSelected second) {
        return Long.compare(first.getCreatedTime(), second.getCreatedTime());
    }
}
