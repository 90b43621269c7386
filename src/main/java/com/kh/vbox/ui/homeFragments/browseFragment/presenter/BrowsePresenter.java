/*
 * Loads the browse categories for the attached view. The first call shows the view's cached copy,
 * then every call asks the API client for fresh categories using the view's telco. A successful
 * body is saved as JSON in shared preferences and rebuilt into a new adapter. setAdapter keeps
 * only menu items for the vertical list and passes any new-release model to the view. The view,
 * context and API client must be supplied before getCategories, because both the request and its
 * callbacks use them.
 */
package com.kh.vbox.ui.homeFragments.browseFragment.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.kh.vbox.data.models.browse.BrowseCategoryModel;
import com.kh.vbox.data.models.browse.BrowseFragmentModel;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.homeFragments.browseFragment.BrowseFragmentContractor;
import com.kh.vbox.ui.homeFragments.browseFragment.adapter.BrowseCategoriesAdapter;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.SharedPrefs;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class BrowsePresenter<T extends BrowseFragmentContractor.BrowseView>  extends BasePresenter<T> implements BrowseFragmentContractor.BrowsePresenter<T> {

    /**
     * Set once the cache has been tried, so later calls such as swipe refresh go straight to the
     * network. It is set even when no cache exists.
     */
    private Boolean isCacheResponseLoaded=false;


    @Inject
    public BrowsePresenter(){}
    @Override
    public void getCategories(RequestManager requestManager) {
        if(!isCacheResponseLoaded){//Setting cache for quick viewing if available
            populateCacheResponse(requestManager);
        }
        // The request runs asynchronously, so the cached list, if any, is already on screen before
        // either callback runs.
        getAppApiClient().getCategories(Consts.PROJECT_SECRET,Consts.PROJECT_ID,getMvpView().getUserTelco())
    .enqueue(new Callback<BrowseFragmentModel>() {
        @Override
        public void onResponse(Call<BrowseFragmentModel> call, Response<BrowseFragmentModel> response) {
            // Only status 1 counts as success; a 2xx reply with another status goes to
            // onSomethingWentWrong, the same as an HTTP error. The cache is written before the
            // adapter is built, so the next first call shows this list.
            if(response.isSuccessful() && response.body().getStatus()==1){
                //saving cache
                SharedPrefs.save(getContext(),SharedPrefs.PREF_KEY_BROWSE_CACHE,new Gson().toJson(response.body()));
                Timber.e("Browse Cache Updated");
                setAdapter(response.body().getViewLists(),requestManager);
            }else {
                getMvpView().onSomethingWentWrong();
            }
        }

        @Override
        public void onFailure(Call<BrowseFragmentModel> call, Throwable t) {
            // Transport failures such as no network or a timeout end here, and the fragment shows
            // them as a no-internet message.
            getMvpView().onError();
        }
    });
    }

    //Setting cache for quick viewing if available
    private void populateCacheResponse(RequestManager requestManager) {
        // The flag is set before the null check, so a missing cache is never looked up again.
        isCacheResponseLoaded=true;
        if(getMvpView().getBrowseCache()!=null){
            setAdapter(getMvpView().getBrowseCache().getViewLists(),requestManager);
        }else{
            Timber.e("Browse Cache population failed");

        }
    }

    private void setAdapter(ArrayList<BrowseCategoryModel> viewLists, RequestManager requestManager) {
        ArrayList<BrowseCategoryModel> categoryModels=new ArrayList<BrowseCategoryModel>();

        // A model can be both kept and reported. For example, with [A menu+new, B new, C menu] the
        // list holds A and C, and setNewReleaseItem runs for A and then B, so the fragment keeps
        // B.
        for (BrowseCategoryModel model:viewLists){
            if(model.isMenuItem()) {
                categoryModels.add(model);
            }
            if(model.getNewRelease()){
                getMvpView().setNewReleaseItem(model);
            }
        }

        // Each call builds a new adapter and layout manager, so the view replaces the whole list
        // rather than updating it.
        BrowseCategoriesAdapter browseCategoriesAdapter=new BrowseCategoriesAdapter(categoryModels,requestManager);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        getMvpView().setCategories(browseCategoriesAdapter,linearLayoutManager);
    }
}
