package co.norrilin.android.ui.skill;

import java.io.Serializable;

/**
 * A skill picked for a recognition. The id is the skill id as text.
 */
public class SkillSelected implements Serializable {
    private final String skillId;
    private final String name;
    private final long createdTime;

    public SkillSelected(String skillId, String name, long createdTime) {
        this.skillId = skillId;
        this.name = name;
        this.createdTime = createdTime;
    }

    public String getSkillId() {
        return skillId;
    }

    public String getName() {
        return name;
    }

    public long getCreatedTime() {
        return createdTime;
    }
}
