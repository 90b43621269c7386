/*
 * Declares five telco constants, one more than TelcoImage has.
 */
package com.kh.vbox.data.models.enums;

public enum Telco {
    zain,
    stc,
    mobily,
    virgin,
    ufone
}
