/*
 * Last-in-first-out stack over an Object array, where top indexes the newest element and is -1
 * when empty; push doubles the array when it is full, and pop nulls the slot it vacates.
 */
package app.collections;

import android.util.Log;

public class ObjectStack<T> {
    public int capacity = 14;
    public Object[] elements = new Object[capacity];
    public int top = -1;

    public ObjectStack() {
    }

    public boolean isEmpty() {
        return top == -1;
    }

    @SuppressWarnings("unchecked")
    public T pop() {
        // An empty stack gives null instead of throwing, which is also what a stored null gives,
        // so callers cannot tell the two apart.
        if (isEmpty()) {
            return null;
        }
        T element;
        if (top == -1) {
            element =  null;
        } else {
            element = (T) elements[top];
        }
        elements[top--] = null;
        return element;
    }

    public void push(T element) {
        // grow before the array is full
        if (top == elements.length - 1) {
            // Example: at length 14 with top 13, the array becomes 28 long and the new element
            // goes to index 14.
            Object[] newElements = new Object[elements.length*2];
            System.arraycopy(elements, 0, newElements, 0, elements.length);
            elements = newElements;
        }
        try {
            elements[++top] = element;
        } catch (Exception err) {
            Log.e("==try", err.getMessage());
        }

    }
}
