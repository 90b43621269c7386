/*
 * Wraps a browse response: a numeric status, a status message and the category list read from
 * view_lists.
 */
package com.kh.vbox.data.models.browse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BrowseFragmentModel implements Serializable {

    @SerializedName("status")
    @Expose
    int status;
    @SerializedName("status_message")
    @Expose
    String status_message;
    /**
     * Gson fills this only when view_lists is present, so getViewLists can return null.
     */
    @SerializedName("view_lists")
    @Expose
    ArrayList<BrowseCategoryModel>viewLists=null;

    public int getStatus() {
        return status;
    }

    public String getStatus_message() {
        return status_message;
    }

    public ArrayList<BrowseCategoryModel> getViewLists() {
        return viewLists;
    }
}
