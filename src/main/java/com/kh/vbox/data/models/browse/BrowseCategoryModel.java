/*
 * Maps one browse category from JSON with Gson, binding each field to its snake_case key through
 * @SerializedName. Getters read the fields, and a few setters let a category be built outside
 * parsing. getName reads the shared Consts.isLanguageEnglish flag, so its result depends on that
 * global state at the time of the call.
 */
package com.kh.vbox.data.models.browse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.kh.vbox.utils.Consts;

import java.io.Serializable;

public class BrowseCategoryModel implements Serializable {


    /**
     * Primitive int and boolean fields stay 0 or false when their JSON keys are missing, while
     * String fields stay null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("api_project_id")
    @Expose
    private int apiProjectId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("enabled")
    @Expose
    private boolean enabled;
    @SerializedName("img_file_file_name")
    @Expose
    private String imgFileFileName;
    @SerializedName("img_file_content_type")
    @Expose
    private String imgFileContentType;
    @SerializedName("img_file_file_size")
    @Expose
    private int imgFileFileSize;
    @SerializedName("img_file_updated_at")
    @Expose
    private String imgFileUpdatedAt;
    @SerializedName("img_url")
    @Expose
    private String imgUrl;
    @SerializedName("menu_item")
    @Expose
    private boolean menuItem;
    @SerializedName("language_id")
    @Expose
    private String languageId;

    @SerializedName("title_ur")
    @Expose
    private String titleUr;

    @SerializedName("title_ar")
    @Expose
    private String titleAr;

    @SerializedName("title_eng_uk")
    @Expose
    private String titleEngUk;


    @SerializedName("title_span")
    @Expose
    private String titleSpan;

    @SerializedName("title_eng")
    @Expose
    private String titleEng;

    /**
     * Boxed Boolean, so it is null when is_new_release is absent; callers of getNewRelease must
     * check for null before unboxing.
     */
    @SerializedName("is_new_release")
    @Expose
    private Boolean isNewRelease;

    public int getId() {
        return id;
    }

    public int getApiProjectId() {
        return apiProjectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Starts from name and switches to titleUr only when the flag is false and titleUr is
     * non-null. For example, with the flag false and titleUr null, name is returned, and that can
     * itself be null.
     */
    public String getName() {
        String cat = this.name;
        if (!Consts.isLanguageEnglish && this.titleUr != null) {
            cat = this.titleUr;
        }
        return cat;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * These image-file getters return Object although the fields are String or int;
     * getImgFileFileSize boxes the int into an Integer, so callers must cast.
     */
    public Object getImgFileFileName() {
        return imgFileFileName;
    }

    public Object getImgFileContentType() {
        return imgFileContentType;
    }

    public Object getImgFileFileSize() {
        return imgFileFileSize;
    }

    public Object getImgFileUpdatedAt() {
        return imgFileUpdatedAt;
    }

    public String getImgUrl() {
        return imgUrl;

    }

    public boolean isMenuItem() {
        return menuItem;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getTitleUr() {
        return titleUr;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public String getTitleEngUk() {
        return titleEngUk;
    }

    public String getTitleSpan() {
        return titleSpan;
    }

    public String getTitleEng() {
        return titleEng;
    }

    public Boolean getNewRelease() {
        return isNewRelease;
    }

//    Extra

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Only id, name, image URL and titleUr have setters; every other field keeps its parsed or
     * default value.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitleUr(String titleUr) {
        this.titleUr = titleUr;
    }
}
