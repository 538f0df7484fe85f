/*
 * Callback that receives the index of a selected item.
 */
package com.pelvafen.tomp.utils.wheel;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
