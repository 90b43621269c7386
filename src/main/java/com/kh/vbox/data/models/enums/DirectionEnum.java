/*
 * Declares the four directions left, right, bottom and top.
 */
package com.kh.vbox.data.models.enums;

public enum DirectionEnum {
    left,
    right,
    bottom,
    top
}
