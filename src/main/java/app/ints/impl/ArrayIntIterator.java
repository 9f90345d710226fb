/*
 * Hands out the array's elements in order from index 0, once each; calling nextInt after hasNext
 * turns false throws ArrayIndexOutOfBoundsException.
 */
package app.ints.impl;

import app.ints.iter.IntIterator;

public class ArrayIntIterator extends IntIterator {

    public final int[] arr;
    public int current;

    public ArrayIntIterator(int[] arr){
        this.arr = arr;
        this.current = 0;
    }

    @Override
    public int nextInt() {
        return arr[current++];
    }

    @Override
    public boolean hasNext() {
        return current < arr.length;
    }
}
