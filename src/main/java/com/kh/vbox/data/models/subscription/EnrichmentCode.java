/*
 * Pairs a parsed mnc and mcc with a url that has no Gson annotations and can be set by callers
 * after parsing.
 */
package com.kh.vbox.data.models.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnrichmentCode implements Serializable {

    @SerializedName("mnc")
    @Expose
    int mnc;

    @SerializedName("mcc")
    @Expose
    int mcc;
    /**
     * The only field with a setter, and unannotated, unlike mnc and mcc.
     */
    String url;

    public int getMnc() {
        return mnc;
    }

    public int getMcc() {
        return mcc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
