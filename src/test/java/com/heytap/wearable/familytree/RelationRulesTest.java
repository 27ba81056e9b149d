/*
 * Exercises MainViewModel.normalizeRelations under Robolectric, because the view model takes an
 * Application. Each case appends one comma-separated chain of codes to every chain of a fresh
 * model, normalizes it, and compares the chains after the primary one. A rule with several
 * possible outcomes therefore shows up as several entries in a fixed order.
 */
package com.heytap.wearable.familytree;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * normalizeRelations reduces every chain but the primary one at index 0.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationRulesTest {

    private static String[] normalized(String chain) {
        MainViewModel model = new MainViewModel(RuntimeEnvironment.getApplication());
        model.relationChain.appendToAll(chain);
        model.normalizeRelations();
        // Copies indices 1 to size-1 only, which leaves out the primary chain and any array slots
        // past size.
        return Arrays.copyOfRange(model.relationChain.items, 1, model.relationChain.size);
    }

    @Test
    public void plainPairCollapses() {
        assertArrayEquals(new String[]{"f"}, normalized("ob,f"));
        assertArrayEquals(new String[]{"f"}, normalized("ls,f"));
    }

    @Test
    public void parentsChildAddsBothSiblingsAndMe() {
        assertArrayEquals(new String[]{"ob", "lb", ""}, normalized("f,s"));
        assertArrayEquals(new String[]{"m,os", "m,ls", "m"}, normalized("m,m,d"));
    }

    @Test
    public void childsParentReducesAgain() {
        assertArrayEquals(new String[]{"f"}, normalized("m,s,f"));
        assertArrayEquals(new String[]{"h", ""}, normalized("d,f"));
    }

    @Test
    public void spousesCancel() {
        assertArrayEquals(new String[]{"f"}, normalized("f,w,h"));
    }
}
