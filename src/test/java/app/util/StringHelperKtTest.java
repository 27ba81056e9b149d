/*
 * Tests the string helpers under Robolectric: joining, building, position text from a layout
 * parser, fragment logging checked through the shadow log, and two helpers that update the main
 * view model the way a key press would.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;

import androidx.fragment.app.Fragment;

import com.heytap.wearable.familytree.MainViewModel;
import com.heytap.wearable.familytree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StringHelperKtTest {

    @Test
    public void textHelpersBuildAndLogTheirText() {
        assertEquals("a1", StringHelperKt.concat("a", "1"));
        assertEquals("x", StringHelperKt.newBuilder("x").toString());
        // A null middle part shows as the word "null" between the ends.
        assertEquals("<null>", StringHelperKt.concatFragment("<", null, ">"));

        XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getLayout(R.layout.layout_launcher);
        // Result is the parser's position text followed by the given suffix, with nothing in
        // between.
        assertEquals(parser.getPositionDescription() + "root",
                StringHelperKt.appendPositionDescription(parser, new StringBuilder(), "root"));

        Fragment fragment = new Fragment();
        StringBuilder builder = new StringBuilder("fragment: ");
        // The fragment's string form is appended to the builder, and the whole builder text is
        // logged under the given tag.
        StringHelperKt.logFragment(builder, fragment, "helper");
        assertEquals("fragment: " + fragment, builder.toString());
        assertTrue(ShadowLog.getLogsForTag("helper").stream().anyMatch(log -> log.msg.equals(builder.toString())));
    }

    @Test
    public void modelHelpersActAsAKeyPress() {
        MainViewModel model = new MainViewModel(RuntimeEnvironment.getApplication());
        // A plural string resource goes in, yet the input text comes out as the plain title.
        StringHelperKt.appendModelItem(model, R.string.main_father_plural, model.displayBuffer);
        assertEquals("爸爸", model.inputText.getValue());
        StringHelperKt.applyToModel(model.relationChain, "f", model, false);
        // Expected result text is "true" directly followed by the title for the chain "f".
        assertEquals("true爸爸", model.resultText.getValue());
    }
}
