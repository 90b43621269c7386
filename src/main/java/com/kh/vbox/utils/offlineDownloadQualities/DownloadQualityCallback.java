/*
 * Receives the URL of the quality the user picks for download.
 */
package com.kh.vbox.utils.offlineDownloadQualities;

public interface DownloadQualityCallback {
    void setDownloadUrl(String url);
}
