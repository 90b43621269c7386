/*
 * Gson model for a response carrying a numeric status, a separate MSISDN status and the MSISDN
 * string; getters return the values as deserialized, so absent keys read as 0 or null.
 */
package com.kh.vbox.data.models.headerEnrichment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeaderEnrichment implements Serializable {

    @SerializedName("status")
    @Expose
    int status;

    @SerializedName("MSISDN_status")
    @Expose
    int MSISDNStatus;

    @SerializedName("MSISDN")
    @Expose
    String MSISDN;

    public int getStatus() {
        return status;
    }

    public int getMsisdnStatus() {
        return MSISDNStatus;
    }

    public String getMsisdn() {
        return MSISDN;
    }
}
