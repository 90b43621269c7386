/*
 * Declares what the search presenter reads from its view (query, cached tags, Telco, fragment
 * manager) and sets on it (tags, result pager), plus the one search call the view makes.
 */
package com.kh.vbox.ui.search;

import androidx.fragment.app.FragmentManager;

import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.search.SuggestionMainModel;
import com.kh.vbox.data.models.search.SuggestionTags;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;
import com.kh.vbox.ui.search.adapter.SearchFragmentsAdapter;

import java.util.ArrayList;

/**
 * Contract of search: suggestion chips, then a pager of result pages.
 */
public interface SearchContractor {

    interface SearchView extends BaseMvpView {
        void removeFragments();

        /**
         * May be null when nothing is cached; the presenter checks for that.
         */
        SuggestionMainModel getSearchCacheResponse();

        FragmentManager getFragmentManger();

        void setPagerAdapter(SearchFragmentsAdapter searchFragmentsAdapter);

        void setSuggestionTags(ArrayList<SuggestionTags> tagList);

        String getSearchedQuery();

        Telco getUserTelco();
    }

    interface SearchPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        /**
         * The presenter compares this query with getSearchedQuery when the answer comes.
         */
        void searchData(String query);
    }
}
