package com.kh.vbox.data.models.appstart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the send-PIN and confirm-PIN calls: the phone with its country code, the carrier's
 * service id and, to confirm, the PIN.
 */
public class SendPinRequest implements Serializable {

    @SerializedName("msisdn")
    @Expose
    private String msisdn;

    @SerializedName("service_id")
    @Expose
    private String serviceId;

    @SerializedName("pin_code")
    @Expose
    private String pinCode;

    public SendPinRequest(String msisdn, String serviceId) {
        this.msisdn = msisdn;
        this.serviceId = serviceId;
    }

    public SendPinRequest(String msisdn, String serviceId, String pinCode) {
        this(msisdn, serviceId);
        this.pinCode = pinCode;
    }
}
