/*
 * Gson target of the new-releases names call: the category list under "data". getData returns null
 * when the answer has no data key.
 */
package com.kh.vbox.data.models.newReleases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NewReleasesNameListModel implements Serializable {

    @SerializedName("data")
    @Expose
    private ArrayList<NewReleaseNameModel> data;

    public ArrayList<NewReleaseNameModel> getData() {
        return data;
    }
}
