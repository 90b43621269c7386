package com.kh.vbox.ui.offlineDownloadModule.helperClasses;

/**
 * An entry of DownloadService's item list, which it keeps but never reads.
 */
public class DownloadItems {
}
