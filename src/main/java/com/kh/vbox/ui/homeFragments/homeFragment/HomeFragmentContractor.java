/*
 * Contracts for the home screen: the presenter fetches or refreshes data and exposes paging
 * numbers, and the view receives fragments and reports the user's Telco.
 */
package com.kh.vbox.ui.homeFragments.homeFragment;

import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;

import java.util.ArrayList;

public interface HomeFragmentContractor {

    interface HomeFragmentView extends BaseMvpView {

        void setFragments(ArrayList<Object> fragments);

        Telco getUserTelco();
    }

    interface HomeFragmentPresenter<V extends BaseMvpView> extends BaseMvpPresenter<V> {

        void fetchHomeData();

        void refreshMasterData();

        int getPageNum();

        int getPerPage();
    }
}
