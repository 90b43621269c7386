/*
 * Declares seven download-related constants, from error through cancel.
 */
package com.kh.vbox.data.models.enums;

public enum DownloadEnums {
    error,
    download,
    pause,
    progress,
    delete,
    itemClicked,
    cancel
}
