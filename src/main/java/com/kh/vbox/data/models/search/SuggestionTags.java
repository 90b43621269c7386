/*
 * One suggestion tag from the search suggestion response, with id, project id, name and an Urdu
 * title mapped from snake_case JSON keys.
 */
package com.kh.vbox.data.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuggestionTags implements Serializable {
    public SuggestionTags() {
    }

    @Expose
    @SerializedName("id")
    private int id;

    @SerializedName("api_project_id")
    @Expose
    private int apiProjectId;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Only an Urdu variant of the title is mapped; there is no Arabic one.
     */
    @SerializedName("title_ur")
    @Expose
    private String titleUr;

    /**
     * No setters, so every value stays as parsed.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getApiProjectId() {
        return apiProjectId;
    }

    public String getTitleUr() {
        return titleUr;
    }
}
