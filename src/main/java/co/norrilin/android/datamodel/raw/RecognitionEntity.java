/*
 * Gathers the choices made for one recognition: a group, an array of skills, an array of employees
 * and a value. It only stores and returns these references, so the getters hand back the same
 * arrays the setters were given, and changes to an array show through both sides.
 */
package co.norrilin.android.datamodel.raw;

import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.selection.GroupSelected;
import co.norrilin.android.ui.skill.SkillSelected;
import co.norrilin.android.ui.skill.ValueSelected;

public class RecognitionEntity {

    private GroupSelected groupSelected;
    private SkillSelected[] skillSelected;
    /**
     * Holds EmployeeSelected entries, not plain ids, and is null until set.
     */
    private EmployeeSelected[] userId;
    private ValueSelected valueSelected;

    public GroupSelected getGroupSelected() {
        return groupSelected;
    }

    public SkillSelected[] getSkillSelected() {
        return skillSelected;
    }

    public EmployeeSelected[] getUserId() {
        return userId;
    }

    public ValueSelected getValueSelected() {
        return valueSelected;
    }

    public void setGroupSelected(GroupSelected groupSelected) {
        this.groupSelected = groupSelected;
    }

    public void setSkillSelected(SkillSelected[] skillSelected) {
        this.skillSelected = skillSelected;
    }

    public void setUserId(EmployeeSelected[] userId) {
        this.userId = userId;
    }

    public void setValueSelected(ValueSelected valueSelected) {
        this.valueSelected = valueSelected;
    }

}
