/*
 * Builds the banner list for the promotion view from a data object whose type decides where
 * banners come from. A ProjectCategoryModel yields one banner per category: the first content
 * item, tagged with the project category id. A ContentCategoryModel yields all of its videos for
 * its own project category id. Any other object yields an empty list. The result always goes back
 * to the attached view through setUpRecyclerAdapter, with the caller's refresh flag unchanged.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.presenter;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.models.home.ContentCategoryModel;
import com.kh.vbox.data.models.home.ProjectCategoryModel;
import com.kh.vbox.data.models.movie.CategoryModel;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.PromotionFragmentContractor;

import java.util.ArrayList;

import javax.inject.Inject;

public class PromotionPresenter<V extends PromotionFragmentContractor.PromotionView> extends BasePresenter<V> implements PromotionFragmentContractor.PromotionPresenter<V>
{

    @Inject
    public PromotionPresenter() {
        super();
    }

    @Override
    public void getPromotionBanners(Object dataObject, RequestManager requestManager,Boolean refresh) {
        // Filled in place, so items added before an exception are still handed to the view.
        ArrayList<VideoModel> videoModelList = new ArrayList<>();

        try {
            if (dataObject instanceof ProjectCategoryModel) {
                ProjectCategoryModel projectCategoryModel = (ProjectCategoryModel)dataObject;
                for (int i = 0; i <projectCategoryModel.getCategoryModelArrayList().size() ; i++) {
                    CategoryModel categoryModel = projectCategoryModel.getCategoryModelArrayList().get(i);
                    // Categories with no content add nothing. For example, three categories
                    // holding 2, 0 and 5 items give two banners.
                    if (categoryModel.getContent().size() > 0)
                    {
                        // The category's thumbnails replace the item's own only when the category
                        // has some. Otherwise the item keeps the thumbnails it already had.
                        if (categoryModel.getThumbnails() != null)
                            categoryModel.getContent().get(0).setThumbnails(categoryModel.thumbnails);
                        categoryModel.getContent().get(0).setProjectCategoryID(projectCategoryModel.getProjectCategoryId());
                        videoModelList.add(categoryModel.getContent().get(0));
                    }
                }
            }
            else if(dataObject instanceof ContentCategoryModel)
            {
                ContentCategoryModel categoryModel = (ContentCategoryModel) dataObject;

                videoModelList.addAll(categoryModel.getVideoModelArrayList(categoryModel.getProjectCategoryId()));
            }
        } catch (Exception e) {
            // A failure while reading the data is only printed. The view still gets whatever was
            // collected, which may be empty.
            e.printStackTrace();
        }
        // Reached on every path, so the view is called even for an unknown data type or after an
        // error.
        createAndSetImageFragments(videoModelList,requestManager,refresh);
    }

    private void createAndSetImageFragments(ArrayList<VideoModel> videoModelArrayList, RequestManager requestManager,Boolean refresh) {
        getMvpView().setUpRecyclerAdapter(videoModelArrayList,refresh);
    }
}
