/*
 * A country in the subscription flow, parsed by Gson: title, image, number limit, dialling code,
 * enabled flag and its telcos, plus a UI selection flag. Callers see the code with a plus prefix
 * and only the enabled telcos.
 */
package com.kh.vbox.data.models.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.kh.vbox.data.models.enums.CountryImage;

import java.io.Serializable;
import java.util.ArrayList;

public class SubscriptionRegion implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("num_limit")
    @Expose
    private int numLimit;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("image")
    @Expose
    private CountryImage image;
    @SerializedName("telcos")
    @Expose
    private ArrayList<RegionTelco> telcos = null;
    @SerializedName("is_enabled")
    @Expose
    private boolean isEnabled;
    /**
     * UI state, not parsed. It starts false, as in RegionTelco, so the country sheet can bind a
     * region that was never selected.
     */
    private Boolean isSelected = false;

    public String getTitle() {
        return title;
    }

    public CountryImage getImage() {
        return image;
    }

    public int getNumLimit() {
        return numLimit;
    }

    /**
     * Prepends "+" to the stored code, e.g. "92" becomes "+92".
     */
    public String getCountryCode() {
        return "+"+countryCode;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * Builds a new list on every call, keeping stored order and dropping telcos whose isEnabled is
     * false; e.g. three telcos with the second disabled yield two. A null stored list yields an
     * empty list. Adding to or removing from the result leaves the stored list unchanged, but the
     * RegionTelco objects are shared, so setSelected on them persists.
     */
    public ArrayList<RegionTelco> getTelcos() {
        ArrayList<RegionTelco> telcoList = new ArrayList<>();
        if (telcos != null) {
            for (RegionTelco telco : telcos) {
                if (telco.isEnabled())
                    telcoList.add(telco);
            }
        }
        return telcoList;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
