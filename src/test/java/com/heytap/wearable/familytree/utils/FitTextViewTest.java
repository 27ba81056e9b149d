/*
 * Checks FitTextView.refitText on one string at three widths, with native graphics so the text is
 * measured with real fonts.
 */
package com.heytap.wearable.familytree.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FitTextViewTest {

    @Test
    public void shrinksTextToFitButNotBelowMinimum() {
        FitTextView view = new FitTextView(RuntimeEnvironment.getApplication());
        float original = view.getTextSize();
        String text = "伯父/叔叔/爸爸";

        view.refitText(text, 60);
        assertTrue(view.getTextSize() < original);
        assertTrue(view.getPaint().measureText(text) <= 60);

        // This call starts from the shrunk size, so it shows that a wide width grows the text back
        // to its original size.
        view.refitText(text, 1000);
        assertEquals(original, view.getTextSize(), 0.01f);

        view.refitText(text, 2);
        assertEquals(view.minTextSize, view.getTextSize(), 0.01f);
    }
}
