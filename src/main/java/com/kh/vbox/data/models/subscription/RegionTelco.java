/*
 * One telco offered in a subscription region, parsed by Gson. It carries a display title, an
 * enum-typed name and image, a number limit, a service id, web-based and enabled flags, a web URL,
 * a price point, a help image and enrichment settings. SubscriptionRegion.getTelcos hands out only
 * instances whose isEnabled is true. The selected flag is UI state that callers set.
 */
package com.kh.vbox.data.models.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.enums.TelcoImage;

import java.io.Serializable;
import java.util.ArrayList;

public class RegionTelco implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("telco_code")
    @Expose
    private String telcoCode;
    @SerializedName("name")
    @Expose
    private Telco name;
    @SerializedName("image")
    @Expose
    private TelcoImage image;
    /**
     * Primitive, so it stays 0 when the key is absent.
     */
    @SerializedName("num_limit")
    @Expose
    private int numLimit;
    @SerializedName("service_id")
    @Expose
    private String serviceId;
    @SerializedName("is_webBased")
    @Expose
    private boolean isWebBased;
    @SerializedName("is_enabled")
    @Expose
    private boolean isEnabled;
    @SerializedName("web_url")
    @Expose
    private String webUrl;
    @SerializedName("price_point")
    @Expose
    private PricePoint pricePoint;
    @SerializedName("help_image")
    @Expose
    private String helpImage;
    /**
     * List of EnrichmentCode entries, left null when the key is absent.
     */
    @SerializedName("enrichmentCodes")
    @Expose
    private ArrayList<EnrichmentCode> enrichmentCodes;

    @SerializedName("enrichmentUrl")
    @Expose
    private String enrichmentUrl;

    /**
     * Boxed, unlike isEnabled and isWebBased, so getEnrichmentEnable returns null when the key is
     * absent, and unboxing it needs a null check first.
     */
    @SerializedName("enrichmentEnable")
    @Expose
    private Boolean enrichmentEnable;

    /**
     * Has no Gson annotations; Gson builds the object through the implicit no-arg constructor, so
     * this initializer runs and the flag starts false.
     */
    private Boolean isSelected = false;

    public String getTitle() {
        return title;
    }

    public String getTelcoCode() {
        return telcoCode;
    }

    public Telco getName() {
        return name;
    }

    public TelcoImage getImage() {
        return image;
    }

    public int getNumLimit() {
        return numLimit;
    }

    public String getServiceId() {
        return serviceId;
    }

    public boolean isWebBased() {
        return isWebBased;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public PricePoint getPricePoint() {
        return pricePoint;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public ArrayList<EnrichmentCode> getEnrichmentCodes() {
        return enrichmentCodes;
    }

    public String getEnrichmentUrl() {
        return enrichmentUrl;
    }

    public Boolean getEnrichmentEnable() {
        return enrichmentEnable;
    }

    /**
     * Maps a missing help image to "" so callers can test for empty instead of null.
     */
    public String getHelpImage() {
        return helpImage==null ? "":helpImage;
    }
}
