// Stand-in for arrow's Optional (com.fernandocejas:arrow), which Maven Central does not serve.
package com.fernandocejas.arrow.optional;

/**
 * A value that may be absent.
 */
public final class Optional<T> {

    private static final Optional<?> ABSENT = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> absent() {
        return (Optional<T>) ABSENT;
    }

    /** The present value; null is not one. */
    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new Optional<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    /** The value, or null when absent. */
    public T get() {
        return value;
    }
}
