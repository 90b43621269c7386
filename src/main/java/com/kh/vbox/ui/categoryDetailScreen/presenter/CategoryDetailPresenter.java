/*
 * Requests a category's sections with the default API client and routes the outcome to the view. A
 * successful response with a body is parsed by HomeLandingParser into the list that setSections
 * receives. An unsuccessful response, a missing body or any exception while reading or parsing
 * ends in onSomethingWentWrong. A call that got no response at all ends in onError. attachView
 * must run first, since the request reads the user's telco from the view.
 */
package com.kh.vbox.ui.categoryDetailScreen.presenter;

import com.kh.vbox.data.models.homeLandingParser.HomeLandingParser;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.categoryDetailScreen.CategoryDetailContractor;
import com.kh.vbox.utils.Consts;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a category's sections and hands them to the view.
 */
public class CategoryDetailPresenter<T extends CategoryDetailContractor.CategoryView> extends BasePresenter<T>
        implements CategoryDetailContractor.CategoryPresenter<T> {

    @Inject
    public CategoryDetailPresenter() {
    }

    @Override
    public void getCategorySectionData(int categoryId) {
        getAppApiClient().getCategorySections(Consts.PROJECT_SECRET, Consts.PROJECT_ID, categoryId, getMvpView().getUserTelco())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                getMvpView().setSections(new HomeLandingParser().parseLandingJson(response.body().string()));
                                // Returning here skips the error report below; every other path in
                                // onResponse falls through to it.
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getMvpView().onSomethingWentWrong();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Retrofit calls onFailure when no response was received, not for HTTP
                        // error codes; those arrive in onResponse.
                        getMvpView().onError();
                    }
                });
    }
}
