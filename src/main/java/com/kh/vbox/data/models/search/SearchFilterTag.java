/*
 * Search filter tag built in code, not parsed: one tag name in three languages plus a selection
 * flag that callers toggle through setSelected.
 */
package com.kh.vbox.data.models.search;

import java.io.Serializable;

public class SearchFilterTag implements Serializable {
    String tagName;
    String tagNameUr;
    String tagNameAr;
    /**
     * Boxed Boolean, so it holds null if the constructor gets null, and a caller that unboxes
     * getSelected must allow for that.
     */
    Boolean  isSelected;

    public SearchFilterTag(String tagName, String tagNameUr, String tagNameAr, Boolean isSelected) {
        this.tagName = tagName;
        this.isSelected = isSelected;
        this.tagNameUr = tagNameUr;
        this.tagNameAr = tagNameAr;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * Only the English name and the flag have setters; the Urdu and Arabic names stay as given to
     * the constructor.
     */
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public String getTagNameUr() {
        return tagNameUr;
    }

    public String getTagNameAr() {
        return tagNameAr;
    }
}
