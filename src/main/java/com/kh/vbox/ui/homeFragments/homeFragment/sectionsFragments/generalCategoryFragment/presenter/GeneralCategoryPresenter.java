/*
 * Turns one category object from the fragment into a horizontal RecyclerView setup and hands it
 * back to the attached view. getAdapter collects the VideoModel items and picks the cell type. It
 * builds a GeneralCategoryAdapter and chooses either a two-row grid or a single-row list. It then
 * passes adapter, layout manager and a spacing decoration from getItemDecoration to the view's
 * setAdapter. getAdapter reads getMvpView() and getContext(), so the fragment calls attachView and
 * provideContext before its first request.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.presenter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.enums.CellType;
import com.kh.vbox.data.models.enums.DirectionEnum;
import com.kh.vbox.data.models.home.ContentCategoryModel;
import com.kh.vbox.data.models.home.ProjectCategoryModel;
import com.kh.vbox.data.models.movie.CategoryModel;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.GeneralCategoryContractor;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.SpacesItemDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

public class GeneralCategoryPresenter<T extends GeneralCategoryContractor.GeneralView>
        extends BasePresenter<T>
        implements GeneralCategoryContractor.GeneralPresenter<T> {

    private static final String VIDEO_SONG = "video songs";
    int count = 0;

    @Inject
    public GeneralCategoryPresenter() {
    }

    /**
     * Accepts a ContentCategoryModel or a ProjectCategoryModel. Any other object, including null,
     * leaves cellType null, so the method returns without touching the view.
     */
    @Override
    public void getAdapter(RequestManager requestManager, Object dataObject, RequestManager squareRequestManager) {
        ArrayList<VideoModel> videoModelList = new ArrayList<>();
        CellType cellType = null;

        if (dataObject instanceof ContentCategoryModel) {
            ContentCategoryModel contentCategoryModel = (ContentCategoryModel) dataObject;
            // A content model supplies its list directly, looked up by its own project category
            // id.
            videoModelList = contentCategoryModel.getVideoModelArrayList(contentCategoryModel.getProjectCategoryId());
            cellType = contentCategoryModel.getViewType();

        } else if (dataObject instanceof ProjectCategoryModel) {
            ProjectCategoryModel projectCategoryModel = (ProjectCategoryModel) dataObject;
            cellType = projectCategoryModel.getViewType();

            // In a project model, each sub-category adds at most its first content item, and empty
            // sub-categories are skipped. For example, sub-categories with 4, 0 and 2 items give a
            // list of two videos.
            for (int i = 0; i < projectCategoryModel.getCategoryModelArrayList().size(); i++) {
                CategoryModel categoryModel = projectCategoryModel.getCategoryModelArrayList().get(i);
                if (categoryModel.getContent().size() > 0) {
                    // When the sub-category has thumbnails, they replace the first item's own. The
                    // item is also stamped with the parent's project category id. Both calls
                    // change the model objects themselves, not copies.
                    if (categoryModel.getThumbnails() != null) {
                        categoryModel.getContent().get(0).setThumbnails(categoryModel.thumbnails);
                    }

                    categoryModel.getContent().get(0).setProjectCategoryID(projectCategoryModel.getProjectCategoryId());
                    videoModelList.add(categoryModel.getContent().get(0));
                }
            }
        }

        if (cellType == null) {
            return;
        }

        GeneralCategoryAdapter adapter = new GeneralCategoryAdapter(videoModelList,
                cellType,
                requestManager,
                false,
                squareRequestManager);

        RecyclerView.LayoutManager layoutManager = null;
        // A horizontal GridLayoutManager treats its span count as rows, so both square types show
        // 2 rows scrolling sideways. Every other type gets one horizontal row.
        if (cellType == CellType.square_two_lines || cellType == CellType.square_detail) {
            layoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);
        } else {
            layoutManager = new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false);
        }

        getMvpView().setAdapter(adapter, layoutManager, getItemDecoration(cellType));
    }


    /**
     * Spacing is R.dimen._7dp for the square types and for any unlisted type, and R.dimen._1dp for
     * portrait_detail. The direction is right when Consts.isLanguageEnglish is set and left
     * otherwise.
     */
    private SpacesItemDecoration getItemDecoration(CellType cellType) {
        int spaceBetweenObjects = getContext().getResources().getDimensionPixelSize(R.dimen._7dp);
        if ((cellType == CellType.square_detail) || (cellType == CellType.square_two_lines)) {
            spaceBetweenObjects = getContext().getResources().getDimensionPixelSize(R.dimen._7dp);

        } else if (cellType == CellType.portrait_detail) {
            spaceBetweenObjects = getContext().getResources().getDimensionPixelSize(R.dimen._1dp);
        }
        return new SpacesItemDecoration(spaceBetweenObjects,
                Consts.isLanguageEnglish ? DirectionEnum.right: DirectionEnum.left);
    }
}
