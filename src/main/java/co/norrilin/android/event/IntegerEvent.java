/*
 * Wraps one int, zero by default; setValue returns this for chaining.
 */
package co.norrilin.android.event;

public class IntegerEvent {

    private int value;

    public int getValue() {
        return value;
    }

    public IntegerEvent setValue(int value) {
        this.value = value;
        return this;
    }

}
