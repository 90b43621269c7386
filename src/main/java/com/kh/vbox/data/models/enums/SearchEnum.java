/*
 * Declares one search constant, hideKeyboard, with no other members.
 */
package com.kh.vbox.data.models.enums;

public enum  SearchEnum {
    hideKeyboard
}
