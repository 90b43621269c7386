package com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages;

/**
 * Asks DownloadService to bind FileDownloader's service when connect is true.
 */
public class ConnectDownloadServiceMessage {
    private final boolean connect;

    public ConnectDownloadServiceMessage(boolean connect) {
        this.connect = connect;
    }

    public boolean getConnect() {
        return connect;
    }
}
