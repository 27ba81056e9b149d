/*
 * Tests adding, toggling and suffixing entries of the string list, with lists mostly built by
 * writing items and size directly.
 */
package app.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class UniqueStringListTest {

    /**
     * Capacity 6 leaves room for the appends below; size is reset so only the given items count.
     */
    private static UniqueStringList of(String... items) {
        UniqueStringList list = new UniqueStringList(6);
        list.size = 0;
        for (String item : items) {
            list.items[list.size++] = item;
        }
        return list;
    }

    @Test
    public void newListHoldsTwoEmptyEntriesAndSkipsSlotZeroWhenAdding() {
        UniqueStringList list = new UniqueStringList(4);
        list.addIfAbsent("");
        assertEquals(2, list.size);
        list = of("a", "b");
        // Expected a,b,a: the "a" in slot zero is not found, so it is added again, while "b" in
        // slot one is found and left alone.
        list.addIfAbsent("a");
        list.addIfAbsent("b");
        assertArrayEquals(new String[]{"a", "b", "a"}, Arrays.copyOf(list.items, list.size));
    }

    @Test
    public void toggleAtRemovesWhenTheItemFollowsAndOverwritesOtherwise() {
        UniqueStringList list = of("a", "b", "c");
        // The next entry equals "b", so slot zero is removed; the second call has no next entry
        // and overwrites slot one.
        list.toggleAt(0, "b");
        assertArrayEquals(new String[]{"b", "c"}, Arrays.copyOf(list.items, list.size));
        list.toggleAt(1, "b");
        assertArrayEquals(new String[]{"b", "b"}, Arrays.copyOf(list.items, list.size));
    }

    @Test
    public void appendToAllAndGetPastSize() {
        UniqueStringList list = of("", "a");
        // The empty entry becomes just "x", with no comma, while "a" becomes "a,x".
        list.appendToAll("x");
        assertEquals("x", list.get(0));
        assertEquals("a,x", list.get(1));
        // Index 5 is past the size of 2, and the expected value is an empty string.
        assertEquals("", list.get(5));
        // Appending to the original after copying must leave the copy as it was.
        UniqueStringList copy = new UniqueStringList(list);
        list.appendToAll("y");
        assertEquals("a,x", copy.get(1));
    }
}
