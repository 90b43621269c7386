/*
 * Presenter for the player view that adds no behaviour to BasePresenter; Dagger builds it through
 * its empty injectable constructor.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.presenter;

import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.PlayerContractor;

import javax.inject.Inject;

public class PlayerPresenter<T extends PlayerContractor.PlayerView> extends BasePresenter<T>
        implements PlayerContractor.PlayerPresenter<T> {

    /**
     * The class carries no scope annotation, so each injection gets a new presenter.
     */
    @Inject
    public PlayerPresenter() {
    }
}
