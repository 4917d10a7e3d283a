package co.norrilin.android.datamodel.item;

/**
 * A skill as the skill picker lists it. Setters return this for chaining.
 */
public class SkillItem {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public SkillItem setId(int id) {
        this.id = id;
        return this;
    }

    public SkillItem setTitle(String title) {
        this.title = title;
        return this;
    }

}
