/*
 * Inflates real layouts under Robolectric and checks the app's mapper. It builds the main binding
 * and, through its keys, drives a view model. It also refuses a wrong or missing root tag and
 * returns null for an empty view array or a layout it does not map.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.heytap.wearable.familytree.MainViewModel;
import com.heytap.wearable.familytree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.layout.ActivityMainBinding;

@RunWith(RobolectricTestRunner.class)
public class MainDataBinderMapperTest {
    private final MainDataBinderMapper mapper = new MainDataBinderMapper();

    private View inflate(int layoutId) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
    }

    @Test
    public void activityMainBindingWiresKeysToTheModel() {
        View root = inflate(R.layout.activity_main);
        // Works on an untagged freshly inflated root, so the layout must carry its own binding
        // tag.
        ActivityMainBinding binding = (ActivityMainBinding) mapper.getDataBinder(null, root, R.layout.activity_main);
        MainViewModel model = new MainViewModel(RuntimeEnvironment.getApplication());
        // Variable id 1 is expected to be accepted as the view model.
        assertTrue(binding.setVariable(1, model));

        binding.btnFather.performClick();
        binding.btnHubby.performClick();
        // Each relation key adds a joining word and the title, and the leading speaker word is not
        // in the buffer.
        assertEquals("的爸爸的丈夫", model.displayBuffer.toString());
        binding.btnEqual.performClick();
        assertTrue(model.resultShown);
        // The clear key empties the buffer after a result has been shown.
        binding.btnAc.performClick();
        assertEquals("", model.displayBuffer.toString());
        assertEquals(R.id.oclickCl, binding.oclickCl.getId());
    }

    @Test
    public void wrongMissingAndUnknownTagsAreRefused() {
        View root = inflate(R.layout.activity_main);
        // Tag of another layout variant, so a binding for this layout id must refuse it.
        root.setTag("layout/activity_main_optimize_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_main));
        root.setTag(null);
        // A null tag fails for the optimized layout as well.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_main_optimize));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[]{root}, R.layout.activity_main));
        // An empty array gives null, while an untagged single-element array above throws.
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_main));
        // A layout outside the mapper's set returns null rather than throwing.
        assertNull(mapper.getDataBinder(null, inflate(R.layout.layout_launcher), R.layout.layout_launcher));
    }
}
