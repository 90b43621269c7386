/* Replacement for the ChipCloud library (README: stubs/), which no registry serves: a flow of chips with only the members the app calls. */
package com.adroitandroid.chipcloud;

public interface ChipListener {
    void chipSelected(int index);

    void chipDeselected(int index);
}
