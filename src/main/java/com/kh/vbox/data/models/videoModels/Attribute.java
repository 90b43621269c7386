/*
 * Holds one attribute entry that Gson reads from a video's attributes or attributes_ur JSON list:
 * an id, an attribute name, its value and a language_id.
 */
package com.kh.vbox.data.models.videoModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attribute implements Serializable {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("value")
    @Expose
    public String value;
    @SerializedName("language_id")
    @Expose
    public int languageId;
    @SerializedName("attribute")
    @Expose
    public String attribute;
}
