package com.kh.vbox.data.models.appstart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the app-start, PIN and profile calls. The subscription calls use success,
 * response_code and message (code 0 is success, 110 and 114 mean already subscribed); the older
 * calls use status (1 is success) and status_message.
 */
public class Appstart implements Serializable {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("response_code")
    @Expose
    private int responseCode;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("status_message")
    @Expose
    private String statusMessage;

    @SerializedName("user")
    @Expose
    private User user;

    public Appstart() {
    }

    public boolean getSuccess() {
        return success;
    }

    public int getResponse_code() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public User getUser() {
        return user;
    }
}
