/*
 * Gson model for one landing-page row whose data array holds VideoModel items, built by
 * HomeLandingParser when an entry's list_view_items value is content. Gson fills the fields from
 * the matching JSON keys, so an absent key leaves 0, null or false. getLabel picks a localized
 * label from the global language flags in Consts. getVideoModelArrayList writes the caller's
 * project id into every video before handing back the list.
 */
package com.kh.vbox.data.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.kh.vbox.data.models.enums.CellType;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.utils.Consts;

import java.io.Serializable;
import java.util.ArrayList;

public class ContentCategoryModel implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Typed Object so any JSON value is accepted; Gson stores a JSON number here as a Double,
     * which getProjectCategoryId relies on.
     */
    @SerializedName("project_category_id")
    @Expose
    private Object projectCategoryId;
    @SerializedName("project_view_list_id")
    @Expose
    private int projectViewListId;
    @SerializedName("order")
    @Expose
    private int order;
    @SerializedName("filter")
    @Expose
    private String filter;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("section_id")
    @Expose
    private int sectionId;
    @SerializedName("list_view_type")
    @Expose
    private String listViewType;
    @SerializedName("list_view_items")
    @Expose
    private String listViewItems;
    @SerializedName("label_ur")
    @Expose
    private String labelUr;
    @SerializedName("label_ar")
    @Expose
    private String labelAr;
    @SerializedName("label_eng_uk")
    @Expose
    private String labelEngUk;
    @SerializedName("label_span")
    @Expose
    private String labelSpan;
    @SerializedName("label_eng")
    @Expose
    private String labelEng;
    /**
     * Gson matches the JSON string to a CellType constant; a value with no matching constant
     * leaves this null.
     */
    @SerializedName("view_type")
    @Expose
    private CellType viewType;

    @SerializedName("data")
    @Expose
    private ArrayList<VideoModel> videoModelArrayList = null;

    public int getId() {
        return id;
    }

    /**
     * Null maps to 0; otherwise the value must be numeric, e.g. JSON 12 arrives as the Double 12.0
     * and is returned as 12.0.
     */
    public double getProjectCategoryId() {
        return projectCategoryId == null ? 0 : (Double) projectCategoryId;
    }

    public int getProjectViewListId() {
        return projectViewListId;
    }

    public int getOrder() {
        return order;
    }

    public String getFilter() {
        return filter;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Urdu is chosen when both flags are off and labelUr is non-null, even if it is empty. Arabic
     * needs a non-empty labelAr, so with the Arabic flag on and labelAr "" the default label comes
     * back. The English flag always yields label.
     */
    public String getLabel() {
        if (!Consts.isLanguageEnglish && labelUr != null && !Consts.isLanguageArabic) {
            return labelUr;
        } else if (!Consts.isLanguageEnglish && Consts.isLanguageArabic) {
            if (labelAr != null && !labelAr.isEmpty()) {
                return labelAr;
            } else {
                return label;
            }
        }
        return label;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getListViewType() {
        return listViewType;
    }

    public String getListViewItems() {
        return listViewItems;
    }

    public String getLabelUr() {
        return labelUr;
    }

    public String getLabelAr() {
        return labelAr;
    }

    public String getLabelEngUk() {
        return labelEngUk;
    }

    public String getLabelSpan() {
        return labelSpan;
    }

    public String getLabelEng() {
        return labelEng;
    }

    public CellType getViewType() {
        return viewType;
    }

    /**
     * Mutates the shared VideoModel instances and returns the field itself, not a copy; a null
     * list passes through as null.
     */
    public ArrayList<VideoModel> getVideoModelArrayList(double projectID) {
        if (this.videoModelArrayList != null) {
            for (VideoModel videoModel : this.videoModelArrayList) {
                videoModel.setProjectCategoryID(projectID);
            }
        }
        return videoModelArrayList;
    }
}
