/*
 * Compares two SkillSelected objects by getCreatedTime, for sorting.
 */
package co.norrilin.android.ui.skill;

import java.util.Comparator;

/** Orders skills ascending by creation time. */
public class SkillSelectedByCreatedTimeComparator implements Comparator<SkillSelected> {
    @Override
    public int compare(SkillSelected first, SkillSelected second) {
        long x1 = first.getCreatedTime();
        long x2 = second.getCreatedTime();
        // An explicit three-way compare avoids overflow from subtraction; times 5 and 9 give -1,
        // equal times give 0.
        return (x1 < x2) ? -1 : ((x1 == x2) ? 0 : 1);
    }
}
