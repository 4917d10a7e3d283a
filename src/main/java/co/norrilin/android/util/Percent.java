/*
 * Holds a whole-number percentage, checked to lie in 0 to 100, and converts it to a fraction.
 */
package co.norrilin.android.util;

import java.math.BigDecimal;

public class Percent {

    public static final BigDecimal HUNDRED = new BigDecimal(100);

    private final int value;

    public Percent(int value) {

        if (value < 0 || value > 100) {

            throw new IllegalArgumentException("Percentage value must be in <0;100> range");
        }

        this.value = value;
    }

    public BigDecimal toDecimal() {

        // The division is always exact because n/100 terminates; for example, 25 gives 0.25 and 7
        // gives 0.07.
        return new BigDecimal(this.value).divide(HUNDRED);
    }
}
