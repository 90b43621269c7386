/*
 * Declares the contract between the splash presenter and its view: the presenter has one startup
 * call, while the view supplies device id and carrier, receives results and starts the remote
 * price-point fetch.
 */
package com.kh.vbox.ui.splash;

import com.kh.vbox.data.models.appstart.Appstart;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.user.ModelUserResponse;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;

public interface SplashContractor
{
    public interface SplashPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T>
    {
        void doAppStart();
    }

    public interface SplashView extends BaseMvpView
    {

        void setAppStartData(Appstart appstart);

        String getUdid();

        Telco getTelco();

        /**
         * The default is empty, so a view that never asks for user details does not have to
         * implement it.
         */
        default void onGetUserDetailsSuccess(ModelUserResponse userDetailsResponse){}

        void getPricePointsFromFireBase();
    }
}
