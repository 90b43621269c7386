/*
 * Price label in English, Urdu and Arabic parsed from JSON; getPricePoint picks one of them from
 * the language flags in Consts.
 */
package com.kh.vbox.data.models.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.kh.vbox.utils.Consts;

import java.io.Serializable;

public class PricePoint implements Serializable {
    @SerializedName("price_eng")
    @Expose
    private String priceEng;
    @SerializedName("price_ur")
    @Expose
    private String priceUr;
    @SerializedName("price_ar")
    @Expose
    private String priceAr;

    public String getPriceEng() {
        return priceEng;
    }

    public String getPriceUr() {
        return priceUr;
    }

    /**
     * Later checks override earlier ones: English first, then Urdu when not English, then Arabic
     * when not English and Arabic is set. E.g. non-English, Arabic, priceAr null and priceUr "X"
     * gives "X"; all prices null gives "".
     */
    public String getPricePoint() {
        String priceValue = "";
        if (priceEng != null)
            priceValue = priceEng;

        if (!Consts.isLanguageEnglish && priceUr != null)
            priceValue = priceUr;

        if (!Consts.isLanguageEnglish && Consts.isLanguageArabic && priceAr != null)
            priceValue = priceAr;

        return priceValue;
    }
}
