/*
 * Defines the settings screen's contracts: the presenter clears continue-watching history using
 * the device id and telco that the view supplies.
 */
package com.kh.vbox.ui.sideMenu.settings;

import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;

public interface SettingContractor {

    interface SettingPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T>{

        public void clearContinueWatchingHistory();
    }

    interface SettingView extends BaseMvpView{

        String getUdid();

        Telco getTelco();
    }
}
