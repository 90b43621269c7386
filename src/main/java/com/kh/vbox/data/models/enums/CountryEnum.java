/*
 * Declares a single country constant, ksa, with no other members.
 */
package com.kh.vbox.data.models.enums;

public enum CountryEnum {
    ksa
}
