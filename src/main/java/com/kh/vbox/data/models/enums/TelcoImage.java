/*
 * Declares four telco constants that match the first four names in Telco.
 */
package com.kh.vbox.data.models.enums;

public enum TelcoImage {
    zain,
    stc,
    mobily,
    virgin
}
