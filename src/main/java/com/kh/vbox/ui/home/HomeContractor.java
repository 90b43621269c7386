/*
 * Defines the contract between the home screen and its presenter. The view supplies what the
 * presenter needs, such as the fragment manager, telco and device id, and receives the pager, tab
 * and continue-watching results. The presenter drives setup and the network calls.
 */
package com.kh.vbox.ui.home;

import androidx.fragment.app.FragmentManager;

import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;
import com.kh.vbox.ui.home.adapter.HomeFragmentsAdapter;

import java.util.ArrayList;

public interface HomeContractor {

    interface HomeView extends BaseMvpView {

        void setHomePagerAdapter(HomeFragmentsAdapter adapter);

        FragmentManager getFragmentManger();

        void createTabIcons();

        void setBottomTabs(int layoutResource);

        void setContinueWatching(ArrayList<VideoModel> videos);

        Telco getTelco();

        /**
         * These empty defaults mean a view that does not override them silently ignores
         * subscription results.
         */
        default void onUnsubSuccess(String message){}
        default void onUnsubFailed(String message){}

        default void onCheckSubscriptionResponse(int response){}

        String getUdid();
    }

    interface HomePresenter<T extends HomeView> extends BaseMvpPresenter<T> {
        void setUp();

        void fetchContinueWatchingFromServer();

        default void unsubSubscription(String msisdn, String serviceId) {}

        default void checkSubscription(String msisdn, String serviceId) { }
    }



}
