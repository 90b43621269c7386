/*
 * Declares seven cell type constants; the trailing comma after the last one is legal Java.
 */
package com.kh.vbox.data.models.enums;

public enum CellType {
    landscape_detail,
    full_cell,
    portrait_detail,
    square_two_lines,
    landscape,
    portrait,
    square_detail,
}
