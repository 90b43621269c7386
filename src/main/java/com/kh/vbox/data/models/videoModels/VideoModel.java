/*
 * Holds one video as Gson reads it from JSON, plus client-side state that playback, casting and
 * offline download code attach to the same object. The text getters pick an Urdu or Arabic variant
 * over the base field according to the global language flags in Consts. getQualities returns a
 * filtered copy of the rendition list. The chromecast, playing, category and download fields carry
 * no @Expose, so a Gson instance that requires it leaves them at their initial values; after that
 * they change only through their setters. Equality and hashing use the numeric id alone.
 */
package com.kh.vbox.data.models.videoModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.kh.vbox.data.models.enums.DownloadEnums;
import com.kh.vbox.data.models.movie.CategoryThumbs;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadStates;
import com.kh.vbox.utils.Consts;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoModel implements Serializable {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("duration")
    @Expose
    public String duration;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("language_id")
    @Expose
    public int languageId;
    @SerializedName("published")
    @Expose
    public boolean published;
    @SerializedName("views")
    @Expose
    public int views;
    @SerializedName("likes")
    @Expose
    public int likes;
    @SerializedName("is_featured")
    @Expose
    public boolean isFeatured;

    /**
     * getOrder formats this number, padding 1 to 9 with a leading zero.
     */
    @SerializedName("order")
    @Expose
    public int order;

    @SerializedName("release_date")
    @Expose
    public String releaseDate;


    @SerializedName("sub_content_type_id")
    @Expose
    public int subContentTypeId;

    /**
     * These are typed as Object, so Gson fills each with whatever JSON type arrives (a String, a
     * Double for any number, a map, a list or null); check the type before casting.
     */
    @SerializedName("optional_thumbnail_file_name")
    @Expose
    public Object optionalThumbnailFileName;
    @SerializedName("optional_thumbnail_content_type")
    @Expose
    public Object optionalThumbnailContentType;
    @SerializedName("optional_thumbnail_file_size")
    @Expose
    public Object optionalThumbnailFileSize;
    @SerializedName("optional_thumbnail_updated_at")
    @Expose
    public Object optionalThumbnailUpdatedAt;
    @SerializedName("content_language_id")
    @Expose
    public Object contentLanguageId;
    @SerializedName("rbt_code")
    @Expose
    public String rbtCode;
    @SerializedName("sub_content_type")
    @Expose
    public String subContentType;
    @SerializedName("thumbs")
    @Expose
    public Thumbs thumbs;
    @SerializedName("custom_thumbnails")
    @Expose
    public Thumbs customThumbnails;
    @SerializedName("title_ur")
    @Expose
    public String titleUr;
    @SerializedName("description_ur")
    @Expose
    public String descriptionUr;
    @SerializedName("title_ar")
    @Expose
    public String titleAr;
    @SerializedName("description_ar")
    @Expose
    public String descriptionAr;
    /**
     * These variants are also plain Objects, and getTitle and getDescription never fall back to
     * them; only the Urdu and Arabic fields are consulted.
     */
    @SerializedName("title_eng_uk")
    @Expose
    public Object titleEngUk;
    @SerializedName("description_eng_uk")
    @Expose
    public Object descriptionEngUk;
    @SerializedName("title_span")
    @Expose
    public Object titleSpan;
    @SerializedName("description_span")
    @Expose
    public Object descriptionSpan;
    @SerializedName("title_eng")
    @Expose
    public Object titleEng;
    @SerializedName("description_eng")
    @Expose
    public Object descriptionEng;
    /**
     * This stays null when the JSON has no attributes key, and getAttributes returns it unchanged,
     * so unlike getQualities its callers need a null check.
     */
    @SerializedName("attributes")
    @Expose
    public List<Attribute> attributes = null;
    @SerializedName("attributes_ur")
    @Expose
    public List<Attribute> attributesUr = null;

    @SerializedName("safe_title")
    @Expose
    public String safeTitle;

    /**
     * The raw rendition list may be null. getQualities never returns null and drops entries lower
     * than 240 pixels.
     */
    @SerializedName("qualities")
    @Expose
    public ArrayList<Quality> qualities = null;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("seek_time")
    @Expose
    public float seekTime;

    public double projectCategoryID=0;
    /**
     * Starts null and is filled only by setThumbnails, so getThumbnails returns null until that
     * call.
     */
    public ArrayList<CategoryThumbs> thumbnails=null;
    public String getChromeCastUrl() {
        return chromeCastUrl;
    }

    public void setChromeCastUrl(String chromeCastUrl) {
        this.chromeCastUrl = chromeCastUrl;
    }

    public float getChromeCastDuration() {
        return chromeCastDuration;
    }

    public void setChromeCastDuration(float chromeCastDuration) {
        this.chromeCastDuration = chromeCastDuration;
    }
    /**
     * The defaults are an empty url and zero duration, so a model that casting code never touched
     * reports those values rather than null.
     */
    public String chromeCastUrl="";
    public float chromeCastDuration=0;
    /**
     * Boxed like the Quality flags, so setPlaying(null) makes getPlaying return null, and unboxing
     * that result throws.
     */
    private Boolean isPlaying = false;

    public int getId() {
        return this.id;
    }

    /**
     * Picks the title from the Consts flags. English keeps title. If neither English nor Arabic is
     * set, titleUr is used whenever it is non-null. Arabic without English uses titleAr only when
     * it is non-empty, otherwise title. For example, English false, Arabic false and titleUr null
     * falls through to title.
     */
    public String getTitle() {

        String title = this.title;
        // The Urdu branch tests only for null, so an empty titleUr is returned as an empty title
        // rather than falling back.
        if (!Consts.isLanguageEnglish&&this.titleUr!=null&&!Consts.isLanguageArabic) {
            title = this.titleUr;
        } else if (!Consts.isLanguageEnglish && Consts.isLanguageArabic) {
            if (this.titleAr != null && !this.titleAr.isEmpty()) {
                title = this.titleAr;
            } else {
                title = this.title;
            }
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Applies the same flag rules as getTitle. With Arabic set and descriptionAr empty it falls
     * back to description, while the Urdu branch returns descriptionUr even when that string is
     * empty.
     */
    public String getDescription() {
        String description = this.description;
        if (!Consts.isLanguageEnglish && this.descriptionUr != null && !Consts.isLanguageArabic) {
            description = this.descriptionUr;
        } else if (!Consts.isLanguageEnglish && Consts.isLanguageArabic) {
            if (this.descriptionAr != null && !this.descriptionAr.isEmpty()) {
                description = this.descriptionAr;
            } else {
                description = this.description;
            }
        }
        return description;
    }

    /**
     * Returns "0.0" for a null or empty duration, so callers that parse the result never get null
     * or an empty string.
     */
    public String getDuration() {
        if (duration != null && !duration.isEmpty()) {
            return duration;
        }

        return "0.0";
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public int getLanguageId() {
        return this.languageId;
    }

    public boolean isPublished() {
        return this.published;
    }

    public int getViews() {
        return views;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    /**
     * Pads only orders 1 to 9: 5 gives "05", 10 gives "10", 0 gives "0" and -3 gives "-3".
     */
    public String getOrder() {

        return ((this.order < 10 && this.order > 0) ? "0" : "") + this.order;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public int getSubContentTypeId() {
        return subContentTypeId;
    }

    public int getLikes() {
        return likes;
    }

    public Object getOptionalThumbnailFileName() {
        return optionalThumbnailFileName;
    }

    public Object getOptionalThumbnailContentType() {
        return optionalThumbnailContentType;
    }

    public Object getOptionalThumbnailFileSize() {
        return optionalThumbnailFileSize;
    }

    public Object getOptionalThumbnailUpdatedAt() {
        return optionalThumbnailUpdatedAt;
    }

    public Object getContentLanguageId() {
        return contentLanguageId;
    }

    public String getRbtCode() {
        return rbtCode;
    }

    /**
     * Maps a null sub_content_type to "", so string comparisons on the result need no null check.
     */
    public String getSubContentType() {
        return subContentType != null ? subContentType : "";
    }

    public Thumbs getThumbs() {
        return thumbs;
    }

    public Thumbs getCustomThumbnails() {
        return customThumbnails;
    }

    public String getTitleUr() {
        return titleUr;
    }

    public String getDescriptionUr() {
        return descriptionUr;
    }

    public Object getTitleAr() {
        return titleAr;
    }

    public Object getDescriptionAr() {
        return descriptionAr;
    }

    public Object getTitleEngUk() {
        return titleEngUk;
    }

    public Object getDescriptionEngUk() {
        return descriptionEngUk;
    }

    public Object getTitleSpan() {
        return titleSpan;
    }

    public Object getDescriptionSpan() {
        return descriptionSpan;
    }

    public Object getTitleEng() {
        return titleEng;
    }

    public Object getDescriptionEng() {
        return descriptionEng;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public List<Attribute> getAttributesUr() {
        return attributesUr;
    }

    public String getSafeTitle() {
        return safeTitle;
    }

    /**
     * Builds a new list on every call, keeping only renditions whose height is at least 240, in
     * their original order. For example, heights 144, 240 and 1080 yield the 240 and 1080 entries.
     * A null raw list gives an empty one. Adding to or removing from the result leaves the model's
     * list unchanged, but the Quality objects are shared, so setting a flag on one changes the
     * model's entry.
     */
    public ArrayList<Quality> getQualities() {
        ArrayList<Quality> qualityArrayList=new ArrayList<>();

        if (qualities != null) {
            for(int i=0;i<qualities.size();i++){
                if(qualities.get(i).getHeight()>=240){
                    qualityArrayList.add(qualities.get(i));
                }
            }
        }
        return qualityArrayList;
    }

    public String getType() {
        return type;
    }

    public float getSeekTime() {
        return seekTime;
    }


    // Block for offline downloading mechnism
    private int downLoadState = DownloadStates.DOWNLOAD_ADDED;
    /**
     * A new or parsed model starts in DownloadStates.DOWNLOAD_ADDED until setDownLoadState moves
     * it on.
     */
    private String downloadPathUrl = null;
    /**
     * Holds -1111 rather than 0 until setDownloadId stores another value.
     */
    private int downloadId = -1111;
    /**
     * Holds the FileDownloader task given to setDownloadingTask and stays null until then, so
     * check it before calling the task.
     */
    private BaseDownloadTask downloadingTask = null;
    private String downloadQualityUrl = null;
    /**
     * This has no initializer, so getDownloadEnums returns null until setDownloadEnums runs.
     */
    private DownloadEnums downloadEnums;
    /**
     * Progress is kept twice, as text and as an int, and the two setters are independent, so code
     * that updates one must update the other to keep them in step.
     */
    private String downloadProgress = "";
    private int progressInt = 0;
    /**
     * This starts empty, whereas downloadPathUrl and downloadQualityUrl start null, so each needs
     * its own emptiness test.
     */
    private String urlToDownload = "";


    public int getDownLoadState() {
        return downLoadState;
    }

    public void setDownLoadState(int downLoadState) {
        this.downLoadState = downLoadState;
    }

    public String getDownloadPathUrl() {
        return downloadPathUrl;
    }

    public void setDownloadPathUrl(String downloadPathUrl) {
        this.downloadPathUrl = downloadPathUrl;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public BaseDownloadTask getDownloadingTask() {
        return downloadingTask;
    }

    public void setDownloadingTask(BaseDownloadTask downloadingTask) {
        this.downloadingTask = downloadingTask;
    }


    public String getDownloadQualityUrl() {
        return downloadQualityUrl;
    }

    public void setDownloadQualityUrl(String downloadQualityUrl) {
        this.downloadQualityUrl = downloadQualityUrl;
    }

    public DownloadEnums getDownloadEnums() {
        return downloadEnums;
    }

    public void setDownloadEnums(DownloadEnums downloadEnums) {
        this.downloadEnums = downloadEnums;
    }

    public String getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(String downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public int getProgressInt() {
        return progressInt;
    }

    public void setProgressInt(int progressInt) {
        this.progressInt = progressInt;
    }

    public String getUrlToDownload() {
        return urlToDownload;
    }

    public void setUrlToDownload(String urlToDownload) {
        this.urlToDownload = urlToDownload;
    }

    /**
     * Two models with the same id are equal even if every other field differs. List lookups such
     * as contains, indexOf and remove therefore match on id only, and so do hash sets and maps.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof VideoModel && ((VideoModel) obj).getId() == this.getId();
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashing consistent with equals: models with the same id share a
        // hash, and models with different ids still compare unequal.
        return getId();
    }

    public ArrayList<CategoryThumbs> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(ArrayList<CategoryThumbs> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public Boolean getPlaying() {
        return isPlaying;
    }

    public void setPlaying(Boolean playing) {
        isPlaying = playing;
    }

    public double getProjectCategoryID() {
        return projectCategoryID;
    }

    public void setProjectCategoryID(double projectCategoryID) {
        this.projectCategoryID = projectCategoryID;
    }
}//end of class
