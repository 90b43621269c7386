/*
 * Holds four UTM attribution strings, set together by the four-argument constructor or left null
 * by the no-argument one, in a Serializable object that can be passed or stored whole.
 */
package com.kh.vbox.data.models.attributionModel;

import java.io.Serializable;

public class Attribution implements Serializable {
    private String utmSource;
    private String utmMedium;
    private String utmCampaign;
    private String utmContent;

    public Attribution() {

    }

    public Attribution(String utmSource, String utmMedium, String utmCampaign, String utmContent) {
        this.utmSource = utmSource;
        this.utmMedium = utmMedium;
        this.utmCampaign = utmCampaign;
        this.utmContent = utmContent;
    }

    /**
     * Each getter maps a null field to an empty string, so callers never get null; an unset source
     * reads as "".
     */
    public String getUtmSource() {
        return utmSource == null ? "" : utmSource;
    }

    public String getUtmMedium() {
        return utmMedium == null ? "" : utmMedium;
    }

    public String getUtmCampaign() {
        return utmCampaign == null ? "" : utmCampaign;
    }

    public String getUtmContent() {
        return utmContent == null ? "" : utmContent;
    }
}
