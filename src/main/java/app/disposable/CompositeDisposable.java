/*
 * Disposes a held group of resources and reports their failures together. dispose() takes the
 * ArrayHolder under the lock and clears the field, so at most one caller receives it. It then
 * passes the holder to disposeAll outside the lock, which disposes each item and collects
 * non-fatal errors.
 */
package app.disposable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.exceptions.CompositeException;
import app.collection.ArrayHolder;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable {

    public ArrayHolder<Disposable> resources;
    public volatile boolean disposed;

    /**
     * A null holder does nothing. Null entries and items that are not Disposable are skipped.
     */
    public void disposeAll(ArrayHolder<Disposable> resources) {
        if (resources == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object obj : resources.items) {
            if (obj instanceof Disposable) {
                try {
                    ((Disposable) obj).dispose();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown at once. Other errors are kept so the remaining
                    // items still get disposed.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // One failure is rethrown through the helper on its own. Two or more are thrown
            // together as CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        // Unlocked fast path on the volatile flag. The check is repeated under the lock so two
        // racing callers cannot both take the resources.
        if (disposed) {
            return;
        }
        ArrayHolder<Disposable> resources;
        synchronized (this) {
            if (disposed) {
                return;
            }

            disposed = true;
            resources = this.resources;
            this.resources = null;
        }

        // Runs outside the lock, so a slow resource does not hold this object's monitor.
        disposeAll(resources);
    }

}
