/*
 * Declares what the player presenter can ask of its view: a device id, the Telco value and a
 * loader to show and hide. The presenter side adds nothing to the base.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.playerFragment;

import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;

/**
 * Contract of the player.
 */
public interface PlayerContractor {

    interface PlayerView extends BaseMvpView {
        String getUdid();

        Telco getTelco();

        void showLoader();

        void hideLoader();
    }

    interface PlayerPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
    }
}
