/*
 * Requests the home landing data and turns the raw response body into sections for the view. The
 * request carries the fixed page 1, 8 items per page and the view's telco, so a view must be
 * attached before fetchHomeData runs. showLanding is the one path from JSON to the view's
 * setFragments, used both for network responses and for cached JSON that the view passes in. A
 * failed call ends in onError; a non-success status, an unreadable body or a parse failure ends in
 * onSomethingWentWrong.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.presenter;

import com.kh.vbox.data.models.homeLandingParser.HomeLandingParser;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.homeFragments.homeFragment.HomeFragmentContractor;
import com.kh.vbox.utils.Consts;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the home landing sections and hands them to the view.
 */
public class HomeFragmentPresenter<V extends HomeFragmentContractor.HomeFragmentView> extends BasePresenter<V>
        implements HomeFragmentContractor.HomeFragmentPresenter<V> {

    private static final int PAGE = 1;
    private static final int PER_PAGE = 8;

    @Inject
    public HomeFragmentPresenter() {
    }

    /**
     * Shows the landing JSON, as the server sends it; false when it can't be read.
     */
    public boolean showLanding(String json) {
        // Any exception from parsing or from the view's setFragments is swallowed here and shows
        // up only as the false result.
        try {
            getMvpView().setFragments(new HomeLandingParser().parseLandingJson(json));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void fetchHomeData() {
        getAppApiClient().getHomeData(Consts.PROJECT_SECRET, Consts.PROJECT_ID, getPageNum(), getPerPage(),
                getMvpView().getUserTelco()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The || short-circuits, so a non-success status never reaches showLanding;
                    // string() reads the whole body and can throw.
                    if (!response.isSuccessful() || !showLanding(response.body().string())) {
                        getMvpView().onSomethingWentWrong();
                    }
                } catch (Exception e) {
                    // A null body on a success status fails in string() and lands here too.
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
    public void refreshMasterData() {
        fetchHomeData();
    }

    @Override
    public int getPageNum() {
        return PAGE;
    }

    @Override
    public int getPerPage() {
        return PER_PAGE;
    }
}
