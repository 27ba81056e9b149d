/*
 * Pushes fifteen items onto the stack, then checks that its array grew, that pops run in reverse
 * order, and that an empty stack pops null.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectStackTest {

    @Test
    public void growsPastFourteenAndPopsInReverse() {
        ObjectStack<Integer> stack = new ObjectStack<>();
        for (int i = 0; i < 15; i++) {
            stack.push(i);
        }
        // After fifteen pushes the backing array is expected to hold 28 slots.
        assertEquals(28, stack.elements.length);
        for (int i = 14; i >= 0; i--) {
            assertEquals(Integer.valueOf(i), stack.pop());
        }
        assertTrue(stack.isEmpty());
        // An empty stack gives null instead of throwing.
        assertNull(stack.pop());
    }
}
