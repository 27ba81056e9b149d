/*
 * Checks the two behaviours the base adapter gives subclasses without overriding them: page
 * removal refuses to run, and the shared observable passes change notices to registered observers.
 */
package a.p.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.DataSetObserver;
import android.view.View;

import org.junit.Test;

public class PagerAdapterTest {

    /**
     * Minimal subclass supplying only the two abstract methods, so destroyItem keeps its default.
     */
    private static class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Test
    public void removalThrowsUnlessOverriddenAndObserversHearChanges() {
        Pages pages = new Pages();
        // Null arguments are enough, because the default body throws before it reads any of them.
        assertThrows(UnsupportedOperationException.class, () -> pages.destroyItem(null, 0, null));

        // One-element array lets the anonymous observer change a count held by this method.
        int[] changes = {0};
        pages.observable.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // One notice should reach the single observer exactly once.
        pages.observable.notifyChanged();
        assertEquals(1, changes[0]);
    }
}
