/*
 * Holds one setting as a key, an integer type and a string value, with plain getters and setters
 * and no checks on any of them.
 */
package co.norrilin.android.viewmodel;

public class SettingsViewModel {
    private String key;
    private int type;
    private String value;

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
