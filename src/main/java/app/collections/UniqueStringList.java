/*
 * Fixed-capacity list of strings that starts with two empty entries; addIfAbsent appends only
 * unseen values, toggleAt replaces or removes one entry, and appendToAll extends every entry with
 * a comma-joined suffix. The backing array never grows, so a caller must keep size below capacity
 * before adding.
 */
package app.collections;

public class UniqueStringList {
    public String[] items = null;
    public int size = 0;
    public int capacity = 0;

    public void addIfAbsent(String item) {
        boolean found = false;
        // Comparison starts at index 1, so the entry at index 0 never counts as a match.
        for (int i = 1; i < size; i++) {
            if (items[i].equals(item)) {
                found = true;
                break;
            }
        }
        if (!found) {
            items[size++] = item;
        }
    }

    public void toggleAt(int index, String item) {
        boolean found = false;
        // Only entries after index are searched; if the item already appears later, the entry at
        // index is dropped and the tail shifts left, otherwise the item overwrites the entry at
        // index.
        for (int i = index + 1; i < size; i++) {
            if (items[i].equals(item)) {
                found = true;
                break;
            }
        }
        if (found) {
            // Remove the item at 'index' by shifting the rest left
            for (int i = index; i < size - 1; i++) {
                items[i] = items[i + 1];
            }
            items[size - 1] = "";
            size--;
        } else {
            items[index] = item;
        }
    }

    public UniqueStringList(int initialSize) {
        this.capacity = initialSize;
        items = new String[capacity];
        for(int i = 0; i< capacity; i++) {
            items[i] = "";
        }
        // Tracing from size 0: the first call stores "" at 0 because its loop runs no times, and
        // the second stores "" at 1, leaving size 2.
        addIfAbsent("");
        addIfAbsent("");
    }

    public UniqueStringList(UniqueStringList others) {
        items = new String[others.capacity];
        // Slots from size up to capacity stay null here, unlike the first constructor, which fills
        // every slot with "".
        for (int i = 0; i < others.size; i++) {
            items[i] = others.get(i);
        }
        this.size = others.size;
        this.capacity = others.capacity;
    }

    public void appendToAll(final String appendingItemStr) {
        for(int i = 0; i < size; i++) {
            String item = items[i];
            // Example: entries ["", "a"] with "b" become ["b", "a,b"].
            if (item.length() == 0) {
                item = appendingItemStr;
            } else {
                item += "," + appendingItemStr;
            }
            items[i] = item;
        }
    }

    public void clear() {
        for(int i = 0; i < size; i++) {
            items[i] = null;
        }
        size = 0;

        addIfAbsent("");
        addIfAbsent("");
    }

    public String get(int index) {
        String retStr = "";
        // Any index at or beyond size yields "", while a negative index reaches the array
        // directly.
        if(index < size) {
            retStr =  items[index];
        }
        return  retStr;
    }
}
