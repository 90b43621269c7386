package com.kh.vbox.data.models.appstart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.kh.vbox.data.models.enums.Telco;

import java.io.Serializable;

/**
 * The user as the app-start and profile answers give it.
 */
public class User implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("avatar_url")
    @Expose
    private String avatarUrl;

    @SerializedName("telco")
    @Expose
    private Telco telco;

    // Kept so that the user saved from an answer keeps them; the profile screen reads them.
    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Telco getTelco() {
        return telco;
    }
}
