/*
 * Exposes one shared counter through static increment and decrement calls, so any code can mark
 * asynchronous work as started or finished.
 */
package co.norrilin.android.v2.ui.base;

/**
 * Holds a global static {@link SimpleCountingIdlingResource}.
 */
public class EspressoIdlingResource {

    private static SimpleCountingIdlingResource idlingResource =
            new SimpleCountingIdlingResource("GLOBAL");

    public static void decrement() {
        idlingResource.decrement();
    }

    public static void increment() {
        idlingResource.increment();
    }
}
