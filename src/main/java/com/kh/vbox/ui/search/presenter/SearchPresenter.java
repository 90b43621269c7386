/*
 * Drives search. Once it receives an API client it shows any cached suggestion tags, then fetches
 * fresh ones, saves them as JSON in SharedPrefs and shows them. searchData clears the old pages
 * and sends the query. An answer for the query the view still holds is parsed into sections and
 * handed to the view as a new pager adapter. Both requests are asynchronous and their callbacks
 * use getMvpView and getContext. The view must therefore be attached, and the context set, before
 * provideApiClient is called.
 */
package com.kh.vbox.ui.search.presenter;

import com.google.gson.Gson;
import com.kh.vbox.data.models.homeLandingParser.HomeLandingParser;
import com.kh.vbox.data.models.search.SuggestionMainModel;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.search.SearchContractor;
import com.kh.vbox.ui.search.adapter.SearchFragmentsAdapter;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.SharedPrefs;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the suggestion tags as soon as it has a client, the cached ones first, and searches.
 * The results come one section per kind of video, each a page of the pager.
 */
public class SearchPresenter<T extends SearchContractor.SearchView> extends BasePresenter<T>
        implements SearchContractor.SearchPresenter<T> {

    public SearchPresenter() {
    }

    @Override
    public void provideApiClient(AppApiClient appApiClient) {
        // The client is stored first because getSuggestionTags uses it right away.
        super.provideApiClient(appApiClient);
        getSuggestionTags();
    }

    private void getSuggestionTags() {
        SuggestionMainModel cache = getMvpView().getSearchCacheResponse();
        // Cached tags appear at once; a good network answer replaces them later.
        if (cache != null && cache.getTags() != null) {
            getMvpView().setSuggestionTags(cache.getTags());
        }
        getAppApiClient().getSearchTags(Consts.PROJECT_SECRET, Consts.PROJECT_ID, getMvpView().getUserTelco())
                .enqueue(new Callback<SuggestionMainModel>() {
                    @Override
                    public void onResponse(Call<SuggestionMainModel> call, Response<SuggestionMainModel> response) {
                        // Only a successful reply with status 1 and tags is saved and shown; any
                        // other reply, or a failure, leaves the cached tags in place.
                        if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 1
                                && response.body().getTags() != null) {
                            // Stores the whole response, not only the tags, as JSON under the
                            // tags-cache key.
                            SharedPrefs.save(getContext(), SharedPrefs.PREF_KEY_SEARCH_TAGS_CACHE, new Gson().toJson(response.body()));
                            getMvpView().setSuggestionTags(response.body().getTags());
                        }
                    }

                    @Override
                    public void onFailure(Call<SuggestionMainModel> call, Throwable t) {
                    }
                });
    }

    @Override
    public void searchData(String query) {
        // The old pages are removed before the request goes out, so none remain while it runs.
        getMvpView().removeFragments();
        getAppApiClient().searchContent(Consts.PROJECT_SECRET, Consts.PROJECT_ID, query, getMvpView().getUserTelco())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // An answer to an older query is dropped.
                        if (!query.equals(getMvpView().getSearchedQuery())) {
                            return;
                        }
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                // string() reads and consumes the body, so it is called only once.
                                ArrayList<Object> sections = new HomeLandingParser().parseLandingJson(response.body().string());
                                // Each search gets a new adapter holding its own copy of the
                                // sections.
                                getMvpView().setPagerAdapter(new SearchFragmentsAdapter(getMvpView().getFragmentManger(), sections));
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached on an unsuccessful reply, an empty body or an exception during
                        // reading or parsing; network failures go to onError instead.
                        getMvpView().onSomethingWentWrong();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // There is no query check here, so a failed older request still reports an
                        // error.
                        getMvpView().onError();
                    }
                });
    }
}
