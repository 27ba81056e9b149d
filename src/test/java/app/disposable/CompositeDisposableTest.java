/*
 * Checks how the composite disposes its resources: each one once, nulls skipped, and a second
 * dispose doing nothing. One failure is rethrown after the rest are done, a checked one wrapped in
 * a RuntimeException, and several together come out as one CompositeException. A fatal error stops
 * at once.
 */
package app.disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.collection.ArrayHolder;

import io.reactivex.exceptions.CompositeException;

import java.io.IOException;

import org.junit.Test;

public class CompositeDisposableTest {

    /**
     * Counts dispose calls and throws its failure, if any, after counting, so a count of 1 shows
     * the call happened even when it failed.
     */
    private static class Counting implements Disposable {
        int disposals;
        final Throwable failure;

        Counting(Throwable failure) {
            this.failure = failure;
        }

        @Override
        public void dispose() {
            disposals++;
            if (failure != null) {
                CompositeDisposableTest.<RuntimeException>sneakyThrow(failure);
            }
        }
    }

    /**
     * The cast is unchecked, so a checked IOException can leave dispose, which declares none.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable failure) throws E {
        throw (E) failure;
    }

    /**
     * Fills the resource holder's array directly, so tests can put in nulls and fixed orders.
     */
    private static CompositeDisposable holding(Disposable... items) {
        CompositeDisposable composite = new CompositeDisposable();
        composite.resources = new ArrayHolder<>();
        composite.resources.items = items;
        return composite;
    }

    @Test
    public void disposesEveryResourceOnce() {
        Counting first = new Counting(null);
        Counting second = new Counting(null);
        // Includes a null, and disposes twice, to show that nulls are skipped and a repeat call
        // changes no count.
        CompositeDisposable composite = holding(first, null, second);
        composite.dispose();
        composite.dispose();
        assertEquals(1, first.disposals);
        assertEquals(1, second.disposals);
    }

    @Test
    public void singleFailureIsRethrownAfterTheRestAreDisposed() {
        IllegalStateException failure = new IllegalStateException();
        Counting after = new Counting(null);
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> holding(new Counting(failure), after).dispose()));
        assertEquals(1, after.disposals);

        IOException checked = new IOException();
        assertSame(checked, assertThrows(RuntimeException.class,
                () -> holding(new Counting(checked)).dispose()).getCause());
    }

    @Test
    public void severalFailuresAreThrownTogether() {
        CompositeException error = assertThrows(CompositeException.class, () -> holding(
                new Counting(new IllegalStateException()), new Counting(new IllegalArgumentException())).dispose());
        // Both failures are collected, so the composite holds 2.
        assertEquals(2, error.size());
    }

    @Test
    public void fatalErrorStopsAtOnce() {
        Counting after = new Counting(null);
        // The later resource keeps 0 disposals: a fatal error leaves the loop without disposing
        // the rest.
        assertThrows(OutOfMemoryError.class, () -> holding(new Counting(new OutOfMemoryError()), after).dispose());
        assertEquals(0, after.disposals);
    }
}
