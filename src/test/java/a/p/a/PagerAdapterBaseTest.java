package a.p.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.DataSetObserver;
import android.view.View;

import org.junit.Test;

public class PagerAdapterBaseTest {

    private static class Pages extends a_2 {
        @Override
        public int b() {
            return 1;
        }

        @Override
        public boolean c(View view, Object object) {
            return view == object;
        }
    }

    @Test
    public void removalThrowsUnlessOverriddenAndObserversHearChanges() {
        Pages pages = new Pages();
        assertThrows(UnsupportedOperationException.class, () -> pages.a(null, 0, null));

        int[] changes = {0};
        pages.a.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        pages.a.notifyChanged();
        assertEquals(1, changes[0]);
    }
}
