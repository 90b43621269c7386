package com.kh.vbox.data.models.newReleases;

import com.google.gson.Gson;
import com.kh.vbox.data.models.home.ContentCategoryModel;
import com.kh.vbox.data.models.home.ProjectCategoryModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one page of a new-releases category: a single section, typed by "list_view_items" as in
 * the home landing. Any other type gives a plain Object.
 */
public class NewReleasesParser {

    private final static String TYPE_PROJECT_CATEGORY = "project_categories";
    private final static String TYPE_CONTENT = "content";

    public Object parseNewReleasesJson(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        Gson gson = new Gson();
        switch (jsonObject.optString("list_view_items")) {
            case TYPE_PROJECT_CATEGORY:
                return gson.fromJson(json, ProjectCategoryModel.class);
            case TYPE_CONTENT:
                return gson.fromJson(json, ContentCategoryModel.class);
            default:
                return new Object();
        }
    }
}
