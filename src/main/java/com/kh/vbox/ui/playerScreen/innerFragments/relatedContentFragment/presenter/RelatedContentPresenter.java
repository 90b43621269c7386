/*
 * Loads related videos page by page for the item being played and hands them to the view through
 * one RelatedContentAdapter. Each getRelatedContent call advances the page counter, asks the API
 * for that page with PER_PAGE items, and parses the body in the callback. setAdapter then either
 * builds the adapter and layout manager or appends to the existing adapter. resetPage zeroes the
 * page and drops the adapter, so the next response builds a fresh list starting from page 1.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.RelatedContentContractor;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.adapter.RelatedContentAdapter;
import com.kh.vbox.utils.CenterZoomLayoutManager;
import com.kh.vbox.utils.Consts;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RelatedContentPresenter<T extends RelatedContentContractor.RelatedView> extends BasePresenter<T> implements RelatedContentContractor.RelatedPresenter<T> {
    /**
     * Zero means no page has been requested since creation or the last resetPage.
     */
    private int page=0;
    private int PER_PAGE = 10;
    private RelatedContentAdapter adapter;

    @Inject
    public RelatedContentPresenter(){}

    @Override
    public void getRelatedContent(final VideoModel videoModel, RequestManager requestManager) {
        // The page number starts at 0 and is raised before the request, so the first call asks for
        // page 1.
        this.page=this.page +1;
        // "movie" is mapped to "movies" so the parser takes its category path; other sub types are
        // passed unchanged.
        final String subContentType = videoModel.getSubContentType().equalsIgnoreCase("movie")? "movies" :  videoModel.getSubContentType();

        getAppApiClient().getRelatedVideosSM(Consts.PROJECT_SECRET, Consts.PROJECT_ID, videoModel.getId(), this.page, this.PER_PAGE, 1, 1)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // An unsuccessful response or null body is reported as something went
                        // wrong. Only transport failures reach onError.
                        if (response.isSuccessful() && response.body()!=null){
                            // A fresh parser per response keeps its accumulating list to this
                            // page's items only.
                            RelatedContentParser parser = new RelatedContentParser();
                            try {
                                String responseBody = response.body().string();
                                // The page number is read when the response arrives, and the
                                // parser puts the OST first only on page 1.
                                setAdapter(parser.parseRelatedContentJson(responseBody, subContentType, page), requestManager, videoModel.getSubContentType(), videoModel);
                            }catch (Exception e){
                                getMvpView().onSomethingWentWrong();
                                e.printStackTrace();
                            }
                        } else {
                            getMvpView().onSomethingWentWrong();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        getMvpView().onError();
                    }
                });
    }

    @Override
    public void resetPage() {
        getMvpView().showProgressLoader();
        this.page = 0;
        this.adapter = null;
    }

    private void setAdapter(ArrayList<VideoModel> arrayList, RequestManager requestManager, String contentType, VideoModel model) {
        // A page is treated as full when it holds at least PER_PAGE items: 10 items give true, 7
        // give false, telling the view no further page is expected.
        Boolean hasMore = arrayList.size() >=  PER_PAGE;
        // The adapter is built for page 1, and again after resetPage clears it.
        if (this.adapter==null){
            this.adapter = new RelatedContentAdapter(arrayList, requestManager, getMvpView().getScreenWidth());
            // The playing item is marked in both branches so the list can show it as current.
            this.adapter.setCurrentPlayingInList(model);
            getMvpView().setAdapter(this.adapter, getLayoutManager(contentType), hasMore);
        }
        else{
            // Later pages are appended to the adapter's existing data rather than replacing it.
            this.adapter.setMoreData(arrayList);
            this.adapter.setCurrentPlayingInList(model);
            getMvpView().setMoreData(hasMore);
        }
    }

    private LinearLayoutManager getLayoutManager(String contentType){
        // The layout is chosen from the unmapped sub type, so only "movie" gets the horizontal
        // centre-zoom row and every other type a vertical list.
        if (contentType.equalsIgnoreCase("movie"))
            return new CenterZoomLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        else
            return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

}
