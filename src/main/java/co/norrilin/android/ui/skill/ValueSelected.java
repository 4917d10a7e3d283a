/*
 * Holds the value the user picked (id as text, name, description and image URL) as a Serializable
 * object, which is passed on to the key-behavior, skills or composer screen. SelectValueActivity
 * fills all four fields from the tapped item, and any of them may be null.
 */
package co.norrilin.android.ui.skill;

import java.io.Serializable;

public class ValueSelected implements Serializable {
    private String valueId;
    private String name;
    private String description;
    private String imageUrl;

    public String getDescription() {
        return description;
    }

    public String getValueId() {
        return valueId;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
