/*
 * Covers the layout mapper on its own, run under Robolectric for a real view. With its lookup map
 * empty it binds nothing and lists the base adapters mapper as its only dependency. Once a layout
 * is put into the shared lookup map, binding an untagged view fails, while an empty view array
 * still yields null.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.heytap.wearable.familytree.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutDataBinderMapperTest {
    private final LayoutDataBinderMapper mapper = new LayoutDataBinderMapper();

    @Test
    public void bindsNoLayoutAndDependsOnTheAdaptersMapper() {
        View view = new View(RuntimeEnvironment.getApplication());
        // With no entry in the lookup map, both the single view and the view array forms return
        // null instead of throwing.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, new View[]{view}, R.layout.activity_main));
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        assertEquals(1, dependencies.size());
        assertTrue(dependencies.get(0) instanceof DataBinderMapperImpl);
    }

    @Test
    public void mappedLayoutNeedsATag() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Puts an entry straight into the static map so the mapper treats this layout as one it
        // knows.
        LayoutDataBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
        try {
            // The plain view carries no tag, so once the layout is known both forms are expected
            // to throw.
            assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
            assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[]{view}, R.layout.activity_main));
            // An empty array has no root view to check, so null comes back instead.
            assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_main));
        } finally {
            // The map is static and outlives this test, so it is cleared in finally even when an
            // assertion fails.
            LayoutDataBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP.clear();
        }
    }
}
