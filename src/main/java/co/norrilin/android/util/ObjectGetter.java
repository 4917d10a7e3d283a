package co.norrilin.android.util;

/**
 * Picks one part (T) out of an object (S), so one routine can work on different parts.
 */
public interface ObjectGetter<T, S> {
    T get(S o);
}
