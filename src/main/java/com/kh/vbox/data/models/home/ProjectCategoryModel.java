/*
 * Gson model for a landing-page row whose data array holds CategoryModel entries, created by
 * HomeLandingParser when list_view_items is project_categories. It carries the same row fields and
 * label rules as ContentCategoryModel. Absent keys leave defaults of 0, false or null, and the
 * category list stays null when data is missing.
 */
package com.kh.vbox.data.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.kh.vbox.data.models.enums.CellType;
import com.kh.vbox.data.models.movie.CategoryModel;
import com.kh.vbox.utils.Consts;

import java.io.Serializable;
import java.util.ArrayList;

public class ProjectCategoryModel implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Accepts any JSON type; getProjectCategoryId expects null or a number, which Gson turns into
     * a Double.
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
    @SerializedName("view_type")
    @Expose
    private CellType viewType;

    /**
     * Elements must stay Serializable for this model to pass through Java serialization;
     * CategoryModel implements Serializable.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<CategoryModel> categoryModelArrayList = null;

    public int getId() {
        return id;
    }

    /**
     * Returns 0 for null, otherwise unboxes the Double, e.g. JSON 7 yields 7.0; a non-numeric
     * value here throws ClassCastException at the cast.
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
     * Same selection as ContentCategoryModel: Urdu needs only a non-null labelUr with both flags
     * off. Arabic falls back to label when labelAr is null or empty, and the English flag always
     * returns label.
     */
    public String getLabel() {
        if(!Consts.isLanguageEnglish && labelUr!= null && !Consts.isLanguageArabic){
            return labelUr;
        }else if(!Consts.isLanguageEnglish && Consts.isLanguageArabic){
            if(labelAr == null || labelAr.isEmpty()) return label;
            return labelAr;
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
     * Returns the deserialized list directly, so changes by the caller affect this model; it is
     * null when the data key was absent.
     */
    public ArrayList<CategoryModel> getCategoryModelArrayList() {
        return categoryModelArrayList;
    }
}
