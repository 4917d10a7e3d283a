/*
 * Holds three settings: a skills flag, a receiver limit and a grouped-values flag; each setter
 * returns the same instance so calls can be chained.
 */
package co.norrilin.android.model.datamodel.item;

/**
 * Unset fields keep Java defaults: false for both flags and 0 for maxReceiver.
 */
public class RecognitionConfigItem {
    private boolean skills;

    private int maxReceiver;

    private boolean groupedValues;

    public int getMaxReceiver() {
        return maxReceiver;
    }

    public boolean isGroupedValues() {
        return groupedValues;
    }

    public boolean isSkills() {
        return skills;
    }

    public RecognitionConfigItem setGroupedValues(boolean groupedValues) {
        this.groupedValues = groupedValues;
        return this;
    }

    public RecognitionConfigItem setMaxReceiver(int maxReceiver) {
        this.maxReceiver = maxReceiver;
        return this;
    }

    public RecognitionConfigItem setSkills(boolean skills) {
        this.skills = skills;
        return this;
    }
}
