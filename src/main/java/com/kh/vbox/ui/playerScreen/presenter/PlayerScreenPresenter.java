/*
 * Player screen presenter that adds nothing to BasePresenter; its @Inject constructor lets Dagger
 * create one for any PlayerScreenView type.
 */
package com.kh.vbox.ui.playerScreen.presenter;

import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.playerScreen.PlayerScreenContractor;

import javax.inject.Inject;

public class PlayerScreenPresenter <T extends PlayerScreenContractor.PlayerScreenView>
        extends BasePresenter<T> implements PlayerScreenContractor.PlayerScreenPresenter<T> {

    @Inject
    public PlayerScreenPresenter(){}
}
