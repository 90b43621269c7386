/*
 * Feeds hand-built JSON strings to the home landing, related content and new releases parsers and
 * checks the models they return. The video helper and the PROJECT and CONTENT constants are shared
 * by all three tests, so changing a video id or a category's content changes several assertions at
 * once.
 */
package com.kh.vbox.data.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kh.vbox.data.models.enums.CellType;
import com.kh.vbox.data.models.home.ContentCategoryModel;
import com.kh.vbox.data.models.home.ProjectCategoryModel;
import com.kh.vbox.data.models.homeLandingParser.HomeLandingParser;
import com.kh.vbox.data.models.newReleases.NewReleasesParser;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.presenter.RelatedContentParser;

import org.junit.Test;

import java.util.ArrayList;

/**
 * The three parsers on answers shaped as the server sends them.
 */
public class ParsersTest {

    /**
     * Builds the smallest video object the parsers are given here: an id, a title of the form
     * Video plus the id, and the given sub_content_type.
     */
    private static String video(int id, String type) {
        return "{\"id\":" + id + ",\"title\":\"Video " + id + "\",\"sub_content_type\":\"" + type + "\"}";
    }

    // A project-categories section: each category with its videos and thumbnails.
    private static final String PROJECT = "{\"id\":1,\"project_category_id\":11,\"label\":\"Dramas\",\"list_view_items\":\"project_categories\","
            + "\"view_type\":\"portrait\",\"data\":[{\"id\":5,\"name\":\"Drama A\",\"thumbnails\":[{\"id\":9}],\"content\":["
            + video(51, "drama") + "," + video(52, "drama") + "]},{\"id\":6,\"name\":\"Empty\",\"content\":[]}]}";
    // A content section: a flat list of videos.
    private static final String CONTENT = "{\"id\":2,\"project_category_id\":12,\"label\":\"Songs\",\"list_view_items\":\"content\","
            + "\"view_type\":\"square_two_lines\",\"data\":[" + video(61, "video songs") + "," + video(62, "video songs") + "]}";

    @Test
    public void homeLandingKeepsServerOrderAndSkipsUnknownKinds() throws Exception {
        // Four sections in this order: content, a banner_ads kind, project categories and one with
        // no list_view_items; only the first and third are expected back, in that order.
        String json = "{\"data\":{\"view_list_project_categories\":[" + CONTENT + ",{\"list_view_items\":\"banner_ads\"}," + PROJECT
                + ",{\"label\":\"no kind\"}]}}";

        ArrayList<Object> sections = new HomeLandingParser().parseLandingJson(json);

        assertEquals(2, sections.size());
        ContentCategoryModel content = (ContentCategoryModel) sections.get(0);
        assertEquals(CellType.square_two_lines, content.getViewType());
        // Videos are read through the section's own project_category_id, 12 here; index 1 is the
        // second video, 62.
        assertEquals(62, content.getVideoModelArrayList(content.getProjectCategoryId()).get(1).getId());
        ProjectCategoryModel project = (ProjectCategoryModel) sections.get(1);
        assertEquals("Dramas", project.getLabel());
        // Both categories are kept, the one with an empty content list too.
        assertEquals(2, project.getCategoryModelArrayList().size());
    }

    @Test
    public void relatedMoviesTakeEachCategorysFirstVideoAndDramasPutTheOstFirst() throws Exception {
        // In movies mode on page 1 each category gives at most its first video: Drama A gives 51
        // and Empty gives nothing, hence one result.
        ArrayList<VideoModel> movies = new RelatedContentParser().parseRelatedContentJson(PROJECT, "movies", 1);
        assertEquals(1, movies.size());
        assertEquals(51, movies.get(0).getId());
        // Thumbnail 9 appears only on the Drama A category, not in video 51's own JSON, so the
        // category's thumbnails are expected on its first video.
        assertEquals(9, movies.get(0).getThumbnails().get(0).getId());

        String drama = "{\"status\":1,\"special_content\":" + video(70, "drama") + ",\"related\":[" + video(71, "drama") + "," + video(72, "drama") + "]}";
        ArrayList<VideoModel> firstPage = new RelatedContentParser().parseRelatedContentJson(drama, "drama", 1);
        // Page 1 puts special_content 70 ahead of the two related videos, three items in all.
        assertEquals(70, firstPage.get(0).getId());
        assertEquals(3, firstPage.size());
        // On page 2 the special content is left out, so only 71 and 72 remain.
        assertEquals(2, new RelatedContentParser().parseRelatedContentJson(drama, "drama", 2).size());
    }

    @Test
    public void newReleasesPageIsTypedByItsListKind() throws Exception {
        NewReleasesParser parser = new NewReleasesParser();

        // The result type follows list_view_items: project_categories gives a
        // ProjectCategoryModel, content a ContentCategoryModel, and another kind neither.
        assertTrue(parser.parseNewReleasesJson(PROJECT) instanceof ProjectCategoryModel);
        ContentCategoryModel content = (ContentCategoryModel) parser.parseNewReleasesJson(CONTENT);
        assertEquals(2, content.getVideoModelArrayList(content.getProjectCategoryId()).size());
        Object other = parser.parseNewReleasesJson("{\"list_view_items\":\"banner_ads\"}");
        assertTrue(!(other instanceof ProjectCategoryModel) && !(other instanceof ContentCategoryModel));
    }
}
