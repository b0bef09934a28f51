package collection;

import java.util.Arrays;

// Values kept in the order of their int keys.
public final class SparseValueArray {
    public int[] keys = new int[10];
    public Object[] values = new Object[10];
    public int size;

    public void put(int key, Object value) {
        int index = Arrays.binarySearch(this.keys, 0, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        index = ~index;
        if (this.size == this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, this.size * 2);
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        System.arraycopy(this.keys, index, this.keys, index + 1, this.size - index);
        System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
        this.keys[index] = key;
        this.values[index] = value;
        this.size++;
    }
}
