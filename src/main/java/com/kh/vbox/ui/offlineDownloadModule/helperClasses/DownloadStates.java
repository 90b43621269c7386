package com.kh.vbox.ui.offlineDownloadModule.helperClasses;

/**
 * Integer codes kept in each VideoModel's download state and saved in JSON, so changing a value
 * misreads saved lists. DOWNLOAD_ERROR also covers cancel.
 */
public  class DownloadStates{

    //if download is in progress
    public static final int DOWNLOAD_PROGRESS = 111;

    //if download is paused
    public static final int DOWNLOAD_PAUSED = 222;

    //if download is pending
    public static final int DOWNLOAD_PENDING = 333;

    //if download is connected
    public static final int DOWNLOAD_CONNECTED = 555;

    // if Download is in cancelled or error state
    public static final int DOWNLOAD_ERROR = -1;

    // if Download is complete
    public static final int DOWNLOAD_COMPLETE = 100;

    // if Download is added
    public static final int DOWNLOAD_ADDED = 444;

    // if Download is failed and retrying
    public static final int DOWNLOAD_RETRY = 666;
}
