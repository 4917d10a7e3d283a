package co.norrilin.android.v2.ui.base;

import androidx.test.espresso.IdlingResource;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A simple counter that determines idleness by maintaining an internal counter. When the counter
 * is 0 then it is considered to be idle. When the count is greater than 0 then it is not idle.
 * <p>
 * A simple use case would be to increment the counter just before making an asynchronous call and
 * decrement it when the response is processed.
 */
public final class SimpleCountingIdlingResource {

    private final AtomicInteger counter = new AtomicInteger(0);
    /**
     * volatile makes a callback stored on one thread visible to decrements running on another.
     */
    private volatile IdlingResource.ResourceCallback resourceCallback;

    public SimpleCountingIdlingResource(String resourceName) {
    }

    public void decrement() {
        // The callback fires only on the step to exactly zero, such as 1 to 0. An unmatched
        // decrement from 0 to -1 throws, but the counter stays at -1.
        int counterVal = counter.decrementAndGet();
        if (counterVal == 0 && resourceCallback != null) {
            resourceCallback.onTransitionToIdle();
        }

        if (counterVal < 0) {
            throw new IllegalArgumentException("Counter has been corrupted!");
        }
    }

    public void increment() {
        // Incrementing sends no callback, so leaving the idle state is never signalled.
        counter.getAndIncrement();
    }
}
