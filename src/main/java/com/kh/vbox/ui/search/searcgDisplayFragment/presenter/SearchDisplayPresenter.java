/*
 * Turns one search section into a grid. A ProjectCategoryModel gives the first video of each
 * non-empty category. Any other section is read as a ContentCategoryModel and gives all of its
 * videos. The cell type picks the column count, three for the portrait and square kinds and two
 * otherwise. The adapter and a GridLayoutManager then go to the view.
 */
package com.kh.vbox.ui.search.searcgDisplayFragment.presenter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.models.enums.CellType;
import com.kh.vbox.data.models.home.ContentCategoryModel;
import com.kh.vbox.data.models.home.ProjectCategoryModel;
import com.kh.vbox.data.models.movie.CategoryModel;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;
import com.kh.vbox.ui.search.searcgDisplayFragment.SearchDisplayContractor;

import java.util.ArrayList;

/**
 * Builds a result page's grid: three columns for portrait and square cells, else two.
 */
public class SearchDisplayPresenter<T extends SearchDisplayContractor.SearchDisplayView> extends BasePresenter<T>
        implements SearchDisplayContractor.SearchDisplayPresenter<T> {

    public SearchDisplayPresenter() {
    }

    @Override
    public void getAdapter(Object section, RequestManager requestManager, RequestManager squareRequestManager) {
        ArrayList<VideoModel> videos = new ArrayList<>();
        CellType cellType;
        if (section instanceof ProjectCategoryModel) {
            ProjectCategoryModel project = (ProjectCategoryModel) section;
            for (CategoryModel category : project.getCategoryModelArrayList()) {
                // One cover per category: for example, categories holding 4, 0 and 2 videos give 2
                // entries, the first video of the first and third.
                if (category.getContent().size() > 0) {
                    videos.add(category.getContent().get(0));
                }
            }
            cellType = project.getViewType();
        } else {
            ContentCategoryModel content = (ContentCategoryModel) section;
            // The content's own project category id selects which video list is taken.
            videos.addAll(content.getVideoModelArrayList(content.getProjectCategoryId()));
            cellType = content.getViewType();
        }
        // For example, portrait_detail gives 3 columns, while a cell type outside these four gives
        // 2.
        boolean narrow = cellType == CellType.portrait || cellType == CellType.portrait_detail
                || cellType == CellType.square_detail || cellType == CellType.square_two_lines;
        // getContext is needed for the GridLayoutManager, so provideContext must come before this
        // call.
        getMvpView().setAdapter(new GeneralCategoryAdapter(videos, cellType, requestManager, true, squareRequestManager),
                new GridLayoutManager(getContext(), narrow ? 3 : 2));
    }
}
