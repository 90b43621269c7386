/*
 * Gson target of the notifications call, holding a status code and the notification list. Each
 * keeps its default, 0 or null, when the answer omits it.
 */
package com.kh.vbox.data.models.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationMainModel implements Serializable {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("notifications")
    @Expose
    private ArrayList<NotificationModel> notificationModels;

    public int getStatus() {
        return status;
    }

    public ArrayList<NotificationModel> getNotificationModels() {
        return notificationModels;
    }
}
