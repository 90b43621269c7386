/*
 * Declares four home screen constants with no fields or methods.
 */
package com.kh.vbox.data.models.enums;

public enum HomeEnums {
    sideMenu,
    continueWatching,
    noInternet,
    somethingWentWrong
}
