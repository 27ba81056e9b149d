/*
 * Checks that AppApplication.isOppoDevice reads Build.BRAND, which the test overwrites by
 * reflection: the lower-case brand oppo still matches, and OnePlus does not.
 */
package com.heytap.wearable.familytree.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void oppoBrandIsRecognisedInAnyCase() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "oppo");
        assertTrue(AppApplication.isOppoDevice());
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "OnePlus");
        assertFalse(AppApplication.isOppoDevice());
    }
}
