package app.collection;

/**
 * Final class wrapping over an array of items.
 *
 * @param <T> the value type
 */
public final class ArrayHolder<T> {
    /**
     * Starts as null. Code that iterates over items must not see it before an array is assigned.
     */
    public T[] items = null;

}
