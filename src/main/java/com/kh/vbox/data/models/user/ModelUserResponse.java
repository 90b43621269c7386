package com.kh.vbox.data.models.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the user-details call, also kept in prefs for the profile screen.
 */
public class ModelUserResponse implements Serializable {

    /**
     * An empty user when the answer has none.
     */
    @SerializedName("user")
    @Expose
    private User user = new User();

    public ModelUserResponse() {
    }

    public User getUser() {
        return user;
    }
}
