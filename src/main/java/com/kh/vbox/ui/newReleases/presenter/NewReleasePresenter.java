/*
 * Drives the new-releases screen: getListNames loads the category names, marks the first one
 * selected and loads its content. getNewReleaseContent fetches pages one at a time. The page
 * counter, the grid adapter and the category-change flag are shared state across calls. A category
 * switch must call categoryChanged before requesting content, and resetPage clears that state.
 * Each parsed page is turned into a list of videos. The first page of a category supplies the
 * header and a new grid, and later pages are appended.
 */
package com.kh.vbox.ui.newReleases.presenter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.vbox.R;
import com.kh.vbox.data.models.browse.BrowseCategoryModel;
import com.kh.vbox.data.models.enums.CellType;
import com.kh.vbox.data.models.enums.DirectionEnum;
import com.kh.vbox.data.models.home.ContentCategoryModel;
import com.kh.vbox.data.models.home.ProjectCategoryModel;
import com.kh.vbox.data.models.movie.CategoryModel;
import com.kh.vbox.data.models.newReleases.NewReleaseNameModel;
import com.kh.vbox.data.models.newReleases.NewReleasesNameListModel;
import com.kh.vbox.data.models.newReleases.NewReleasesParser;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;
import com.kh.vbox.ui.newReleases.NewReleasesContractor;
import com.kh.vbox.ui.newReleases.adapter.NewReleaseCategorySelectionAdapter;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.SpacesItemDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewReleasePresenter<T extends NewReleasesContractor.NewReleaseView> extends BasePresenter<T> implements NewReleasesContractor.NewReleasePresenter<T> {

    /**
     * Null means the next parsed page is the first of its category and builds a new grid.
     */
    private GeneralCategoryAdapter adapter;
    private NewReleaseNameModel changedCategory;

    /**
     * Pages are 1-based. This holds the number of the last requested page, 0 before any request.
     */
    private int page = 0;
    /**
     * The first page asks for 13 items because its first item becomes the header, leaving 12 for
     * the grid, the same as each later page.
     */
    private int PER_PAGE = 13;
    private int PER_PAGE_PAGINATE = 12;
    private Boolean isCategoryChanged = false;

    @Inject
    public NewReleasePresenter() {
    }

    @Override
    public void categoryChanged(NewReleaseNameModel model) {
        isCategoryChanged = true;
        page = 0;
        adapter = null;
        changedCategory = model;
    }

    @Override
    public void getListNames(BrowseCategoryModel model) {
        // The loader is shown only here; the view handles hiding it.
        getMvpView().showProgressLoader();
        getAppApiClient().getNewReleaseNames(Consts.PROJECT_SECRET, Consts.PROJECT_ID, model.getId(), getMvpView().getUserTelco()).enqueue(new Callback<NewReleasesNameListModel>() {
            @Override
            public void onResponse(Call<NewReleasesNameListModel> call, Response<NewReleasesNameListModel> response) {
                // A successful response with null data counts as an error. An empty list reaches
                // setCategoryNameAdapter, which reports it.
                if (response.isSuccessful() && response.body().getData() != null) {
                    setCategoryNameAdapter(response.body().getData());
                    if (response.body().getData().size() >0){
                        // Content for the first name starts right after the list is shown,
                        // matching the row marked selected.
                        getNewReleaseContent(response.body().getData().get(0));
                    }
                } else {
                    getMvpView().onSomethingWentWrong();
                }
            }

            @Override
            public void onFailure(Call<NewReleasesNameListModel> call, Throwable t) {
                getMvpView().onError();
            }
        });
    }

    private void setCategoryNameAdapter(ArrayList<NewReleaseNameModel> arrayList) {
        if (arrayList.size() > 0) {
            arrayList.get(0).setSelected(true);
        }
        // No selection callback is attached here; the view must set one on this adapter before
        // rows are clicked.
        NewReleaseCategorySelectionAdapter adapter = new NewReleaseCategorySelectionAdapter(arrayList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        if (arrayList.size() > 0){
            getMvpView().setNameList(adapter, manager, arrayList.get(0));
        } else {
            getMvpView().onSomethingWentWrong();
        }
    }

    @Override
    public void getNewReleaseContent(NewReleaseNameModel model) {

        // The page number advances when the request is sent, not when a response arrives.
        page++;

        // Example: on the first call page becomes 1 and 13 items are asked for. The next call
        // sends page 2 with 12 items.
        getAppApiClient().getNewReleaseContent(Consts.PROJECT_SECRET, Consts.PROJECT_ID, model.getId(), page, page == 1 ? PER_PAGE : PER_PAGE_PAGINATE, getMvpView().getUserTelco()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    // After a category change, every response is dropped unless it belongs to
                    // changedCategory, so a late page of the former category stays out.
                    if (isCategoryChanged) {
                        // After resetPage the flag is false, so responses from any category are
                        // accepted again.
                        if (model.getId() != changedCategory.getId()) {
                            return;
                        }
                    }

                    NewReleasesParser newReleasesParser = new NewReleasesParser();
                    try {
                        // Any exception from reading the body or parsing it, including a null
                        // body, ends in onSomethingWentWrong.
                        Object parsedObject = newReleasesParser.parseNewReleasesJson(response.body().string());
                        parseObject(parsedObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                        getMvpView().onSomethingWentWrong();
                    }
                } else {
                    getMvpView().onSomethingWentWrong();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures use onError, while bad or unparseable responses use
                // onSomethingWentWrong.
                getMvpView().onError();
            }
        });
    }

    @Override
    public void resetPage() {
        page = 0;
        adapter = null;
        isCategoryChanged = false;
    }

    /**
     * Turns either parsed shape into one list of videos plus a cell type. For a project category,
     * only the first video of each non-empty sub-category is kept. It receives the sub-category's
     * thumbnails when it has any, and in every kept case the project category id. For a content
     * category, all of its videos are taken. Any other object yields an empty list with
     * landscape_detail cells.
     */
    private void parseObject(Object parsedObject) {

        ArrayList<VideoModel> arrayList = new ArrayList<>();
        CellType cellType = CellType.landscape_detail;

        if (parsedObject instanceof ProjectCategoryModel) {
            ProjectCategoryModel projectModel = (ProjectCategoryModel) parsedObject;
            for (int i = 0; i < projectModel.getCategoryModelArrayList().size(); i++) {
                CategoryModel categoryModel = projectModel.getCategoryModelArrayList().get(i);
                if (categoryModel.getContent().size() > 0) {
                    if (categoryModel.getThumbnails() != null) {
                        categoryModel.getContent().get(0).setThumbnails(categoryModel.thumbnails);
                    }
                    categoryModel.getContent().get(0).setProjectCategoryID(projectModel.getProjectCategoryId());
                    arrayList.add(categoryModel.getContent().get(0));
                }
            }
            cellType = projectModel.getViewType();
        } else if (parsedObject instanceof ContentCategoryModel) {
            ContentCategoryModel contentCategoryModel = (ContentCategoryModel) parsedObject;
            arrayList.addAll(contentCategoryModel.getVideoModelArrayList(contentCategoryModel.getProjectCategoryId()));
            cellType = contentCategoryModel.getViewType();
        }

        setAdapterAndResponse(arrayList, cellType);
    }

    /**
     * On an empty first page nothing is sent to the view. On an empty later page the append is a
     * no-op and setMoreData gets false.
     */
    private void setAdapterAndResponse(ArrayList<VideoModel> arrayList, CellType cellType) {

        if (adapter == null) {
            if (arrayList.size() > 0) {
                ArrayList<VideoModel> gridItems = new ArrayList<>();
                gridItems.addAll(arrayList);
                // The first video is taken out of the grid copy because it is shown as the header
                // instead.
                gridItems.remove(0);
                adapter = new GeneralCategoryAdapter(gridItems, cellType, getMvpView().getRequestManger(), true, getMvpView().getSquareRequestManger());
                getMvpView().setHeaderData(arrayList.get(0), cellType);
                getMvpView().setAdapter(adapter, getManager(cellType), getItemDecoration(cellType));
                // Example: a first page of 13 items gives true; 9 items gives false. On later
                // pages the target is 12.
                getMvpView().setMoreData(arrayList.size() == (page == 1 ? PER_PAGE : PER_PAGE_PAGINATE));
            }

        } else {
            adapter.appendNewData(arrayList);
            getMvpView().setMoreData(arrayList.size() == (page == 1 ? PER_PAGE : PER_PAGE_PAGINATE));
        }
    }

    /**
     * Two columns for landscape and any unlisted cell type; three for square and portrait.
     */
    private RecyclerView.LayoutManager getManager(CellType cellType) {

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);

        if (cellType == CellType.landscape_detail) {
            manager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        } else if (cellType == CellType.square_detail) {
            manager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        } else if (cellType == CellType.portrait_detail) {
            manager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        }

        return manager;

    }


    /**
     * Square cells get 7dp bottom spacing; every other type gets 15dp.
     */
    private SpacesItemDecoration getItemDecoration(CellType cellType) {

        int space = getContext().getResources().getDimensionPixelSize(R.dimen._15dp);

        if (cellType == CellType.landscape_detail) {
            space = getContext().getResources().getDimensionPixelSize(R.dimen._15dp);
        } else if (cellType == CellType.square_detail) {
            space = getContext().getResources().getDimensionPixelSize(R.dimen._7dp);
        } else if (cellType == CellType.portrait_detail) {
            space = getContext().getResources().getDimensionPixelSize(R.dimen._15dp);
        }

        return new SpacesItemDecoration(space, DirectionEnum.bottom);
    }


}
