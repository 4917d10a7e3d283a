/*
 * Holds skills split into two lists, important and others. The setters return this so both lists
 * can be set in one chained expression, and each list stays null until its setter is called.
 */
package co.norrilin.android.datamodel.item;

import java.util.ArrayList;

public class EntireSkillItem {

    private ArrayList<SkillItem> important;
    private ArrayList<SkillItem> others;

    public ArrayList<SkillItem> getImportant() {
        return important;
    }

    public ArrayList<SkillItem> getOthers() {
        return others;
    }

    public EntireSkillItem setImportant(ArrayList<SkillItem> important) {
        this.important = important;
        return this;
    }

    public EntireSkillItem setOthers(ArrayList<SkillItem> others) {
        this.others = others;
        return this;
    }

}
