/*
 * Turns a related-content JSON response into a flat list of VideoModel items, choosing how to
 * decode it by content type. Movies and tele_film responses are decoded with Gson as categories,
 * and one item is taken from each category. Any other type is decoded as a RelatedContent whose
 * related list is appended, with the OST put first on page 1. Results build up in the instance's
 * own list, so a second call on the same parser adds to what the first call returned.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.presenter;

import com.google.gson.Gson;
import com.kh.vbox.data.models.home.ProjectCategoryModel;
import com.kh.vbox.data.models.movie.CategoryModel;
import com.kh.vbox.data.models.relatedContent.RelatedContent;
import com.kh.vbox.data.models.videoModels.VideoModel;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RelatedContentParser implements Serializable {
    Object landingMap = new Object();
    ArrayList<VideoModel> arrayList = new ArrayList<>();

    /**
     * The response must be a JSON object, or a JSONException is thrown before any decoding; page
     * only matters outside the movies and tele_film path.
     */
    public ArrayList<VideoModel> parseRelatedContentJson(String response, String contentType, int page) throws JSONException {
        landingMap = new Object();
        JSONObject jsonObject = new JSONObject(response);

        if (contentType.equalsIgnoreCase("movies") || contentType.equalsIgnoreCase("tele_film")) {
            Gson gson = new Gson();
            ProjectCategoryModel projectCategoryModel = gson.fromJson(jsonObject.toString(), ProjectCategoryModel.class);

            try {
                // Take the first item of each category, using the category thumbnails if present
                for (int i = 0; i < projectCategoryModel.getCategoryModelArrayList().size(); i++) {
                    CategoryModel categoryModel = projectCategoryModel.getCategoryModelArrayList().get(i);
                    // Categories with no content add nothing: three categories holding 2, 0 and 5
                    // items yield two entries, the first item of the first and of the third.
                    if (categoryModel.getContent().size() > 0) {
                        if (categoryModel.getThumbnails() != null) {
                            categoryModel.getContent().get(0).setThumbnails(categoryModel.thumbnails);
                        }
                        arrayList.add(categoryModel.getContent().get(0));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception in the loop, such as a missing category list, replaces the field
                // with an empty list and returns it, so items already gathered are dropped.
                return arrayList = new ArrayList<>();
            }
        } else {
            RelatedContent relatedContent = new Gson().fromJson(jsonObject.toString(), RelatedContent.class);
            // On the first page the OST is shown before the related items
            if (relatedContent.getOst() != null && page == 1 && relatedContent.getRelated() != null) {
                // The OST is inserted only when both it and the related list exist; on later pages
                // it is left out.
                relatedContent.getRelated().add(0, relatedContent.getOst());
            }
            if (relatedContent.getRelated() != null)
                arrayList.addAll(relatedContent.getRelated());
        }
        return arrayList;
    }

}
