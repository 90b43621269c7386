package com.kh.vbox.data.models.newReleases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.kh.vbox.utils.Consts;

import java.io.Serializable;

/**
 * One category of the new-releases selector. selected is local state and is never sent.
 */
public class NewReleaseNameModel implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("label_ur")
    @Expose
    private String labelUr;

    @SerializedName("label_ar")
    @Expose
    private String labelAr;

    private boolean selected;

    public int getId() {
        return id;
    }

    /**
     * The label in the chosen language, falling back to the English one where it is missing.
     */
    public String getLabel() {
        if (!Consts.isLanguageEnglish && Consts.isLanguageArabic) {
            return labelAr == null || labelAr.isEmpty() ? label : labelAr;
        } else if (!Consts.isLanguageEnglish && labelUr != null && !labelUr.isEmpty()) {
            return labelUr;
        }
        return label;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
