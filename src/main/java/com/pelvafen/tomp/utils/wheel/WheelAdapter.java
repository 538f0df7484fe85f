/*
 * Wheel data source: item count, item at an index, and an item's index.
 */
package com.pelvafen.tomp.utils.wheel;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
    
    int indexOf(T o);
}
