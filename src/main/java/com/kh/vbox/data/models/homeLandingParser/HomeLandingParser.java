/*
 * Turns the landing JSON into an ordered list of row models. It walks
 * data.view_list_project_categories and, by each item's list_view_items value, deserializes the
 * item with Gson into ProjectCategoryModel or ContentCategoryModel.
 */
package com.kh.vbox.data.models.homeLandingParser;

import com.google.gson.Gson;
import com.kh.vbox.data.models.home.ContentCategoryModel;
import com.kh.vbox.data.models.home.ProjectCategoryModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeLandingParser {

    private final static String TYPE_PROJECT_CATEGORY = "project_categories";
    private final static String TYPE_CONTENT = "content";

    /**
     * Reused across calls and returned directly, so a later parse clears and refills a list that
     * an earlier caller still holds.
     */
    ArrayList<Object> landingMap = new ArrayList<>();

    public ArrayList<Object> parseLandingJson(String json) throws JSONException {
        landingMap.clear();

        JSONObject jsonObject = new JSONObject(json);
        // Throws JSONException when data or the array is missing or is not of the expected type.
        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("view_list_project_categories");

        for (int index = 0; index < jsonArray.length(); index++) {
            JSONObject item = jsonArray.getJSONObject(index);
            // Items without list_view_items, or with any other value, are skipped, so output order
            // is input order minus those items.
            if (item.has("list_view_items")) {
                String type = item.getString("list_view_items");
                Gson gson = new Gson();
                switch (type) {
                    case TYPE_PROJECT_CATEGORY:
                        landingMap.add(gson.fromJson(item.toString(), ProjectCategoryModel.class));
                        break;
                    case TYPE_CONTENT:
                        landingMap.add(gson.fromJson(item.toString(), ContentCategoryModel.class));
                        break;
                }
            }
        }
        return landingMap;
    }
}
