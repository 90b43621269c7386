/*
 * Body of the unsubscribe call. It is created empty and filled through the two setters, so any
 * field left unset stays null.
 */
package com.kh.vbox.data.models.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnsubRequestModel implements Serializable {

    @SerializedName("msisdn")
    @Expose
    private String msisdn;

    @SerializedName("service_id")
    @Expose
    private String serviceId;

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
