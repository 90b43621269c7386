/*
 * Gson-parsed search suggestion response holding a status code, a message and a list of
 * SuggestionTags, with an explicit no-arg constructor for Gson to use.
 */
package com.kh.vbox.data.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SuggestionMainModel implements Serializable {
    public SuggestionMainModel() {
    }

    @SerializedName("status")
    @Expose
    private int status;

    /**
     * Read from the "status_message" key but exposed as getMessage.
     */
    @SerializedName("status_message")
    @Expose
    private String message;

    @SerializedName("tags")
    @Expose
    ArrayList<SuggestionTags> tags;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the response has no "tags" key.
     */
    public ArrayList<SuggestionTags> getTags() {
        return tags;
    }
}
